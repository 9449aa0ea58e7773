package com.ixvaro.platform;

import com.ixvaro.content.Metal;
import com.mojang.brigadier.CommandDispatcher;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.minecraft.server.MinecraftServer;

/**
 * Loader-specific services the common code is written against.
 */
public interface Platform {

    /** Name of the mod loader. */
    String loaderName();

    /** Whether this is a development environment. */
    boolean isDevelopment();

    /**
     * Registers an object under {@code registry} with the given name, returning
     * a handle to it.
     */
    <R, T extends R> RegEntry<T> register(class_2378<R> registry, String name, Supplier<T> factory);

    /** Registers the fluids, block and bucket of a molten metal. */
    MoltenMetal registerMoltenMetal(Metal metal);

    /** A builder for the mod's creative tab. */
    class_1761.class_7913 creativeTab();

    /** Creates a block entity type for the given blocks. */
    <T extends class_2586> class_2591<T> blockEntityType(
            BiFunction<class_2338, class_2680, T> factory,
            class_2248... blocks);

    /** Creates a menu type from a factory taking the sync id and the player inventory. */
    <M extends class_1703> class_3917<M> menuType(BiFunction<Integer, class_1661, M> factory);

    /** The fuel burn time of this item, as the loader reports it. */
    int burnTime(class_1799 stack);

    // ---- Server hooks -----------------------------------------------------

    void onRegisterCommands(Consumer<CommandDispatcher<class_2168>> handler);

    /** Called once the server has started. */
    void onServerStarted(Consumer<MinecraftServer> handler);

    /**
     * Like the other hooks, this only registers the handler, and the loader decides when it is
     * called. Handlers receive the running server and must not assume anything about when, within
     * a tick, they are called.
     */
    void onServerTick(Consumer<MinecraftServer> handler);

    /** Whether the loader ticks game tests itself. */
    boolean gameTestsTickedByLoader();
}
