package com.ixvaro.metalforge;

import com.ixvaro.IxvaRo;
import com.ixvaro.registry.ModComponents;

import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

/**
 * Water quenching of freshly forged items.
 *
 * <p>Heat is real, not decorative: {@link #markForged} stamps the game time, and
 * quenching only helps while that mark is still young enough. {@link Result} tells the
 * caller what a dunk did.
 */
public final class Quenching {

    /** 600 ticks (30s) of forging heat before a dunk stops doing anything. */
    public static final int HOT_TICKS = 600;
    /** A dunk within this many ticks of forging counts as EXCELLENT rather than GOOD. */
    public static final int EXCELLENT_TICKS = HOT_TICKS / 2;

    /**
     * These are the values stored in QUENCH on items. Renumbering them changes what existing items
     * read as.
     */
    public static final int GOOD = 1;
    public static final int EXCELLENT = 2;

    /** What a dunk did — the caller turns this into the right readout (or none). */
    public enum Result { NOT_FORGED, ALREADY, COOLED, GOOD, EXCELLENT }

    private Quenching() {}

    /** Stamps the heat; a no-op on anything without durability. */
    public static void markForged(class_1799 stack, class_1937 level) {
        if (stack.method_7963()) {
            stack.method_57379(ModComponents.FORGED_AT.get(), level.method_8510());
        }
    }

    /** Ticks of quenchable heat left — 0 once cold (or never forged). */
    public static int heatLeft(class_1799 stack, long gameTime) {
        Long forgedAt = stack.method_57824(ModComponents.FORGED_AT.get());
        if (forgedAt == null) return 0;
        long elapsed = gameTime - forgedAt;
        // A mark in the future counts as cold. For example, forged at 1000 and checked at 1450
        // gives 450 elapsed and 150 ticks of heat left. The cast is safe because the result is
        // below HOT_TICKS.
        return elapsed < 0 || elapsed >= HOT_TICKS ? 0 : (int) (HOT_TICKS - elapsed);
    }

    /** True once this item has been stamped forged and not yet quenched. */
    public static boolean wasForged(class_1799 stack) {
        return stack.method_57826(ModComponents.FORGED_AT.get());
    }

    /**
     * Dunk a freshly-forged piece in water: set QUENCH to GOOD or EXCELLENT and raise its
     * max durability, once, if there's still enough heat to quench. An EXCELLENT quench
     * also adds attack damage to items that already have some.
     */
    public static Result quench(class_1799 stack, class_1937 level) {
        // This is checked before the heat mark, so an already-quenched item that was stamped again
        // reports ALREADY and keeps its mark.
        if (stack.method_57826(ModComponents.QUENCH.get())) return Result.ALREADY;
        if (!wasForged(stack)) return Result.NOT_FORGED;
        int heat = heatLeft(stack, level.method_8510());
        // The heat mark is spent either way: an item can only ever be quenched once.
        stack.method_57381(ModComponents.FORGED_AT.get());
        if (heat <= 0) return Result.COOLED;
        // EXCELLENT needs under 300 ticks elapsed. Heat 450 means 150 elapsed, which is EXCELLENT;
        // heat 300 means exactly 300 elapsed, which is GOOD.
        boolean excellent = HOT_TICKS - heat < EXCELLENT_TICKS;
        stack.method_57379(ModComponents.QUENCH.get(), excellent ? EXCELLENT : GOOD);
        // EXCELLENT +25%, GOOD +10% max durability.
        stack.method_57379(class_9334.field_50072,
                Math.round(stack.method_7936() * (excellent ? 1.25f : 1.10f)));
        if (excellent && hasAttackDamage(stack)) {
            class_9285 existing = stack.method_57825(
                    class_9334.field_49636, class_9285.field_49326);
            // A +1.0 attack damage modifier with the quench_damage id is added on top of the
            // item's existing modifiers.
            stack.method_57379(class_9334.field_49636, existing.method_57484(
                    class_5134.field_23721,
                    new class_1322(IxvaRo.id("quench_damage"), 1.0,
                            class_1322.class_1323.field_6328),
                    class_9274.field_49217));
        }
        return excellent ? Result.EXCELLENT : Result.GOOD;
    }

    /**
     * True when the item's attribute modifiers include attack damage, so items without
     * it never get the quench damage bonus.
     */
    public static boolean hasAttackDamage(class_1799 stack) {
        return stack.method_57825(class_9334.field_49636, class_9285.field_49326)
                .comp_2393().stream().anyMatch(e -> e.comp_2395().method_55838(class_5134.field_23721));
    }
}
