// Stand-in for Fabric Loader's ClientModInitializer: plain working replacement, not Fabric's code.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
