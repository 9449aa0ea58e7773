// Stand-in for Minecraft 1.21.1's class_2398 (ParticleTypes): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11204 = new class_2400();

    public static final class_2400 field_11205 = new class_2400();

    private class_2398() {}
}
