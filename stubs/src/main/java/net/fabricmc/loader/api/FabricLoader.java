// Stand-in for Fabric Loader's FabricLoader: plain working replacement, not Fabric's code.
package net.fabricmc.loader.api;

import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    boolean isDevelopmentEnvironment();

    <T> List<T> getEntrypoints(String key, Class<T> type);
}
