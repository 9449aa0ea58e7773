// Stand-in loader's Mixin platform agent (tells Mixin the side): plain working code, not Fabric's.
package net.fabricmc.loader.impl.launch;

import java.util.Collection;
import java.util.Collections;

import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;

public class StandInPlatformAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
    static volatile String side = "SERVER";

    @Override
    public void init() {
    }

    @Override
    public String getSideName() {
        return side;
    }

    @Override
    public Collection<IContainerHandle> getMixinContainers() {
        return Collections.emptyList();
    }
}
