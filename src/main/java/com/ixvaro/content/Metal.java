/*
 * Defines eleven metals as enum constants, each passing one row of fixed tool and armor numbers to
 * the constructor in the column order given by the header comment. The constructor only copies its
 * arguments into public final fields, with no checks and nothing derived. hasOre separates alloys
 * from ore-bearing metals by identity, and method_15434 returns the lowercase id as each
 * constant's string form.
 */
package com.ixvaro.content;

import net.minecraft.class_2248;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3542;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

/** Every custom metal in the mod, with its tool-tier and armor-material stats:
 * durability, mining speed, attack bonus, enchantability, the block tag that
 * is incorrect for drops, armor defense, toughness and knockback resistance. */
public enum Metal implements class_3542 {
    //            id           tool durability,speed,attack,ench,incorrect-for-drops, armor dur, defense, tough,kb, ench, sound, fire-resistant
    TITANIUM    ("titanium",   1200, 8.0f, 3.0f, 14, class_3481.field_49926, 30, new int[]{3, 6, 8, 3}, 2.0f, 0.00f, 14, class_3417.field_14862, false),
    LITHIUM     ("lithium",     300, 7.0f, 2.0f, 14, class_3481.field_49927, 14, new int[]{2, 5, 6, 2}, 0.0f, 0.00f, 14, class_3417.field_14862, false),
    TIN         ("tin",         160, 4.5f, 1.0f, 12, class_3481.field_49928,  9, new int[]{1, 3, 4, 1}, 0.0f, 0.00f, 12, class_3417.field_14862, false),
    /**
     * The only constant with fireResistant set, so it is the only molten metal whose bucket
     * properties get method_24359 in FabricPlatform.registerMoltenMetal.
     */
    ADAMANTIUM  ("adamantium", 2400, 9.0f, 4.5f, 15, class_3481.field_49925, 40, new int[]{3, 6, 8, 3}, 3.5f, 0.15f, 15, class_3417.field_21866, true),
    BRONZE      ("bronze",      220, 5.5f, 1.5f, 12, class_3481.field_49928, 12, new int[]{2, 4, 5, 2}, 0.0f, 0.00f, 12, class_3417.field_14862, false),
    SILVER      ("silver",      200, 7.0f, 1.5f, 20, class_3481.field_49927, 12, new int[]{2, 4, 5, 1}, 0.0f, 0.00f, 20, class_3417.field_14761, false),
    ROSE_GOLD   ("rose_gold",   180, 9.0f, 1.0f, 24, class_3481.field_49927, 10, new int[]{1, 3, 5, 2}, 0.0f, 0.00f, 24, class_3417.field_14761, false),
    MITHRIL     ("mithril",    1600, 10.0f, 3.5f, 22, class_3481.field_49926, 34, new int[]{3, 6, 8, 3}, 2.0f, 0.00f, 22, class_3417.field_15103, false),
    TUNGSTEN    ("tungsten",   1800, 7.0f, 3.5f,  9, class_3481.field_49926, 36, new int[]{3, 6, 8, 3}, 2.5f, 0.10f,  9, class_3417.field_21866, false),
    /**
     * The only constant whose armor enchantability (11) differs from its tool enchantability (12);
     * every other row repeats the same value in both columns.
     */
    STEEL       ("steel",       650, 6.5f, 2.5f, 12, class_3481.field_49927, 22, new int[]{2, 5, 7, 2}, 1.0f, 0.00f, 11, class_3417.field_14862, false),
    COBALT      ("cobalt",      450, 7.5f, 2.5f, 13, class_3481.field_49927, 18, new int[]{2, 5, 6, 2}, 0.5f, 0.00f, 13, class_3417.field_14862, false);

    /**
     * Besides serving as the string form, FabricPlatform prefixes it to build registry names, so
     * STEEL yields "molten_steel".
     */
    public final String id;
    public final int toolUses;
    public final float toolSpeed;
    public final float attackBonus;
    public final int toolEnchantability;
    public final class_6862<class_2248> incorrectForDrops;
    public final int armorDurability;
    /**
     * Four values per metal; final fixes only the reference, so the array each constant holds is
     * shared by every reader and its contents must not be changed.
     */
    public final int[] defense;
    public final float toughness;
    public final float knockbackResistance;
    public final int armorEnchantability;
    public final class_6880<class_3414> equipSound;
    public final boolean fireResistant;

    /**
     * Arguments map one-to-one onto fields in declaration order; the enum rows must keep this
     * exact order, or a float or int lands in the wrong stat.
     */
    Metal(String id,
          int toolUses, float toolSpeed, float attackBonus, int toolEnchantability, class_6862<class_2248> incorrectForDrops,
          int armorDurability, int[] defense, float toughness, float knockbackResistance, int armorEnchantability,
          class_6880<class_3414> equipSound, boolean fireResistant) {
        this.id = id;
        this.toolUses = toolUses;
        this.toolSpeed = toolSpeed;
        this.attackBonus = attackBonus;
        this.toolEnchantability = toolEnchantability;
        this.incorrectForDrops = incorrectForDrops;
        this.armorDurability = armorDurability;
        this.defense = defense;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.armorEnchantability = armorEnchantability;
        this.equipSound = equipSound;
        this.fireResistant = fireResistant;
    }

    /** Bronze, steel and rose gold are alloys (no ore). Every other metal is a real in-world ore. */
    public boolean hasOre() {
        // Checked by identity against the three alloys, so eight of the eleven constants return
        // true; a new alloy must be added here to be excluded.
        return this != BRONZE && this != STEEL && this != ROSE_GOLD;
    }

    @Override
    public String method_15434() {
        // Returns the lowercase id rather than name(), so TITANIUM reads as "titanium".
        return id;
    }
}
