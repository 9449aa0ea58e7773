/*
 * Keeps three stacks (input, hammer, output) and a strikes counter, and turns repeated strike()
 * calls into finished parts. Each strike selects a ForgingRecipe from field_11863, the input and
 * the player's inventory, then asks problem() whether it may proceed. Only after that does it
 * count the blow. When the count reaches recipe.strikes(), one input and one addition are
 * consumed, the result is placed in or added to OUTPUT, and the counter returns to 0. The counter
 * reaches the menu through data and is saved under "Strikes". Slot overrides reset it when the
 * input is swapped or emptied.
 */
package com.ixvaro.metalforge;

import com.ixvaro.IxvaRo;
import com.ixvaro.item.SmithingHammerItem;
import com.ixvaro.registry.ModBlockEntities;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/** Smithing anvil: an input, a hammer and an output slot, worked by repeated strikes. */
public class SmithingAnvilBlockEntity extends class_2624 implements class_1278 {

    /**
     * Indices into items; SIZE fixes the list length, and the per-side arrays below refer to these
     * same indices.
     */
    public static final int INPUT = 0, HAMMER = 1, OUTPUT = 2, SIZE = 3;
    /** Chance that finishing a part also gives the player metal shavings. */
    public static final float SHAVINGS_CHANCE = 0.25f;

    /** Why the current inputs can't be struck, if they can't. */
    public enum Problem { NONE, NO_RECIPE, NO_HAMMER, WEAK_HAMMER, NEEDS_ADDITION, OUTPUT_FULL }

    /**
     * Returned by method_5494: the input slot for field_11036, the output slot for field_11033,
     * and the hammer slot for every other side.
     */
    private static final int[] SLOTS_UP = {INPUT};
    private static final int[] SLOTS_SIDE = {HAMMER};
    private static final int[] SLOTS_DOWN = {OUTPUT};

    /**
     * Replaced wholesale by method_11281 and method_11014, so the list reference must not be held
     * across those calls.
     */
    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    /**
     * Blows counted toward the current part; it is reset to 0 on finishing, on a changed input and
     * on an emptied input.
     */
    private int strikes;

    /**
     * A one-value view of strikes for SmithingAnvilMenu; the index is ignored, and a write through
     * it sets strikes directly.
     */
    private final class_3913 data = new class_3913() {
        @Override public int method_17390(int index) { return strikes; }
        @Override public void method_17391(int index, int value) { strikes = value; }
        @Override public int method_17389() { return 1; }
    };

