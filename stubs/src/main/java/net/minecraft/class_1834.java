// Stand-in for Minecraft 1.21.1's class_1834 (ToolMaterials): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    /**
     * Repairs only with oak planks; Minecraft repairs wooden tools with anything in the planks
     * item tag.
     */
    field_8922(tag("incorrect_for_wooden_tool"), 59, 2.0f, 0.0f, 15, () -> class_1856.method_8091(class_1802.OAK_PLANKS)),
    /**
     * Repairs only with cobblestone; Minecraft uses the stone-tool-materials item tag.
     */
    field_8927(class_3481.field_49928, 131, 4.0f, 1.0f, 5, () -> class_1856.method_8091(class_1802.COBBLESTONE)),
    field_8923(class_3481.field_49927, 250, 6.0f, 2.0f, 14, () -> class_1856.method_8091(class_1802.field_8620)),
    field_8930(class_3481.field_49926, 1561, 8.0f, 3.0f, 10, () -> class_1856.method_8091(class_1802.DIAMOND)),
    field_8929(tag("incorrect_for_gold_tool"), 32, 12.0f, 0.0f, 22, () -> class_1856.method_8091(class_1802.GOLD_INGOT)),
    field_22033(class_3481.field_49925, 2031, 9.0f, 4.0f, 15, () -> class_1856.method_8091(class_1802.NETHERITE_INGOT));

    private final class_6862<class_2248> inverseTag;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repair;

    class_1834(class_6862<class_2248> inverseTag, int durability, float miningSpeed, float attackDamage,
               int enchantability, Supplier<class_1856> repair) {
        this.inverseTag = inverseTag;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    private static class_6862<class_2248> tag(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(path));
    }

    @Override
    public int method_8025() {
        return durability;
    }

    @Override
    public float method_8027() {
        return miningSpeed;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return inverseTag;
    }

    @Override
    public int method_8026() {
        return enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return repair.get();
    }
}
