// Stand-in for Minecraft 1.21.1's class_2489 (NbtDouble): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2489 extends class_2514 {
    private final double value;

    private class_2489(double value) {
        this.value = value;
    }

    public static class_2489 of(double value) {
        return new class_2489(value);
    }

    @Override public byte getType() { return DOUBLE_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + "d"; }
}
