// Stand-in for Minecraft 1.21.1's class_3620 (MapColor): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0, 0x000000);

    public static final class_3620 field_16023 = new class_3620(11, 0x707070);

    public static final class_3620 field_15996 = new class_3620(13, 0x8F7748);

    public static final class_3620 field_16005 = new class_3620(6, 0xA7A7A7);

    public static final class_3620 field_16009 = new class_3620(29, 0x191919);

    public static final class_3620 field_15992 = new class_3620(48, 0x4C3223);

    public static final class_3620 field_33532 = new class_3620(59, 0x646464);

    public final int id;
    public final int color;

    private class_3620(int id, int color) {
        this.id = id;
        this.color = color;
    }
}
