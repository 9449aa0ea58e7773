package com.ixvaro.metalforge;

import com.ixvaro.block.CastContent;
import com.ixvaro.block.CastingBlock;
import com.ixvaro.content.Metal;
import com.ixvaro.registry.ModBlockEntities;

import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

/**
 * The mold's pour-then-harden cycle.
 *
 * <p>{@link #result} holds the finished item and is extractable, hoppers included (see
 * {@link class_1278}). {@link #pending} is the item the mold is <em>going to</em> hold, kept
 * separate until the metal has cooled.</p>
 *
 * <p>Pouring drains exactly the recipe's amount from the tank.</p>
 */
public class CastingBlockEntity extends class_2586 implements class_1278 {

    /** Reason a pour was refused. */
    public enum PourResult { OK, BUSY, NO_RECIPE, NOT_ENOUGH }

    /**
     * Shared by every instance; it is never modified.
     */
    private static final int[] SLOTS = {0};

    private class_1799 result = class_1799.field_8037;
    private class_1799 pending = class_1799.field_8037;
    private int cooling;

    public CastingBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CASTING.get(), pos, state);
    }

    /** What this tile holds, read from the block state. */
    public CastContent content() {
        return method_11010().method_11654(CastingBlock.CONTENT);
    }

    // --- Pouring. ----------------------------------------------------------------------------

    /** How much this mold takes of whatever is in {@code tank}, or 0 when no recipe matches. */
    public int amountFor(MetalTank tank) {
        // Zero for an empty tank or no matching recipe.
        if (field_11863 == null || tank.isEmpty()) return 0;
        CastingRecipe r = CastingRecipe.find(field_11863, method_11010().method_26204(), tank.fluid());
        return r == null ? 0 : r.amount();
    }

    /**
     * Pours from {@code tank} into an empty mold, draining the recipe's amount and starting
     * the cooling countdown.
     */
    public PourResult pour(MetalTank tank) {
        // Refuses any mold not EMPTY, including one still holding a finished casting.
        if (field_11863 == null || content() != CastContent.EMPTY) {
            return PourResult.BUSY;
        }
        Metal metal = tank.metal();
        // A tank with no metal is refused as NO_RECIPE even if its fluid has a recipe.
        CastingRecipe recipe = metal == null ? null
                : CastingRecipe.find(field_11863, method_11010().method_26204(), tank.fluid());
        if (recipe == null) return PourResult.NO_RECIPE;
        // Partial pours are refused; the tank is untouched on every refusal.
        if (tank.amount() < recipe.amount()) return PourResult.NOT_ENOUGH;

        // Drained only after every check has passed.
        tank.drain(recipe.amount());
        pending = recipe.result().method_7972();
        cooling = recipe.cooling();

        // The metal goes into the block state so metal() can report it while molten or cast.
        field_11863.method_8652(field_11867,
                method_11010().method_11657(CastingBlock.CONTENT, CastContent.MOLTEN)
                        .method_11657(CastingBlock.METAL, metal),
                3);
        field_11863.method_8396(null, field_11867, class_3417.field_15010, class_3419.field_15245, 0.8f, 1.2f);
        method_5431();
        return PourResult.OK;
    }

    public void serverTick() {
        // Counts down only while MOLTEN.
        if (content() != CastContent.MOLTEN || field_11863 == null) return;
        // Pre-decrement: a countdown of 1 sets on the first tick, and a zero or negative value
        // loaded from a save sets at once.
        if (--cooling <= 0) {
            result = pending;
            pending = class_1799.field_8037;
            field_11863.method_8652(field_11867,
                    method_11010().method_11657(CastingBlock.CONTENT, CastContent.CAST),
                    3);
            field_11863.method_8396(null, field_11867, class_3417.field_15102, class_3419.field_15245, 0.4f, 1.6f);
        }
        // Saved every molten tick so the remaining countdown persists.
        method_5431();
    }

    /** Gives the finished casting to the player, clearing the mold. */
    public boolean take(class_1657 player) {
        // Refused while molten, and when the mold is CAST but its slot has already been emptied.
        if (content() != CastContent.CAST || result.method_7960()) return false;
        class_1799 out = result;
        // out keeps the stack because method_5448 replaces the field instead of changing the
        // stack.
        method_5448();
        player.method_31548().method_7398(out);
        return true;
    }

    // --- Query, for the renderer and the UI. -------------------------------------------------

    /** Ticks left before the casting sets. */
    public int cooling() {
        return cooling;
    }

    /** The finished casting, if any. */
    public class_1799 result() {
        return result;
    }

    public Metal metal() {
        // An empty mold reports no metal, whatever its block state still says.
        return content() == CastContent.EMPTY ? null
                : method_11010().method_11654(CastingBlock.METAL);
    }

    // --- class_1278: a one-slot output, extractable from below. ---

    private void emptied() {
        // Switches the block back to empty once the casting has been removed.
        if (field_11863 != null && content() != CastContent.EMPTY) {
            // Flag 3 as in pour and serverTick; only a mold that is not already EMPTY is switched.
            field_11863.method_8652(field_11867,
                    method_11010().method_11657(CastingBlock.CONTENT, CastContent.EMPTY), 3);
        }
        method_5431();
    }

    /**
     * A single slot; every accessor ignores its slot argument.
     */
    @Override public int method_5439() {
        return 1;
    }

    @Override public boolean method_5442() {
        return result.method_7960();
    }

    @Override public class_1799 method_5438(int slot) {
        return result;
    }

    @Override public class_1799 method_5434(int slot, int amount) {
        // A partial split leaves the mold CAST; only an empty remainder switches it to EMPTY.
        class_1799 out = result.method_7971(amount);
        if (result.method_7960()) emptied(); else method_5431();
        return out;
    }

    @Override public class_1799 method_5441(int slot) {
        class_1799 out = result;
        result = class_1799.field_8037;
        emptied();
        return out;
    }

    @Override public void method_5447(int slot, class_1799 stack) {
        // A non-empty stack leaves the block state as it is; an empty one resets the mold to
        // EMPTY.
        result = stack;
        if (stack.method_7960()) emptied(); else method_5431();
    }

    @Override public boolean method_5443(class_1657 player) {
        return false;
    }

    @Override public void method_5448() {
        result = class_1799.field_8037;
        emptied();
    }

    /** Only the bottom face exposes the slot. */
    @Override public int[] method_5494(class_2350 side) {
        // Every other face gets an empty array, so no slot is reachable from it.
        return side == class_2350.field_11033 ? SLOTS : new int[0];
    }

    /**
     * Nothing can ever be inserted, from any side.
     */
    @Override public boolean method_5437(int slot, class_1799 stack) {
        return false;
    }

    @Override public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        return false;
    }

    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction only downward and only once the metal has set.
        return dir == class_2350.field_11033 && content() == CastContent.CAST;
    }

    // --- Persistence. ------------------------------------------------------------------------

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        // Empty stacks are not written; loading treats a missing key as empty.
        if (!result.method_7960()) tag.method_10566("Result", result.method_57358(registries));
        if (!pending.method_7960()) tag.method_10566("Pending", pending.method_57358(registries));
        tag.method_10569("Cooling", cooling);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Type 10 is the NBT compound tag; a missing or undecodable entry loads as empty.
        result = tag.method_10573("Result", 10)
                ? class_1799.method_57360(registries, tag.method_10562("Result")).orElse(class_1799.field_8037)
                : class_1799.field_8037;
        pending = tag.method_10573("Pending", 10)
                ? class_1799.method_57360(registries, tag.method_10562("Pending")).orElse(class_1799.field_8037)
                : class_1799.field_8037;
        // A missing Cooling entry reads as 0.
        cooling = tag.method_10550("Cooling");
    }

    /** Clients get the same casting and countdown as the save, sent with each block change. */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        method_11007(tag, registries);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
