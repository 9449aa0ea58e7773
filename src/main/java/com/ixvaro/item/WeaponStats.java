/*
 * Turns five weapon numbers into one attribute modifier block. of() always adds a damage entry and
 * an attack-speed entry, then adds reach, knockback and sweep entries only when their values are
 * non-zero. rl() supplies the mod-namespaced ids for those last three entries.
 */
package com.ixvaro.item;

import com.ixvaro.IxvaRo;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/**
 * Builds main-hand attribute modifier blocks for weapons.
 */
public final class WeaponStats {

    private WeaponStats() {
    }

    /** Damage and speed as totals; reach, knockback and sweep are only added when non-zero. */
    public static class_9285 of(float damage, float attackSpeed,
                                       float extraReach, float knockback, float sweep) {
        // Worked example: damage 7 and attackSpeed 1.6 give modifier amounts of 6 and -2.4, which
        // with the bases of 1 and 4 add back up to the totals passed in.
        class_9285.class_9286 b = class_9285.method_57480()
                // Offsets from the player's base attack damage (1) and attack speed (4).
                .method_57487(class_5134.field_23721,
                        new class_1322(class_1792.field_8006, damage - 1.0, class_1322.class_1323.field_6328),
                        class_9274.field_49217)
                .method_57487(class_5134.field_23723,
                        new class_1322(class_1792.field_8001, attackSpeed - 4.0, class_1322.class_1323.field_6328),
                        class_9274.field_49217);
        // Skipping zeros keeps no-op modifiers out of the block, so with all three extras at zero
        // the result holds exactly the two base entries.
        if (extraReach != 0) {
            b.method_57487(class_5134.field_47759,
                    new class_1322(rl("weapon_reach"), extraReach, class_1322.class_1323.field_6328),
                    class_9274.field_49217);
        }
        if (knockback != 0) {
            b.method_57487(class_5134.field_23722,
                    new class_1322(rl("weapon_knockback"), knockback, class_1322.class_1323.field_6328),
                    class_9274.field_49217);
        }
        if (sweep != 0) {
            b.method_57487(class_5134.field_51577,
                    new class_1322(rl("weapon_sweep"), sweep, class_1322.class_1323.field_6328),
                    class_9274.field_49217);
        }
        return b.method_57486();
    }

    /**
     * Keys the optional modifiers under the mod's own namespace through IxvaRo.id, unlike the
     * damage and speed entries, which reuse ids from class_1792.
     */
    private static class_2960 rl(String path) {
        return IxvaRo.id(path);
    }
}
