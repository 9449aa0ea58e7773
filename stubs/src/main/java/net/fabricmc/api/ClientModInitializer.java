// Stand-in for Fabric Loader's ClientModInitializer: plain working replacement, not Fabric's code.
package net.fabricmc.api;

/** A mod's `client` entrypoint: called once on the client, after every `main` entrypoint. */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
