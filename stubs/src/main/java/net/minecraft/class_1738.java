// Stand-in for Minecraft 1.21.1's class_1738 (ArmorItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(withArmorModifiers(material, type, settings));
        this.material = material;
        this.type = type;
    }

    private static class_1792.class_1793 withArmorModifiers(class_6880<class_1741> material, class_8051 type,
                                                          class_1792.class_1793 settings) {
        class_1741 m = material.comp_349();
        class_2960 id = class_2960.method_60656("armor." + type.getName());
        class_9274 slot = class_9274.forEquipmentSlot(type.getEquipmentSlot());
        class_9285.class_9286 b = class_9285.method_57480()
                .method_57487(class_5134.field_23724, new class_1322(id, m.getProtection(type),
                        class_1322.class_1323.field_6328), slot)
                .method_57487(class_5134.field_23725, new class_1322(id, m.toughness(),
                        class_1322.class_1323.field_6328), slot);
        if (m.knockbackResistance() > 0) {
            b.method_57487(class_5134.KNOCKBACK_RESISTANCE, new class_1322(id, m.knockbackResistance(),
                    class_1322.class_1323.field_6328), slot);
        }
        settings.component(class_9334.MAX_STACK_SIZE, 1);
        return settings.method_57348(b.method_57486());
    }

    public class_1304 getSlotType() {
        return type.getEquipmentSlot();
    }

    /**
     * Swaps every time here; Minecraft fails when the worn stack equals the held one or blocks
     * armor change outside creative, plays the equip sound, and leaves the held stack with a
     * creative player.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);
        class_1304 slot = getSlotType();
        class_1799 worn = player.getEquippedStack(slot);
        player.method_5673(slot, held.method_7972());
        player.method_6122(hand, worn.method_7960() ? class_1799.field_8037 : worn);
        return class_1271.method_29237(player.method_5998(hand), world.field_9236);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.comp_349().repairIngredient().get().method_8093(ingredient);
    }

    public enum class_8051 {
        field_41934(class_1304.HEAD, 11, "helmet"),
        field_41935(class_1304.field_6174, 16, "chestplate"),
        field_41936(class_1304.field_6172, 15, "leggings"),
        field_41937(class_1304.FEET, 13, "boots"),
        field_48838(class_1304.BODY, 16, "body");

        private final class_1304 slot;
        private final int baseDurability;
        private final String name;

        class_8051(class_1304 slot, int baseDurability, String name) {
            this.slot = slot;
            this.baseDurability = baseDurability;
            this.name = name;
        }

        public int method_56690(int multiplier) {
            return baseDurability * multiplier;
        }

        public class_1304 getEquipmentSlot() {
            return slot;
        }

        public String getName() {
            return name;
        }
    }
}
