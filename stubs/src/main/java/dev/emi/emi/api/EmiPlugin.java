// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api;

public interface EmiPlugin {
    void register(EmiRegistry registry);
}
