// Stand-in for Minecraft 1.21.1's class_2481 (NbtByte): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2481 extends class_2514 {
    private final byte value;

    private class_2481(byte value) {
        this.value = value;
    }

    public static class_2481 of(byte value) {
        return new class_2481(value);
    }

    public static class_2481 of(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    @Override public byte getType() { return BYTE_TYPE; }
    @Override public Number numberValue() { return value; }
    @Override public String toString() { return value + "b"; }
}