    /**
     * Reads ModBlockEntities.SMITHING_ANVIL, so that entry must be registered before any anvil is
     * built.
     */
    public SmithingAnvilBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SMITHING_ANVIL.get(), pos, state);
    }

    /** The single place that decides "why can't this be struck". Pure. */
    public static Problem problem(ForgingRecipe recipe, class_1799 hammer, class_1799 output,
                                  class_1661 inventory) {
        // Checks run in a fixed order and the first failure wins, so a null recipe with no hammer
        // gives NO_RECIPE, not NO_HAMMER.
        if (recipe == null) return Problem.NO_RECIPE;
        if (!(hammer.method_7909() instanceof SmithingHammerItem h)) return Problem.NO_HAMMER;
        // An equal tier passes; hammer tier 1 against recipe tier 2 gives WEAK_HAMMER.
        if (h.hammerTier() < recipe.tier()) return Problem.WEAK_HAMMER;
        if (!recipe.hasAddition(inventory)) return Problem.NEEDS_ADDITION;
        class_1799 result = recipe.result();
        // An empty output always has room. A filled one must match the result and must not
        // overflow: with 60 held, 8 per result and a limit of 64, 68 > 64 gives OUTPUT_FULL.
        if (!output.method_7960()) {
            if (!class_1799.method_31577(output, result)) return Problem.OUTPUT_FULL;
            if (output.method_7947() + result.method_7947() > output.method_7914()) {
                return Problem.OUTPUT_FULL;
            }
        }
        return Problem.NONE;
    }

    /**
     * One hammer blow. Finishes the part once the recipe's number of strikes
     * has been reached.
     */
    public boolean strike(class_1657 player) {
        // Without field_11863 there is nothing to select a recipe from or play the sound in, so
        // the blow is refused.
        if (field_11863 == null) return false;
        class_1799 input = items.get(INPUT);
        // The recipe is chosen again on every blow from the current input and the player's
        // inventory.
        ForgingRecipe recipe = ForgingRecipe.select(field_11863, input, player.method_31548());
        // A refused blow returns false before strikes or the hammer is touched.
        if (problem(recipe, items.get(HAMMER), items.get(OUTPUT), player.method_31548())
                != Problem.NONE) return false;

        // Counting comes before the finish check, so a 3-strike recipe finishes on the third call
        // (1, 2, 3 >= 3).
        strikes++;
        class_1799 hammer = items.get(HAMMER);
        // method_7956 runs only on class_3218; the player is passed along only when it is a
        // class_3222, otherwise null.
        if (field_11863 instanceof class_3218 server) {
            hammer.method_7956(1, server,
                    player instanceof class_3222 sp ? sp : null, item -> {});
        }
        // Pitch is 0.9 plus 0.2 times a random float, so a draw of 0.5 gives 1.0.
        field_11863.method_8396(null, field_11867, class_3417.field_14559,
                class_3419.field_15245, 0.5f,
                0.9f + field_11863.field_9229.method_43057() * 0.2f);

        // Using >= also finishes a count that is already past recipe.strikes(), such as one loaded
        // from the tag.
        if (strikes >= recipe.strikes()) {
            // One of the recipe's addition is taken from the player's inventory.
            int slot = recipe.findAddition(player.method_31548());
            // A negative slot means findAddition found nothing, and then nothing is removed.
            if (slot >= 0) player.method_31548().method_5434(slot, 1);
            input.method_7934(1);

            class_1799 out = items.get(OUTPUT);
            // problem() has already ensured the result fits, so a filled output is only grown by
            // the result's count.
            if (out.method_7960()) {
                class_1799 made = recipe.result().method_7972();
                // Only a result that differs from the input is marked as freshly forged.
                if (!recipe.input().method_8093(made)) Quenching.markForged(made, field_11863);
                items.set(OUTPUT, made);
            } else {
                out.method_7933(recipe.result().method_7947());
            }
            // The reset lets the next part start from zero while any remaining input stays in the
            // slot.
            strikes = 0;
            // Shavings, by chance, only when the part changes into something else.
            if (!recipe.input().method_8093(recipe.result())
                    && field_11863.field_9229.method_43057() < SHAVINGS_CHANCE) {
                player.method_31548().method_7398(new class_1799(
                        class_7923.field_41178.method_10223(IxvaRo.id("metal_shavings"))));
            }
            field_11863.method_8396(null, field_11867, class_3417.field_22463,
                    class_3419.field_15245, 1f, 1f);
        }
        // Runs after every accepted blow, not only after a finished part, because strikes changes
        // each time.
        method_5431();
        return true;
    }

    public int strikes() { return strikes; }

    // ---- inventory --------------------------------------------------------

    @Override public void method_5447(int slot, class_1799 stack) {
        // The old stack is captured before super replaces it, so it can be compared with the new
        // one; swapping one input for a different stack restarts the count.
        class_1799 before = items.get(slot);
        super.method_5447(slot, stack);
        if (slot == INPUT && !class_1799.method_7984(before, stack)) strikes = 0;
    }

    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 out = super.method_5434(slot, amount);
        // Taking only part of the input keeps progress; the count resets only when the slot ends
        // up empty.
        if (slot == INPUT && items.get(INPUT).method_7960()) strikes = 0;
        return out;
    }

    @Override protected class_2561 method_17823() {
        return class_2561.method_43471("container.ixvaro.smithing_anvil");
    }

    @Override protected class_2371<class_1799> method_11282() { return items; }

    @Override protected void method_11281(class_2371<class_1799> newItems) { items = newItems; }

    @Override public int method_5439() { return SIZE; }

    @Override protected class_1703 method_5465(int id, class_1661 inventory) {
        // The anvil is passed both as the container and as the last argument, with data carrying
        // strikes.
        return new SmithingAnvilMenu(id, inventory, this, data, this);
    }

    /**
     * Only SmithingHammerItem goes in the hammer slot, nothing may be placed in OUTPUT, and any
     * other index accepts anything.
     */
    @Override public boolean method_5437(int slot, class_1799 stack) {
        return switch (slot) {
            case INPUT -> true;
            case HAMMER -> stack.method_7909() instanceof SmithingHammerItem;
            case OUTPUT -> false;
            default -> true;
        };
    }

    @Override public int[] method_5494(class_2350 side) {
        return side == class_2350.field_11036 ? SLOTS_UP
                : side == class_2350.field_11033 ? SLOTS_DOWN : SLOTS_SIDE;
    }

    /**
     * Automated insertion never targets OUTPUT and otherwise follows method_5437, whatever the
     * side.
     */
    @Override public boolean method_5492(int slot, class_1799 stack, class_2350 side) {
        return slot != OUTPUT && method_5437(slot, stack);
    }

    /**
     * Automated extraction takes only from OUTPUT, and only through field_11033.
     */
    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return slot == OUTPUT && side == class_2350.field_11033;
    }

    @Override protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        tag.method_10569("Strikes", strikes);
    }

    @Override protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // A fresh list filled with field_8037 is made first, so any slot the read leaves untouched
        // comes back empty instead of keeping old contents.
        items = class_2371.method_10213(SIZE, class_1799.field_8037);
        class_1262.method_5429(tag, items, registries);
        strikes = tag.method_10550("Strikes");
    }
}
