// Stand-in for Minecraft 1.21.1's class_9062 (ItemActionResult): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_9062 {
    field_47728,
    field_47729,
    field_47731;

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? field_47728 : field_47729;
    }

    public class_1269 toActionResult() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729 -> class_1269.field_21466;
            default -> class_1269.field_5811;
        };
    }
}
