// Stand-in for Minecraft 1.21.1's class_1934 (GameMode): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1934 {
    field_9215("survival"),
    CREATIVE("creative"),
    ADVENTURE("adventure"),
    SPECTATOR("spectator");

    private final String name;

    class_1934(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }
}
