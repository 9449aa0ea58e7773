// Stand-in for Minecraft 1.21.1's class_2491 (NbtEnd): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2491 implements class_2520 {
    public static final class_2491 INSTANCE = new class_2491();

    private class_2491() {
    }

    @Override public byte getType() { return END_TYPE; }
    @Override public class_2520 copy() { return this; }
    @Override public String asString() { return ""; }
    @Override public String toString() { return "END"; }
}
