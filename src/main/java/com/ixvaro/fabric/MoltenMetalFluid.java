/*
 * Fluid logic shared by a molten metal's source and flowing variants. Each instance holds the two
 * fluids, the block and the bucket, which FabricPlatform sets through bindFluids and then
 * bindBlockAndBucket after registering them; until then those getters return null. The overrides
 * stop new sources from forming, drop a replaced block's contents, and turn fluid states into the
 * bound block with a matching level. Source always reports a full level-8 source, while Flowing
 * adds a level property to its states and reads its level from it.
 */
package com.ixvaro.fabric;

import com.ixvaro.block.MoltenMetalBehavior;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;

public abstract class MoltenMetalFluid extends class_3609 {
    private class_3609 source;
    private class_3609 flowing;
    private class_2248 block;
    private class_1792 bucket;

    void bindFluids(class_3609 source, class_3609 flowing) {
        this.source = source;
        this.flowing = flowing;
    }

    void bindBlockAndBucket(class_2248 block, class_1792 bucket) {
        this.block = block;
        this.bucket = bucket;
    }

    @Override public class_3611 method_15750() { return flowing; }
    @Override public class_3611 method_15751() { return source; }
    @Override public class_1792 method_15774() { return bucket; }
    /**
     * Matching is by identity against the bound pair, so one metal's fluid never counts as
     * another's.
     */
    @Override public boolean method_15780(class_3611 fluid) { return fluid == source || fluid == flowing; }

    /** Flowing molten metal never forms new sources. */
    @Override protected boolean method_15737(class_1937 world) { return false; }
    @Override protected void method_15730(class_1936 world,
                                                 class_2338 pos, class_2680 state) {
        // A block entity is fetched only when the state has one, so class_2248.method_9610
        // receives it along with the state when the fluid breaks that block.
        class_2586 be = state.method_31709() ? world.method_8321(pos) : null;
        class_2248.method_9610(state, world, pos, be);
    }
    @Override protected int method_15733(class_4538 world) { return 2; }
    @Override protected int method_15739(class_4538 world) { return 2; }
    /** Slow spread. */
    @Override public int method_15789(class_4538 world) { return 30; }
    @Override protected float method_15784() { return MoltenMetalBehavior.STRENGTH; } // un-blastable
    @Override protected boolean method_15777(class_3610 fluidState, class_1922 world,
                                                  class_2338 pos, class_3611 fluid, class_2350 direction) { return false; }

    @Override
    protected class_2680 method_15790(class_3610 state) {
        // Reads the bound block, so bindBlockAndBucket must run before any fluid state is turned
        // into a block state.
        return block.method_9564().method_11657(class_2404.field_11278, method_15741(state));
    }

    /** Source molten metal: always a full source, one still type. */
    public static class Source extends MoltenMetalFluid {
        @Override public boolean method_15793(class_3610 state) { return true; }
        /**
         * A constant 8, so a source reports the same level whatever its state holds.
         */
        @Override public int method_15779(class_3610 state) { return 8; }
    }

    public static class Flowing extends MoltenMetalFluid {
        @Override protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // The level property is added only here on top of the parent's properties, so only
            // Flowing states can be read with it in method_15779.
            builder.method_11667(field_15900);
        }
        @Override public boolean method_15793(class_3610 state) { return false; }
        @Override public int method_15779(class_3610 state) { return state.method_11654(field_15900); }
    }
}
