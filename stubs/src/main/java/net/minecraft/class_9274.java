// Stand-in for Minecraft 1.21.1's class_9274 (AttributeModifierSlot): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;

public enum class_9274 {
    ANY("any"),
    field_49217("mainhand"),
    OFFHAND("offhand"),
    field_49219("hand"),
    FEET("feet"),
    LEGS("legs"),
    CHEST("chest"),
    HEAD("head"),
    BODY("body");

    public static final Codec<class_9274> CODEC = Codec.STRING.xmap(class_9274::byName, class_9274::getName);

    private final String name;

    class_9274(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean matches(class_1304 slot) {
        return this == ANY || this == field_49219 && slot.isHand() || name.equals(slot.getName());
    }

    public static class_9274 forEquipmentSlot(class_1304 slot) {
        return byName(slot.getName());
    }

    /**
     * Has no armor group, and an unknown name throws here instead of giving a codec error as in
     * Minecraft.
     */
    private static class_9274 byName(String name) {
        for (class_9274 group : values()) if (group.name.equals(name)) return group;
        throw new IllegalArgumentException("Unknown slot group: " + name);
    }
}
