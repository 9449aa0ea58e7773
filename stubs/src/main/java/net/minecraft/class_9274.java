// Stand-in for Minecraft 1.21.1's class_9274 (AttributeModifierSlot): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public enum class_9274 {
    ANY("any"),
    field_49217("mainhand"),
    OFFHAND("offhand"),
    field_49219("hand"),
    FEET("feet"),
    LEGS("legs"),
    CHEST("chest"),
    HEAD("head"),
    ARMOR("armor"),
    BODY("body");

    public static final Codec<class_9274> CODEC = Codec.STRING.comapFlatMap(name -> {
        for (class_9274 s : values()) if (s.name.equals(name)) return DataResult.success(s);
        return DataResult.error(() -> "Unknown slot group: " + name);
    }, class_9274::getName);

    private final String name;

    class_9274(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean matches(class_1304 slot) {
        return switch (this) {
            case ANY -> true;
            case field_49217 -> slot == class_1304.field_6173;
            case OFFHAND -> slot == class_1304.OFFHAND;
            case field_49219 -> slot.isHand();
            case FEET -> slot == class_1304.FEET;
            case LEGS -> slot == class_1304.field_6172;
            case CHEST -> slot == class_1304.field_6174;
            case HEAD -> slot == class_1304.HEAD;
            case ARMOR -> !slot.isHand() && slot != class_1304.BODY;
            case BODY -> slot == class_1304.BODY;
        };
    }

    public static class_9274 forEquipmentSlot(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> field_49217;
            case OFFHAND -> OFFHAND;
            case FEET -> FEET;
            case field_6172 -> LEGS;
            case field_6174 -> CHEST;
            case HEAD -> HEAD;
            case BODY -> BODY;
        };
    }
}
