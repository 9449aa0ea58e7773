// Stand-in for Minecraft 1.21.1's class_1320 (EntityAttribute): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double defaultValue;
    private final double min;
    private final double max;

    public class_1320(String translationKey, double defaultValue, double min, double max) {
        this.translationKey = translationKey;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    /**
     * Clamps every attribute; Minecraft's base class returns the value as given.
     */
    public double clamp(double value) {
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    @Override
    public String toString() {
        return translationKey;
    }
}
