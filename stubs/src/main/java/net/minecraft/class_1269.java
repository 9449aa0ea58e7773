// Stand-in for Minecraft 1.21.1's class_1269 (ActionResult): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1269 {
    field_5812,
    field_21466,
    CONSUME_PARTIAL,
    field_5811,
    FAIL;

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

}
