package com.ixvaro.content;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_6862;

/**
 * The tool tier of one {@link Metal}: its tool columns (durability, mining speed, attack bonus,
 * enchantability and the block tag it cannot harvest), repaired with the metal's ingot.
 *
 * @param uses              durability of a tool made of this tier
 * @param speed             mining speed on the blocks the tool is made for
 * @param attackBonus       attack damage added to the tool's base damage
 * @param enchantability    enchanting table bonus
 * @param incorrectForDrops blocks a tool of this tier mines without drops
 * @param repair            the repair ingredient, resolved on every use (the ingot may not be
 *                          registered yet when the tier is built)
 */
public record ModTier(int uses, float speed, float attackBonus, int enchantability,
                      class_6862<class_2248> incorrectForDrops,
                      Supplier<class_1856> repair) implements class_1832 {

    /** The tier with the metal's tool columns. */
    public static ModTier of(Metal metal, Supplier<class_1856> repair) {
        return new ModTier(metal.toolUses, metal.toolSpeed, metal.attackBonus,
                metal.toolEnchantability, metal.incorrectForDrops, repair);
    }

    /** A copy with another durability; everything else, the repair supplier included, is kept. */
    public ModTier withUses(int newUses) {
        return new ModTier(newUses, speed, attackBonus, enchantability, incorrectForDrops, repair);
    }

    @Override
    public int method_8025() {
        return uses;
    }

    @Override
    public float method_8027() {
        return speed;
    }

    @Override
    public float method_8028() {
        return attackBonus;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return incorrectForDrops;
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
