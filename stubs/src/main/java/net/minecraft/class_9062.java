// Stand-in for Minecraft 1.21.1's class_9062 (ItemActionResult): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_9062 {
    field_47728,
    field_47729,
    CONSUME_PARTIAL,
    field_47731,
    SKIP_DEFAULT_BLOCK_ACTION,
    FAIL;

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? field_47728 : field_47729;
    }

    public class_1269 toActionResult() {
        return switch (this) {
            case field_47728 -> class_1269.field_5812;
            case field_47729 -> class_1269.field_21466;
            case CONSUME_PARTIAL -> class_1269.CONSUME_PARTIAL;
            case FAIL -> class_1269.FAIL;
            default -> class_1269.field_5811;
        };
    }
}
