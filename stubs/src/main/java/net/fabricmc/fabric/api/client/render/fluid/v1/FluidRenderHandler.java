// Stand-in for Fabric API's FluidRenderHandler: plain working replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.render.fluid.v1;

public interface FluidRenderHandler {
}
