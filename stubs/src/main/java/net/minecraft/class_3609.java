// Stand-in for Minecraft 1.21.1's class_3609 (FlowableFluid): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public static final class_2746 FALLING = class_2746.method_11825("falling");

    public static final class_2758 field_15900 = class_2758.of("level", 1, 8);

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        builder.method_11667(FALLING);
    }

    public abstract class_3611 method_15750();

    public abstract class_3611 method_15751();

    public class_3610 getFlowing(int level, boolean falling) {
        return method_15750().method_15785().method_11657(field_15900, level).method_11657(FALLING, falling);
    }

    public class_3610 getStill(boolean falling) {
        return method_15751().method_15785().method_11657(FALLING, falling);
    }

    protected abstract boolean method_15737(class_1937 world);

    protected abstract void method_15730(class_1936 world, class_2338 pos, class_2680 state);

    protected abstract int method_15733(class_4538 world);

    protected abstract int method_15739(class_4538 world);

    /**
     * Spreading here only fills the block below with falling fluid at level 8, or else every
     * horizontal neighbour at the current level less the per-block drop; Minecraft's FlowableFluid
     * also steers toward nearby drops, forms new sources and checks block shapes.
     */
    public void flow(class_1937 world, class_2338 pos, class_3610 state) {
        class_2338 below = pos.method_10074();
        if (canFlowInto(world, below, 8)) {
            place(world, below, getFlowing(8, true));
            return;
        }
        int level = state.isStill() || state.method_11654(FALLING) ? 8 : state.getLevel();
        int next = level - method_15739(world);
        if (next <= 0) return;
        for (class_2350 dir : class_2350.HORIZONTAL) {
            class_2338 side = pos.method_10093(dir);
            if (canFlowInto(world, side, next)) {
                place(world, side, getFlowing(next, false));
            }
        }
    }

    private boolean canFlowInto(class_1937 world, class_2338 pos, int level) {
        class_2680 there = world.method_8320(pos);
        if (there.method_26215()) return true;
        class_3610 fluid = there.method_26227();
        return method_15780(fluid.method_15772()) && !fluid.isStill() && fluid.getLevel() < level;
    }

    private void place(class_1937 world, class_2338 pos, class_3610 fluid) {
        class_2680 there = world.method_8320(pos);
        if (!there.method_26215() && there.method_26227().isEmpty()) {
            method_15730(world, pos, there);
        }
        world.method_8652(pos, fluid.getBlockState(), 3);
    }

    protected static int method_15741(class_3610 state) {
        if (state.isStill()) return 0;
        int level = 8 - Math.min(state.getLevel(), 8);
        boolean falling = state.method_11654(FALLING);
        return level + (falling ? 8 : 0);
    }
}
