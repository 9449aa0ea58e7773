// Stand-in for Minecraft 1.21.1's class_1934 (GameMode): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1934 {
    field_9215,
    CREATIVE,
    SPECTATOR;

    public boolean isCreative() {
        return this == CREATIVE;
    }
}
