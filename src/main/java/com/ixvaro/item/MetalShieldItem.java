package com.ixvaro.item;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1856;

/**
 * A forged {@linkplain class_1819 shield} with its own repair ingredient, raise time and
 * knockback dealt back to attackers.
 */
public class MetalShieldItem extends class_1819 {

    /** The vanilla shield raise time, in ticks. */
    public static final int VANILLA_RAISE_TICKS = 5;

    /**
     * Resolved on every repair check, not at construction.
     */
    private final Supplier<class_1856> repair;
    private final int raiseTicks;
    /** Knockback dealt back to whoever strikes the raised shield. */
    private final float attackerKnockback;

    public MetalShieldItem(Supplier<class_1856> repair, int raiseTicks, float attackerKnockback,
                           class_1792.class_1793 settings) {
        super(settings);
        this.repair = repair;
        // Stored as given, with no range check against VANILLA_RAISE_TICKS.
        this.raiseTicks = raiseTicks;
        this.attackerKnockback = attackerKnockback;
    }

    /** Ticks this shield takes to raise. */
    public int raiseTicks() {
        return raiseTicks;
    }

    /** Knockback dealt back to attackers. */
    public float attackerKnockback() {
        return attackerKnockback;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Only the ingredient decides; the damaged stack itself is not examined.
        return repair.get().method_8093(ingredient);
    }
}
