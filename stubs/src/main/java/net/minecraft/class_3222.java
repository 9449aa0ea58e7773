// Stand-in for Minecraft 1.21.1's class_3222 (ServerPlayerEntity): plain working replacement, not Mojang's code.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

}
