// Stand-in for Minecraft 1.21.1's dedicated server main class: plain working replacement, not Mojang's code.
package net.minecraft.server;

/**
 * Starts a dedicated server: the mod through the stand-in loader, the data pack, the world, and
 * the tick loop until the server is stopped (e.g. by the self-test with -Dixvaro.selftest=true).
 * Start the JVM with -javaagent:&lt;ixvaro-stubs jar&gt; so the mod's mixins apply.
 */
public final class Main {
    private Main() {
    }

    public static void main(String[] args) {
        MinecraftServer server = MinecraftServer.create();
        server.runUntilStopped();
    }
}
