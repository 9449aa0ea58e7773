// Stand-in for Fabric Loader's ModInitializer: plain working replacement, not Fabric's code.
package net.fabricmc.api;

/** A mod's `main` entrypoint: called once when the game (client or server) starts. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
