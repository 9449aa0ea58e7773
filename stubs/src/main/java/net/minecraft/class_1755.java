// Stand-in for Minecraft 1.21.1's class_1755 (BucketItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1755 extends class_1792 {
    private final class_3611 fluid;

    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
        this.fluid = fluid;
    }

    public class_3611 getFluid() {
        return fluid;
    }

    @Override
    public class_1269 useOnBlock(class_1750 context) {
        class_1937 world = context.getWorld();
        class_1657 player = context.getPlayer();
        class_1799 stack = context.getStack();
        if (fluid.isEmpty()) {
            class_2338 pos = context.getHitResult().getBlockPos();
            class_3610 there = world.method_8320(pos).method_26227();
            if (there.isEmpty() || !there.isStill()) return class_1269.field_5811;
            class_1792 filled = there.method_15772().method_15774();
            if (filled == null) return class_1269.field_5811;
            if (world.field_9236) return class_1269.field_5812;
            world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
            class_1799 result = player == null ? new class_1799(filled)
                    : class_5328.method_30012(stack, player, new class_1799(filled));
            if (player != null) player.method_6122(context.getHand(), result);
            return class_1269.field_21466;
        }
        class_2338 pos = context.getBlockPos();
        if (!world.method_8320(pos).method_26215()) return class_1269.FAIL;
        if (world.field_9236) return class_1269.field_5812;
        world.method_8652(pos, fluid.method_15785().getBlockState(), 11);
        if (player != null && !player.method_31549().field_7477) {
            player.method_6122(context.getHand(), new class_1799(class_1802.field_8550));
        }
        return class_1269.field_21466;
    }
}
