package com.ixvaro.block;

import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * The Metal Forge's controller: faces the player who placed it, keeps the forge's block entity
 * and shows through LIT whether the forge is burning.
 */
public class ForgeControllerBlock extends class_2383 implements class_2343 {

    public static final MapCodec<ForgeControllerBlock> CODEC = method_54094(ForgeControllerBlock::new);

    /** True while the formed forge burns fuel; MetalForgeBlockEntity keeps it in step. */
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public ForgeControllerBlock(class_4970.class_2251 properties) {
        super(properties);
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(LIT, false));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, LIT);
    }

    /** The controller faces the player, so the forge is built behind it. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new MetalForgeBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Only the server ticks the forge, and only its own type gets a ticker, which keeps the
        // cast valid.
        return !level.field_9236 && type == ModBlockEntities.METAL_FORGE.get()
                ? (l, p, s, be) -> ((MetalForgeBlockEntity) be).serverTick()
                : null;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu is opened only where field_9236 is false; both sides return the same result.
        if (!level.field_9236 && level.method_8321(pos) instanceof MetalForgeBlockEntity forge) {
            player.method_17355(forge);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Items drop only when the block itself changes, so LIT or FACING changing keeps them.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof MetalForgeBlockEntity forge) {
            class_1264.method_5451(level, pos, forge);
        }
        super.method_9536(state, level, pos, newState, moved);
    }
}
