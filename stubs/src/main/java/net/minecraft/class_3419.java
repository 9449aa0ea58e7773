// Stand-in for Minecraft 1.21.1's class_3419 (SoundCategory): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_3419 {
    MASTER("master"),
    field_15245("block");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
