// Stand-in for Minecraft 1.21.1's class_1959 (Biome): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1959 {
    private final class_5485 generationSettings = new class_5485();

    public class_5485 method_30970() {
        return generationSettings;
    }
}
