// Stand-in for Minecraft 1.21.1's class_2246 (Blocks): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air",
            new class_2248(class_4970.class_2251.method_9637().air().method_22488()));

    public static final class_2248 field_10340 = register("stone",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)
                    .method_51368(class_2766.field_12653).method_29292().method_9629(1.5f, 6.0f)));

    /**
     * Deepslate is a plain block here; Minecraft's deepslate is a pillar block with an axis
     * property.
     */
    public static final class_2248 field_28888 = register("deepslate",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_33532)
                    .method_51368(class_2766.field_12653).method_29292().method_9629(3.0f, 6.0f)
                    .method_9626(class_2498.field_29033)));

    public static final class_2248 field_10312 = register("hopper",
            new HopperBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)
                    .method_29292().method_9629(3.0f, 4.8f).method_9626(class_2498.field_11533).method_22488()));

    public static final class_2248 COBBLESTONE = register("cobblestone",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)
                    .method_51368(class_2766.field_12653).method_29292().method_9629(2.0f, 6.0f)));
    public static final class_2248 GLASS = register("glass",
            new class_8923(class_4970.class_2251.method_9637().method_51368(class_2766.field_12645)
                    .method_9632(0.3f).method_9626(class_2498.field_11537).method_22488()));
    /**
     * The furnace is a plain block here, with no facing or lit state and no block entity;
     * Minecraft's furnace has all three.
     */
    public static final class_2248 FURNACE = register("furnace",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)
                    .method_51368(class_2766.field_12653).method_29292().method_9632(3.5f)));
    public static final class_2248 IRON_BLOCK = register("iron_block",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16005)
                    .method_29292().method_9629(5.0f, 6.0f).method_9626(class_2498.field_11533)));
    public static final class_2248 OAK_PLANKS = register("oak_planks",
            new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)
                    .method_51368(class_2766.field_12651).method_9629(2.0f, 3.0f)
                    .method_9626(class_2498.field_11547).method_50013()));

    private class_2246() {}

    private static class_2248 register(String path, class_2248 block) {
        class_2378.method_47985(class_7923.field_41175, class_2960.method_60656(path), block);
        return block;
    }

    public static void init() {
    }

    /**
     * This hopper has no facing or enabled properties, and no entity-collision pickup, unlike
     * Minecraft's hopper.
     */
    private static final class HopperBlock extends class_2248 implements class_2343 {
        private static final MapCodec<HopperBlock> CODEC = method_54094(HopperBlock::new);

        HopperBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        protected MapCodec<? extends class_2248> method_53969() {
            return CODEC;
        }

        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) {
            return new class_2614(pos, state);
        }

        @Override
        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            return !world.field_9236 && type == class_2591.HOPPER
                    ? (w, p, s, be) -> ((class_2614) be).serverTick()
                    : null;
        }

        @Override
        protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            if (!state.method_27852(newState.method_26204()) && world.method_8321(pos) instanceof class_2614 hopper) {
                class_1264.method_5451(world, pos, hopper);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }
}
