// Stand-in for Fabric Loader's FabricLoader: plain working replacement, not Fabric's code.
package net.fabricmc.loader.api;

import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/** What a mod may ask the loader. */
public interface FabricLoader {

    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    /** True when the JVM was started with -Dfabric.development=true. */
    boolean isDevelopmentEnvironment();

    /** The instances declared under the entrypoint key in every fabric.mod.json, in order. */
    <T> List<T> getEntrypoints(String key, Class<T> type);
}
