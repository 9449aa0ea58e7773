// Stand-in for Minecraft 1.21.1's class_2494 (NbtFloat): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2494 extends class_2514 {
    private final float value;

    private class_2494(float value) {
        this.value = value;
    }

    public static class_2494 of(float value) {
        return new class_2494(value);
    }

    @Override public byte getType() { return FLOAT_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + "f"; }
}
