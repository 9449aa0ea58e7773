package com.ixvaro.item;

import net.minecraft.class_1280;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3483;
import net.minecraft.class_5134;

/**
 * A forged {@linkplain class_1829 melee weapon}: an ordinary sword plus one {@linkplain
 * Trait trait}.
 *
 * <p>Traits are applied from {@link #method_58403}, the damage-modification hook, and
 * {@link class_1280} does the armor math so piercing respects the target's armor.</p>
 */
public class ForgeWeaponItem extends class_1829 {

    /** What a weapon does beyond hurting. */
    public enum Trait {
        NONE,

        /** Adds damage in proportion to how much of the hit the target's armor absorbs. */
        ARMOR_PIERCE,

        /** Flat extra damage against undead-tagged entity types. */
        UNDEAD_BANE,

        /** Occasionally lands a critical blow worth {@link #CRIT_MULTIPLIER} of the hit as bonus damage. */
        CRIT_CHANCE,

        SWEEP
    }

    /** Share of the armor-absorbed damage that a piercing weapon adds back. */
    public static final float PIERCE = 0.3f;

    /** Flat bonus damage against undead targets. */
    public static final float UNDEAD_BONUS = 4.0f;

    /** Chance is 15%; the bonus is this fraction of the base swing. */
    public static final float CRIT_CHANCE = 0.15f;
    public static final float CRIT_MULTIPLIER = 0.5f;

    private final Trait trait;

    public ForgeWeaponItem(class_1832 tier, Trait trait, class_1792.class_1793 settings) {
        super(tier, settings);
        this.trait = trait;
    }

    /** What this weapon does beyond hurting. */
    public Trait trait() {
        return trait;
    }

    @Override
    public float method_58403(class_1297 target, float damage, class_1282 source) {
        // Only the trait's extra damage is returned; NONE, SWEEP and unmatched cases add 0.
        return switch (trait) {
            case ARMOR_PIERCE -> target instanceof class_1309 living ? pierceBonus(living, damage, source) : 0.0f;
            case UNDEAD_BANE -> target.method_5864().method_20210(class_3483.field_46232) ? UNDEAD_BONUS : 0.0f;
            case CRIT_CHANCE -> critBonus(target, damage);
            default -> 0.0f;
        };
    }

    /**
     * Extra raw damage for a piercing hit: {@link #PIERCE} times the share of the hit the
     * target's armor would absorb, scaled back up to raw damage. Zero when armor absorbs
     * nothing or everything.
     */
    static float pierceBonus(class_1309 target, float damage, class_1282 source) {
        // Guards the division by damage below.
        if (damage <= 0.0f) {
            return 0.0f;
        }
        float after = class_1280.method_5496(target, damage, source, target.method_6096(),
                (float) target.method_45325(class_5134.field_23725));
        // Example: damage 10 and armor leaving 6 gives absorbed 0.4 and a bonus of 10 × 0.3 × 0.4
        // / 0.6 = 2.
        float absorbed = 1.0f - after / damage;
        // Excluding absorbed >= 1 keeps the division by (1 - absorbed) away from zero.
        return absorbed <= 0.0f || absorbed >= 1.0f ? 0.0f
                : damage * PIERCE * absorbed / (1.0f - absorbed);
    }

    private static float critBonus(class_1297 target, float damage) {
        // Crits only when the roll falls below CRIT_CHANCE; an 8-damage crit adds 4.
        if (target.method_59922().method_43057() >= CRIT_CHANCE) {
            return 0.0f;
        }
        // Particles are only sent from a server level; elsewhere the bonus still applies without
        // them.
        if (target.method_37908() instanceof class_3218 server) {
            server.method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.6),
                    target.method_23321(), 10, 0.3, 0.3, 0.3, 0.2);
        }
        return damage * CRIT_MULTIPLIER;
    }
}
