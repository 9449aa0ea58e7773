// Stand-in for Fabric Loader's ModInitializer: plain working replacement, not Fabric's code.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
