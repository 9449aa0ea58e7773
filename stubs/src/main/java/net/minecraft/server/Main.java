// Stand-in for Minecraft 1.21.1's dedicated server main class: plain working replacement, not Mojang's code.
package net.minecraft.server;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        MinecraftServer server = MinecraftServer.create();
        server.runUntilStopped();
    }
}
