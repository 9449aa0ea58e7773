// Stand-in for Minecraft 1.21.1's class_3612 (Fluids): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_3612 {
    /**
     * Only the empty fluid is registered in this stub; Minecraft's Fluids also registers water and
     * lava, each in still and flowing form.
     */
    public static final class_3611 field_15906 = register("empty", new Empty());

    private class_3612() {}

    private static class_3611 register(String path, class_3611 fluid) {
        class_2378.method_47985(class_7923.field_41173, class_2960.method_60656(path), fluid);
        return fluid;
    }

    private static final class Empty extends class_3611 {
        @Override
        public class_1792 method_15774() {
            return class_1802.field_8162;
        }

        @Override
        protected boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction) {
            return true;
        }

        @Override
        public int method_15779(class_3610 state) {
            return 0;
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }

        @Override
        public int method_15789(class_4538 world) {
            return 0;
        }

        @Override
        protected float method_15784() {
            return 0;
        }

        @Override
        protected class_2680 method_15790(class_3610 state) {
            return class_2246.field_10124.method_9564();
        }

        @Override
        public boolean isEmpty() {
            return true;
        }
    }
}
