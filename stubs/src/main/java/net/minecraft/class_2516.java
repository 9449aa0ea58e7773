// Stand-in for Minecraft 1.21.1's class_2516 (NbtShort): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2516 extends class_2514 {
    private final short value;

    private class_2516(short value) {
        this.value = value;
    }

    public static class_2516 of(short value) {
        return new class_2516(value);
    }

    @Override public byte getType() { return SHORT_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + "s"; }
}
