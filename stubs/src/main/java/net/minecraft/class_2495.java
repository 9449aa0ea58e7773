// Stand-in for Minecraft 1.21.1's class_2495 (NbtIntArray): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Arrays;

public final class class_2495 implements class_2520 {
    private final int[] value;

    /**
     * Copies on construction and on read, unlike Minecraft, which keeps and returns the caller's
     * array itself.
     */
    public class_2495(int[] value) {
        this.value = value.clone();
    }

    public int[] getIntArray() {
        return value.clone();
    }

    @Override public byte getType() { return INT_ARRAY_TYPE; }
    @Override public class_2520 copy() { return new class_2495(value); }
    @Override public String asString() { return toString(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2495 other && Arrays.equals(other.value, value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[I;");
        for (int i = 0; i < value.length; i++) b.append(i == 0 ? "" : ",").append(value[i]);
        return b.append(']').toString();
    }
}
