// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api;

/** A mod's EMI plugin: EMI calls register once its registry is ready. */
public interface EmiPlugin {
    void register(EmiRegistry registry);
}
