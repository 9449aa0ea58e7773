// Stand-in for Fabric API's SimpleFluidRenderHandler: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1058;
import net.minecraft.class_1723;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3610;

public class SimpleFluidRenderHandler implements FluidRenderHandler {
    private final class_2960 stillTexture;
    private final class_2960 flowingTexture;
    private final int tint;

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture) {
        this(stillTexture, flowingTexture, -1);
    }

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int tint) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
        this.tint = tint;
    }

    public class_2960 getStillTexture() {
        return stillTexture;
    }

    public class_2960 getFlowingTexture() {
        return flowingTexture;
    }

    @Override
    public class_1058[] getFluidSprites(class_1922 view, class_2338 pos, class_3610 state) {
        var atlas = class_310.method_1551().method_1549(class_1723.field_21668);
        return new class_1058[] {atlas.apply(stillTexture), atlas.apply(flowingTexture)};
    }

    @Override
    public int getFluidColor(class_1922 view, class_2338 pos, class_3610 state) {
        return tint;
    }
}
