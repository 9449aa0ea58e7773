/*
 * Holds the mod's shared constants and runs its one-time setup. init stores the loader's Platform,
 * fills every content registry in one fixed sequence, then hooks debug commands and the self-test
 * onto platform events. Other code reaches the loader through platform(), which returns null until
 * init has run.
 */
package com.ixvaro;

import com.ixvaro.gametest.SelfTest;
import com.ixvaro.metalforge.DebugCommands;
import com.ixvaro.platform.Platform;
import com.ixvaro.registry.ModArmorMaterials;
import com.ixvaro.registry.ModBlockEntities;
import com.ixvaro.registry.ModBlocks;
import com.ixvaro.registry.ModComponents;
import com.ixvaro.registry.ModFluids;
import com.ixvaro.registry.ModItems;
import com.ixvaro.registry.ModMenus;
import com.ixvaro.registry.ModRecipes;
import com.ixvaro.registry.ModTabs;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Entry point shared by every loader. */
public final class IxvaRo {

    public static final String MOD_ID = "ixvaro";
    public static final String NAME = "Forge And Works";
    public static final Logger LOGGER = LoggerFactory.getLogger(NAME);

    private static Platform platform;

    private IxvaRo() {}

    /**
     * Builds an identifier in the MOD_ID namespace, e.g. id("cast") gives ixvaro:cast.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    public static Platform platform() {
        return platform;
    }

    public static void init(Platform p) {
        // The platform is stored before any registry init, so those inits can already call
        // platform().
        platform = p;
        ModComponents.init();
        ModArmorMaterials.init();
        ModFluids.init();
        ModBlocks.init();
        ModBlockEntities.init();
        ModItems.init();
        ModMenus.init();
        ModRecipes.init();
        ModTabs.init();
        // Debug commands are hooked here only when the platform reports a development environment.
        if (p.isDevelopment()) p.onRegisterCommands(DebugCommands::register);
        // The self-test needs both hooks: start on server start, then tick on every server tick.
        if (SelfTest.enabled()) {
            p.onServerStarted(SelfTest::start);
            p.onServerTick(SelfTest::tick);
        }
        LOGGER.info("{} initialised on {}", NAME, p.loaderName());
    }
}
