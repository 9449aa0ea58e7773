// Stand-in for Minecraft 1.21.1's class_2404 (FluidBlock): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2404 extends class_2248 {
    public static final class_2758 field_11278 = class_2758.of("level", 0, 15);

    protected final class_3609 fluid;
    private final MapCodec<class_2404> codec;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
        this.codec = method_54094(s -> new class_2404(fluid, s));
        method_9590(field_10647.method_11664().method_11657(field_11278, 0));
    }

    @Override
    protected MapCodec<? extends class_2404> method_53969() {
        return codec;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11278);
    }

    @Override
    protected class_3610 getFluidState(class_2680 state) {
        int level = state.method_11654(field_11278);
        if (level == 0) return fluid.getStill(false);
        if (level < 8) return fluid.getFlowing(8 - level, false);
        return fluid.getFlowing(8, true);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }
}
