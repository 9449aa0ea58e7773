// Stand-in for Minecraft 1.21.1's class_2498 (BlockSoundGroup): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498("stone", 1.0f, 1.0f);

    public static final class_2498 field_11547 = new class_2498("wood", 1.0f, 1.0f);

    public static final class_2498 field_11537 = new class_2498("glass", 1.0f, 1.0f);

    public static final class_2498 field_11533 = new class_2498("metal", 1.0f, 1.5f);

    public static final class_2498 field_11531 = new class_2498("anvil", 0.3f, 1.0f);

    public static final class_2498 field_22146 = new class_2498("nether_bricks", 1.0f, 1.0f);

    public static final class_2498 field_29033 = new class_2498("deepslate", 1.0f, 1.0f);

    public static final class_2498 field_47086 = new class_2498("copper_grate", 1.0f, 1.0f);

    public final String name;
    public final float volume;
    public final float pitch;

    public class_2498(String name, float volume, float pitch) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        return "BlockSoundGroup{" + name + "}";
    }
}
