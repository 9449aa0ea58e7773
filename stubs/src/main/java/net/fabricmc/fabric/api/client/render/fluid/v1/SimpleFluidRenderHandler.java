// Stand-in for Fabric API's SimpleFluidRenderHandler: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_2960;

public class SimpleFluidRenderHandler implements FluidRenderHandler {
    private final class_2960 stillTexture;
    private final class_2960 flowingTexture;

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture) {
        this.stillTexture = stillTexture;
        this.flowingTexture = flowingTexture;
    }
}
