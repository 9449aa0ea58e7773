// Stand-in for the Minecraft 1.21.1 client start: plain working replacement, not Mojang's code.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dev.emi.emi.standin.EmiRuntimeStandIn;
import mezz.jei.standin.JeiRuntimeStandIn;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1863;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static final List<Consumer<class_310>> CLIENT_STARTED = new ArrayList<>();

    private Main() {}

    public static class_310 start() {
        return start("en_us");
    }

    public static class_310 start(String language) {
        FabricLoaderImpl.INSTANCE.startServer();
        MinecraftServer server = MinecraftServer.create(class_2170.class_5364.INTEGRATED);
        class_310 client = new class_310(language);
        FabricLoaderImpl.INSTANCE.startClient();
        class_3222 player = new class_3222(server, server.method_30002(), "Player");
        class_2338 spawn = server.method_30002().method_43126();
        player.setPosition(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        server.method_30002().spawnEntity(player);
        client.joinServer(server, player);
        startViewers(client);
        for (Consumer<class_310> hook : CLIENT_STARTED) hook.accept(client);
        return client;
    }

    public static void startViewers(class_310 client) {
        class_1863 recipes = client.field_1687.method_8433();
        List<Object> jei = FabricLoaderImpl.INSTANCE.getEntrypoints("jei_mod_plugin", Object.class);
        List<Object> emi = FabricLoaderImpl.INSTANCE.getEntrypoints("emi", Object.class);
        JeiRuntimeStandIn.start(jei, recipes);
        EmiRuntimeStandIn.start(emi, recipes);
    }

    public static void main(String[] args) throws Exception {
        String language = "en_us";
        int ticks = 100;
        boolean fast = false;
        Path screenshot = null;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--lang" -> language = args[++i];
                case "--ticks" -> ticks = Integer.parseInt(args[++i]);
                case "--fast" -> fast = true;
                case "--screenshot" -> screenshot = Path.of(args[++i]);
                default -> throw new IllegalArgumentException("Unknown argument " + args[i]);
            }
        }
        class_310 client = start(language);
        for (int i = 0; i < ticks && client.getServer().isRunning(); i++) {
            long start = System.nanoTime();
            client.tick();
            if (!fast) {
                long left = 50_000_000L - (System.nanoTime() - start);
                if (left > 0) Thread.sleep(left / 1_000_000L, (int) (left % 1_000_000L));
            }
        }
        if (screenshot != null) {
            client.saveScreenshot(screenshot);
            System.out.println("[client] Screenshot saved to " + screenshot.toAbsolutePath());
        }
        client.getServer().method_3747(false);
    }
}
