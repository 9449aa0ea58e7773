// Stand-in for the Minecraft 1.21.1 client start: plain working replacement, not Mojang's code.
package net.minecraft.client.main;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.standin.EmiRuntimeStandIn;
import mezz.jei.api.IModPlugin;
import mezz.jei.standin.JeiRuntimeStandIn;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private Main() {}

    public static class_310 start() {
        FabricLoaderImpl.INSTANCE.startServer();
        MinecraftServer server = MinecraftServer.create(class_2170.class_5364.INTEGRATED);
        class_310 client = new class_310();
        FabricLoaderImpl.INSTANCE.startClient();
        class_3222 player = new class_3222(server, server.method_30002(), "Player");
        class_2338 spawn = server.method_30002().method_43126();
        player.setPosition(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        server.method_30002().spawnEntity(player);
        client.joinServer(server, player);
        JeiRuntimeStandIn.start(FabricLoaderImpl.INSTANCE.getEntrypoints("jei_mod_plugin", IModPlugin.class));
        EmiRuntimeStandIn.start(FabricLoaderImpl.INSTANCE.getEntrypoints("emi", EmiPlugin.class), client.field_1687.method_8433());
        return client;
    }

    public static void main(String[] args) throws Exception {
        class_310 client = start();
        // Unlike the game's client, which runs until the player quits, this loop ends after at
        // most 100 ticks of about 50 ms each and then stops the server.
        for (int i = 0; i < 100 && client.getServer().isRunning(); i++) {
            long start = System.nanoTime();
            client.tick();
            Thread.sleep(Math.max(0, 50 - (System.nanoTime() - start) / 1_000_000L));
        }
        client.getServer().method_3747(false);
    }
}
