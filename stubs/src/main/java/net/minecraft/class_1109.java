// Stand-in for Minecraft 1.21.1's class_1109 (PositionedSoundInstance): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1109 implements class_1113 {
    public class_1109(class_3414 sound, float volume, float pitch) {
    }

    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound, 0.25f, pitch);
    }
}
