/*
 * Fluid block for a molten metal, built from its source fluid and properties; when the game
 * reports an entity inside it, only that entity goes to MoltenMetalBehavior.entityInside.
 */
package com.ixvaro.fabric;

import com.ixvaro.block.MoltenMetalBehavior;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_4970;

/** The world-placed molten metal. Entity contact is handled by {@link MoltenMetalBehavior}. */
public class MoltenMetalBlock extends class_2404 {

    public MoltenMetalBlock(class_3609 fluid, class_4970.class_2251 settings) {
        super(fluid, settings);
    }

    @Override
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // super is not called, so MoltenMetalBehavior is the only contact effect; world, state and
        // position are ignored.
        MoltenMetalBehavior.entityInside(entity);
    }
}
