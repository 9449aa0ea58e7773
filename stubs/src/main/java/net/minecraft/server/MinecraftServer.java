// Stand-in for Minecraft 1.21.1's MinecraftServer: plain working replacement, not Mojang's code.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_155;
import net.minecraft.class_1863;
import net.minecraft.class_1865;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_4521;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9383;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");

    private final class_3300 resourceManager;
    private final class_5455.class_6890 registries;
    private final class_1863 recipeManager = new class_1863();
    private final class_9383.class_9385 reloadableRegistries;
    private final List<String> dataErrors;
    private final class_3218 overworld;
    private final class_2170 commandManager;
    private volatile boolean running = true;
    private int ticks;

    public static MinecraftServer create() {
        return create(class_2170.class_5364.DEDICATED);
    }

    public static MinecraftServer create(class_2170.class_5364 environment) {
        MinecraftServer server = new MinecraftServer(environment);
        LOGGER.info("Server started: {} recipes, {} loot tables, {} data errors",
                server.recipeManager.method_8126().size(),
                server.reloadableRegistries.getLootTables().size(), server.dataErrors.size());
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        return server;
    }

    protected MinecraftServer(class_2170.class_5364 environment) {
        class_7923.bootstrap();
        class_1865.bootstrap();
        FabricLoaderImpl.INSTANCE.startServer();

        resourceManager = class_3300.ofClasspath("data");
        ServerDataLoader loader = new ServerDataLoader(resourceManager);
        registries = loader.createRegistries();
        loader.loadTags(registries);
        BiomeModifications.applyAll(registries);
        recipeManager.setRecipes(loader.loadRecipes());
        reloadableRegistries = new class_9383.class_9385();
        loader.loadLootTables().forEach((id, table) ->
                reloadableRegistries.putLootTable(class_5321.method_29179(class_7924.LOOT_TABLE, id), table));
        dataErrors = loader.getErrors();

        class_4521.field_20574.clear();
        overworld = new class_3218(this);
        commandManager = new class_2170(environment, new class_7157(registries));
    }

    public void tick() {
        ticks++;
        overworld.tick();
        if (class_155.field_1125 || System.getProperty("fabric-api.gametest") != null) {
            class_4521.field_20574.method_22228();
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void runUntilStopped() {
        long period = Long.getLong("server.tickMillis", 50L);
        while (running) {
            long start = System.nanoTime();
            tick();
            // A tick that overruns only loses its sleep and no lag is carried forward, while the
            // game's loop schedules ticks against a running clock and can run late ticks back to
            // back.
            long sleep = period - (System.nanoTime() - start) / 1_000_000L;
            if (running && sleep > 0) {
                try {
                    Thread.sleep(sleep);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    running = false;
                }
            }
        }
        LOGGER.info("Server stopped after {} ticks", ticks);
    }

    /**
     * The argument is ignored: the call only clears the running flag and returns at once, whereas
     * the game's stop can block until the server thread has ended.
     */
    public void method_3747(boolean waitForShutdown) {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_5455.class_6890 method_30611() {
        return registries;
    }

    public class_9383.class_9385 method_58576() {
        return reloadableRegistries;
    }

    public class_1863 getRecipeManager() {
        return recipeManager;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    public class_3300 getResourceManager() {
        return resourceManager;
    }

}
