// Stand-in for Minecraft 1.21.1's class_7701 (FeatureFlags): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_7701 {
    public static final class_7699 field_40182 = new class_7699();

    private class_7701() {
    }
}
