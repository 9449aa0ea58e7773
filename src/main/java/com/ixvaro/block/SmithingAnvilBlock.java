package com.ixvaro.block;

import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The smithing anvil: keeps the anvil's block entity, opens its menu when used and drops its
 * items when broken. The strikes themselves come from the menu's button.
 */
public class SmithingAnvilBlock extends ShapedBlock implements class_2343 {

    public static final MapCodec<SmithingAnvilBlock> CODEC = method_54094(SmithingAnvilBlock::new);

    public SmithingAnvilBlock(class_4970.class_2251 properties) {
        super(ModShapes.SMITHING_ANVIL, properties);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SmithingAnvilBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The menu is opened only where field_9236 is false; both sides return the same result.
        if (!level.field_9236 && level.method_8321(pos) instanceof SmithingAnvilBlockEntity anvil) {
            player.method_17355(anvil);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Items drop only when the block itself changes.
        if (!state.method_27852(newState.method_26204()) && level.method_8321(pos) instanceof SmithingAnvilBlockEntity anvil) {
            class_1264.method_5451(level, pos, anvil);
        }
        super.method_9536(state, level, pos, newState, moved);
    }
}
