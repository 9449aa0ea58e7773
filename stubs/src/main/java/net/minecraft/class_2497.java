// Stand-in for Minecraft 1.21.1's class_2497 (NbtInt): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2497 extends class_2514 {
    private final int value;

    private class_2497(int value) {
        this.value = value;
    }

    public static class_2497 of(int value) {
        return new class_2497(value);
    }

    @Override public byte getType() { return INT_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + ""; }
}
