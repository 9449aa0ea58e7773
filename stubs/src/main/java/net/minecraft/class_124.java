// Stand-in for Minecraft 1.21.1's class_124 (Formatting): plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * Only five of Minecraft's formatting codes are defined.
 */
public enum class_124 {
    field_1065('6', 0xFFAA00),
    field_1080('7', 0xAAAAAA),
    field_1078('9', 0x5555FF),
    field_1061('c', 0xFF5555),
    RESET('r', null);

    private final char code;
    private final Integer colorValue;

    class_124(char code, Integer colorValue) {
        this.code = code;
        this.colorValue = colorValue;
    }

    public boolean isColor() {
        return colorValue != null;
    }

    public Integer getColorValue() {
        return colorValue;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
