/*
 * Registers four block entity types into class_7923.field_41181 and keeps their handles in static
 * fields, which stay null until init() runs. SmithingAnvilBlockEntity's constructor reads
 * SMITHING_ANVIL. Every factory finds its blocks by name through ModBlocks.get, so
 * ModBlocks.init() must have recorded those names before a factory is called; otherwise get fails
 * on a missing entry.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.block.RackBlockEntity;
import com.ixvaro.metalforge.CastingBlockEntity;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.platform.RegEntry;

import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class ModBlockEntities {

    public static RegEntry<class_2591<MetalForgeBlockEntity>> METAL_FORGE;
    public static RegEntry<class_2591<CastingBlockEntity>> CASTING;
    public static RegEntry<class_2591<SmithingAnvilBlockEntity>> SMITHING_ANVIL;
    public static RegEntry<class_2591<RackBlockEntity>> RACK;

    private ModBlockEntities() {}

    public static void init() {
        METAL_FORGE = IxvaRo.platform().register(class_7923.field_41181, "metal_forge",
                () -> IxvaRo.platform().blockEntityType(MetalForgeBlockEntity::new, ModBlocks.get("forge_controller")));
        CASTING = IxvaRo.platform().register(class_7923.field_41181, "casting", () -> {
            // The foundry goes at index 0, followed by one mold per MOLDS entry, which gives 1 + 4
            // = 5 blocks today. A new kind in MOLDS is picked up here as long as the block is
            // named "mold_" plus that kind.
            class_2248[] blocks = new class_2248[1 + ModBlocks.MOLDS.length];
            blocks[0] = ModBlocks.get("foundry");
            for (int i = 0; i < ModBlocks.MOLDS.length; i++) {
                blocks[i + 1] = ModBlocks.get("mold_" + ModBlocks.MOLDS[i]);
            }
            return IxvaRo.platform().blockEntityType(CastingBlockEntity::new, blocks);
        });
        SMITHING_ANVIL = IxvaRo.platform().register(class_7923.field_41181, "smithing_anvil",
                () -> IxvaRo.platform().blockEntityType(SmithingAnvilBlockEntity::new, ModBlocks.get("smithing_anvil")));
        // Both rack blocks share one type.
        RACK = IxvaRo.platform().register(class_7923.field_41181, "rack",
                () -> IxvaRo.platform().blockEntityType(RackBlockEntity::new,
                        ModBlocks.get("sword_rack"), ModBlocks.get("hammer_rack")));
    }
}
