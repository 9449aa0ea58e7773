// Stand-in for Minecraft 1.21.1's class_155 (SharedConstants): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_155 {
    public static boolean field_1125 = false;

    private class_155() {
    }
}
