// Stand-in for Minecraft 1.21.1's class_2503 (NbtLong): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2503 extends class_2514 {
    private final long value;

    private class_2503(long value) {
        this.value = value;
    }

    public static class_2503 of(long value) {
        return new class_2503(value);
    }

    @Override public byte getType() { return LONG_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + "L"; }
}
