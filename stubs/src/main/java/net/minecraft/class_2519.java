// Stand-in for Minecraft 1.21.1's class_2519 (NbtString): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 of(String value) {
        return new class_2519(value);
    }

    @Override public byte getType() { return STRING_TYPE; }
    @Override public class_2520 copy() { return this; }
    @Override public String asString() { return value; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 other && other.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // Always uses double quotes with backslash escapes; Minecraft switches to single quotes
        // when the first quote mark inside the text is a double quote.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
