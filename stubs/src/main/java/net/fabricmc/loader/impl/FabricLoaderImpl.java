// Stand-in for Fabric Loader's loader implementation: plain working replacement, not Fabric's code.
package net.fabricmc.loader.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.MixinAgent;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private List<ModMetadata> mods;
    private final Map<String, List<Object>> instances = new HashMap<>();
    private boolean mainStarted;
    private boolean clientStarted;

    private FabricLoaderImpl() {
    }

    public synchronized List<ModMetadata> getMods() {
        if (mods == null) {
            mods = Collections.unmodifiableList(ModMetadata.readAll(classLoader()));
            // Missing agent only warns; Fabric's own class loader applies mixins, so it needs no
            // agent.
            if (!MixinAgent.isActive()) {
                System.err.println("[loader] WARNING: the Mixin agent is not active, so the mods' mixins are NOT applied."
                        + " Start java with -javaagent:<ixvaro-stubs jar>.");
            }
        }
        return mods;
    }

    public synchronized void startServer() {
        if (mainStarted) return;
        mainStarted = true;
        checkMixins();
        for (ModInitializer init : getEntrypoints("main", ModInitializer.class)) {
            init.onInitialize();
        }
        checkMixins();
    }

    private static void checkMixins() {
        List<String> failures = MixinAgent.getFailures();
        // Mixin failures surface at these checks around the main entrypoints rather than at class
        // load as in Fabric.
        if (!failures.isEmpty()) {
            throw new IllegalStateException("Mixin could not be applied: " + String.join("; ", failures));
        }
    }

    public synchronized void startClient() {
        startServer();
        if (clientStarted) return;
        clientStarted = true;
        for (ClientModInitializer init : getEntrypoints("client", ClientModInitializer.class)) {
            init.onInitializeClient();
        }
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }

    @Override
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<Object> list = instances.get(key);
        if (list == null) {
            list = new ArrayList<>();
            for (ModMetadata mod : getMods()) {
                for (String className : mod.getEntrypoints(key)) {
                    list.add(create(className));
                }
            }
            instances.put(key, list);
        }
        List<T> typed = new ArrayList<>();
        for (Object o : list) {
            typed.add(type.cast(o));
        }
        return typed;
    }

    private Object create(String className) {
        try {
            // Only a no-arg constructor is used, so Fabric's Class::member entrypoint form fails
            // here.
            return Class.forName(className, true, classLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }

    private static ClassLoader classLoader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : FabricLoaderImpl.class.getClassLoader();
    }
}
