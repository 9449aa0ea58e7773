// Stand-in for Minecraft 1.21.1's class_3620 (MapColor): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620();

    public static final class_3620 field_16023 = new class_3620();

    public static final class_3620 field_15996 = new class_3620();

    public static final class_3620 field_16005 = new class_3620();

    public static final class_3620 field_16009 = new class_3620();

    public static final class_3620 field_15992 = new class_3620();

    public static final class_3620 field_33532 = new class_3620();

    /**
     * These instances carry no id or colour value, unlike Minecraft's MapColor entries.
     */
    private class_3620() {
    }
}
