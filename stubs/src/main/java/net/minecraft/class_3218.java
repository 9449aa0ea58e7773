// Stand-in for Minecraft 1.21.1's class_3218 (ServerWorld): plain working replacement, not Mojang's code.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private class_3215 chunkManager;
    private int particlesSpawned;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_5455 method_30349() {
        return server.method_30611();
    }

    @Override
    public class_1863 method_8433() {
        return server.getRecipeManager();
    }

    public class_3215 method_14178() {
        if (chunkManager == null) chunkManager = new class_3215(this);
        return chunkManager;
    }

    public void tick() {
        tickFluids();
        tickBlockEntities();
        tickTime();
        tickEntities();
    }

    /**
     * Nothing is spawned or sent. Minecraft returns how many players got the particle packet,
     * while this stub adds count to a tally and returns it.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count,
                            double deltaX, double deltaY, double deltaZ, double speed) {
        particlesSpawned += count;
        return count;
    }

    @Override
    public String toString() {
        return "ServerWorld[overworld]";
    }
}
