// Stand-in for Minecraft 1.21.1's class_4608 (OverlayTexture): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;

    private class_4608() {}
}
