// Stand-in for Minecraft 1.21.1's class_2498 (BlockSoundGroup): plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * Carries no sound events, volume or pitch, unlike Minecraft; the constants differ only by
 * identity.
 */
public class class_2498 {
    public static final class_2498 field_11544 = new class_2498();

    public static final class_2498 field_11547 = new class_2498();

    public static final class_2498 field_11537 = new class_2498();

    public static final class_2498 field_11533 = new class_2498();

    public static final class_2498 field_11531 = new class_2498();

    public static final class_2498 field_22146 = new class_2498();

    public static final class_2498 field_29033 = new class_2498();

    public static final class_2498 field_47086 = new class_2498();

    private class_2498() {
    }
}
