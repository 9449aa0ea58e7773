/*
 * Draws every non-empty slot of a rack as an item model tilted against the rack. Each slot's pose
 * is built in order: turn about the block's centre to match its facing, move to the slot's offset,
 * tilt by 45 degrees, then scale. Sword racks use different height, depth and scale from other
 * kinds.
 */
package com.ixvaro.client;

import com.ixvaro.block.RackBlock;
import com.ixvaro.block.RackBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

public class RackRenderer implements class_827<RackBlockEntity> {
    public RackRenderer(class_5614.class_5615 ignored) {}

    @Override public void method_3569(RackBlockEntity rack, float tick, class_4587 matrices, class_4597 consumers, int light, int overlay) {
        // Slot count and offsets come from the block, so other blocks draw nothing.
        if (!(rack.method_11010().method_26204() instanceof RackBlock block)) return;
        class_2350 facing = rack.method_11010().method_11654(class_2383.field_11177);
        // North, and any other facing, falls to the default of 0 degrees.
        float yaw = switch (facing) {
            case field_11034 -> -90f;
            case field_11035 -> 180f;
            case field_11039 -> 90f;
            default -> 0f;
        };
        boolean sword = block.kind() == RackBlock.Kind.SWORDS;
        for (int i = 0; i < block.slots(); i++) {
            class_1799 stack = rack.get(i);
            if (stack.method_7960()) continue;
            matrices.method_22903();
            // Translating to the centre and back makes the yaw turn about the block's middle, not
            // its corner.
            matrices.method_22904(0.5, 0.0, 0.5);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(yaw));
            matrices.method_22904(-0.5, 0.0, -0.5);
            // slotX is in sixteenths of a block, e.g. 8 gives 0.5.
            matrices.method_22904(block.slotX(i) / 16.0, sword ? .66 : .55, sword ? .46875 : .59375);
            matrices.method_22907(class_7833.field_40718.rotationDegrees(-45));
            float scale = sword ? .7f : .62f;
            matrices.method_22905(scale, scale, scale);
            // Adding the slot index to the packed position gives each slot its own seed.
            class_310.method_1551().method_1480().method_23178(stack, class_811.field_4319, light, overlay, matrices, consumers, rack.method_10997(), (int) rack.method_11016().method_10063() + i);
            matrices.method_22909();
        }
    }
}
