package com.ixvaro.metalforge;

import com.ixvaro.IxvaRo;
import com.ixvaro.block.ForgeControllerBlock;
import com.ixvaro.registry.ModBlockEntities;
import com.ixvaro.registry.ModRecipes;

import java.util.Objects;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

/**
 * The Metal Forge's controller: it validates its structure, burns fuel from the fuel
 * slot and, while the structure is formed and the fire is lit, melts the three input
 * slots (one by one, or together as an alloy) into its tank.
 *
 * <p>The tank and the structure's interior corners are synced to watching clients
 * ({@link #syncToClients}), so the renderer can draw the molten metal across the core.
 */
public class MetalForgeBlockEntity extends class_2624 implements class_1278 {

    /**
     * FUEL_SLOT equals MELT_SLOTS, so the melt slots are indices 0 to 2, fuel is 3 and SIZE is 4.
     */
    public static final int MELT_SLOTS = 3;
    public static final int FUEL_SLOT = MELT_SLOTS;
    public static final int SIZE = MELT_SLOTS + 1;

    /** Tank capacity, in mB. */
    public static final int CAPACITY = 10000;

    /**
     * DATA_PROGRESS and DATA_TIME each cover MELT_SLOTS consecutive indices (2 to 4 and 5 to 7),
     * so DATA_COUNT 11 spans 0 to 10. Adding melt slots would overlap the later indices.
     */
    public static final int DATA_BURN = 0;
    public static final int DATA_BURN_TOTAL = 1;
    public static final int DATA_PROGRESS = 2;
    public static final int DATA_TIME = 5;
    public static final int DATA_AMOUNT = 8;
    public static final int DATA_FLUID = 9;
    public static final int DATA_STATUS = 10;
    public static final int DATA_COUNT = 11;

    /**
     * These are listed by hand and must stay in step with MELT_SLOTS.
     */
    private static final int[] SLOTS_UP = {0, 1, 2};
    private static final int[] SLOTS_OTHER = {FUEL_SLOT};

    /** Structure re-validation cadence, in ticks. */
    private static final int CHECK_INTERVAL = 20;

    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    private final MetalTank tank = new MetalTank(CAPACITY);

    private int burnTime;
    private int burnDuration;
    private final int[] progress = new int[MELT_SLOTS];
    private final int[] meltTime = new int[MELT_SLOTS];
    private int alloyProgress; // the shared alloy cook's progress
    private int[] alloySlots = new int[0]; // the slots the alloy held on the last tick
    private ForgeStructure.Result structure;
    private int checkCooldown;

    /** Minimum ticks between syncs while only the tank's amount changes. */
    private static final int SYNC_INTERVAL = 4;
    private class_3611 syncedFluid;
    /**
     * An amount of -1 never matches a real amount, so the first sync check always sees a change.
     */
    private int syncedAmount = -1;
    private class_2338 syncedCore;
    private int syncCooldown;

    // Client-side mirror of the synced core (read in method_11014 from the update tag;
    // the saved data never carries it) so the renderer can pick up the box the pair spans.
    private class_2338 coreMin;
    private class_2338 coreMax;

    private final class_3913 data = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case DATA_BURN -> burnTime;
                case DATA_BURN_TOTAL -> burnDuration;
                case DATA_PROGRESS, DATA_PROGRESS + 1, DATA_PROGRESS + 2 -> progress[index - DATA_PROGRESS];
                case DATA_TIME, DATA_TIME + 1, DATA_TIME + 2 -> meltTime[index - DATA_TIME];
                case DATA_AMOUNT -> tank.amount();
                // -1 stands for an empty tank.
                case DATA_FLUID -> tank.isEmpty() ? -1 : class_7923.field_41173.method_10206(tank.fluid());
                // Until the first structure check has run, the status reads as a FLOOR problem.
                case DATA_STATUS -> structure == null
                        ? ForgeStructure.Problem.FLOOR.ordinal()
                        : structure.problem().ordinal();
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            // Read-only: only the server sets these values.
        }

        @Override
        public int method_17389() {
            return DATA_COUNT;
        }
    };

    public MetalForgeBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.METAL_FORGE.get(), pos, state);
    }

    /** One game tick, server-side. */
    public void serverTick() {
        if (field_11863 == null) return;

        // A null structure forces a check, so structure is always set before it is read below.
        if (--checkCooldown <= 0 || structure == null) {
            checkCooldown = CHECK_INTERVAL;
            refreshStructure();
        }
        boolean formed = structure.formed();
        boolean changed = false;

        // Burn down what's left of the current piece of fuel.
        if (burnTime > 0) {
            burnTime--;
            changed = true;
        }

        // The alloy is matched before the single melts so that its slots can be left out of them.
        AlloyRecipe.Match alloy = AlloyRecipe.find(field_11863, items, MELT_SLOTS);
        boolean alloyCanMelt = alloy != null
                && tank.canFill(alloy.recipe().fluid(), alloy.recipe().amount());

        // Which melt can make progress right now — fuel or not, so the bars show they are
        // ready while the forge is cold, and an item with nowhere to go never lights fuel.
        MeltingRecipe[] recipes = new MeltingRecipe[MELT_SLOTS];
        // An alloy alone can light fuel, even when no slot has a single-input melt.
        boolean anyCanMelt = alloyCanMelt;
        for (int slot = 0; slot < MELT_SLOTS; slot++) {
            // An alloy slot melts together or not at all — its lone input must not cook.
            recipes[slot] = alloy != null && alloy.uses(slot) ? null : recipeFor(field_11863, items.get(slot));
            if (recipes[slot] != null && tank.canFill(recipes[slot].fluid(), recipes[slot].amount())) {
                anyCanMelt = true;
            }
        }

        // Light a fresh piece of fuel only when something can actually be melted with it.
        if (formed && burnTime == 0 && anyCanMelt && consumeFuel()) {
            changed = true;
        }

        // No alloy in the slots: its cook starts over.
        if (alloy == null) {
            alloyProgress = 0;
        }

        // Advance the alloy; once done it consumes each part's count and fills the whole
        // shared amount together.
        if (formed && burnTime > 0 && alloy != null && alloyCanMelt) {
            // A 200-tick alloy finishes on its 200th burning tick. Part i's count is taken from
            // slots()[i], so parts() and slots() must line up index by index.
            if (++alloyProgress >= alloy.recipe().time()) {
                for (int i = 0; i < alloy.slots().length; i++) {
                    items.get(alloy.slots()[i]).method_7934(alloy.recipe().parts().get(i).count());
                }
                tank.fill(alloy.recipe().fluid(), alloy.recipe().amount());
                alloyProgress = 0;
            }
        }

        // A slot that has left the alloy starts its own melt from zero.
        for (int s : alloySlots) if (alloy == null || !alloy.uses(s)) progress[s] = 0;
        alloySlots = alloy == null ? new int[0] : alloy.slots();
        // The alloy's slots all show the shared cook on their bars.
        for (int s : alloySlots) {
            progress[s] = alloyProgress;
            meltTime[s] = alloy.recipe().time();
        }
        if (alloy != null) changed = true;

        // Advance the single-input melts, one unit per tick each, so several bars can move
        // at once.
        for (int slot = 0; slot < MELT_SLOTS; slot++) {
            if (alloy != null && alloy.uses(slot)) continue; // handled by the alloy above
            MeltingRecipe r = recipes[slot];
            if (r == null) {
                // Nothing to melt here: clear the bar.
                if (progress[slot] != 0 || meltTime[slot] != 0) {
                    progress[slot] = 0;
                    meltTime[slot] = 0;
                    changed = true;
                }
                continue;
            }
            // This is set even while the forge is cold, so the bar's total is known before fuel
            // lights.
            meltTime[slot] = r.time();
            // canFill is checked again for each slot because the alloy or an earlier slot may have
            // filled the tank or fixed its fluid on this same tick.
            if (formed && burnTime > 0 && tank.canFill(r.fluid(), r.amount())) {
                // Progress keeps its value while the forge is cold or the tank is full. It pauses
                // there, and is only reset when the slot has no recipe.
                if (++progress[slot] >= r.time()) {
                    tank.fill(r.fluid(), r.amount());
                    items.get(slot).method_7934(1);
                    progress[slot] = 0;
                }
                changed = true;
            }
        }

        // Keep the lit state honest — including turning it off the instant the structure
        // breaks, not just when the next fuel piece happens to run out.
        boolean lit = formed && burnTime > 0;
        class_2680 state = method_11010();
        // The block state is written only when LIT actually differs, not on every tick.
        if (state.method_11654(ForgeControllerBlock.LIT) != lit) {
            field_11863.method_8652(field_11867, state.method_11657(ForgeControllerBlock.LIT, lit), 3);
        }

        if (changed) method_5431();
        // This runs every tick whether or not anything changed; the throttling happens inside
        // syncToClients.
        syncToClients();
    }

    /** The two corners of the structure's interior, or null while it isn't formed. */
    private static class_2338[] core(ForgeStructure.Result result) {
        // The interior is one block in from min on all three axes, and one block in from max on x
        // and z but not y. For example, min (0,0,0) and max (4,3,4) give (1,1,1) to (3,3,3).
        if (result == null || !result.formed()) return null;
        return new class_2338[] {
                new class_2338(
                        result.min().method_10263() + 1, result.min().method_10264() + 1, result.min().method_10260() + 1),
                new class_2338(
                        result.max().method_10263() - 1, result.max().method_10264(), result.max().method_10260() - 1)
        };
    }

    /**
     * Pushes an update the moment the fluid or the structure's interior changes, and at
     * most every {@value #SYNC_INTERVAL} ticks while only the amount is moving.
     */
    private void syncToClients() {
        class_2338[] cores = core(structure);
        class_2338 coreKey = cores == null ? null : cores[0];
        boolean urgent = tank.fluid() != syncedFluid
                || !Objects.equals(coreKey, syncedCore);
        // The cooldown counts down on every call, even when nothing is sent. An urgent change
        // ignores the cooldown and restarts it.
        if (syncCooldown > 0) syncCooldown--;
        // While only the amount moves, at most one update goes out every SYNC_INTERVAL ticks.
        if (!urgent && (tank.amount() == syncedAmount || syncCooldown != 0)) return;
        syncedFluid = tank.fluid();
        syncedAmount = tank.amount();
        syncedCore = coreKey;
        syncCooldown = SYNC_INTERVAL;
        // The old and new state are the same here; the call exists only to push the update tag to
        // clients.
        field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        class_2487 tankTag = new class_2487();
        tank.save(tankTag);
        tag.method_10566("Tank", tankTag);
        class_2338[] cores = core(structure);
        // When the corners are absent, the client's method_11014 reads them back as null, meaning
        // the structure is not formed.
        if (cores != null) {
            tag.method_10544("CoreMin", cores[0].method_10063());
            tag.method_10544("CoreMax", cores[1].method_10063());
        }
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    public class_2338 coreMin() { return coreMin; }
    public class_2338 coreMax() { return coreMax; }

    public class_238 getRenderBoundingBox() {
        class_238 box = new class_238(field_11867);
        // The box grows to cover the interior, so the molten metal drawn across the core falls
        // inside it.
        return coreMin == null ? box : box.method_991(class_238.method_54784(
                coreMin, coreMax));
    }

    private boolean consumeFuel() {
        class_1799 fuel = items.get(FUEL_SLOT);
        int burn = IxvaRo.platform().burnTime(fuel);
        if (burn <= 0) return false;
        // burnDuration keeps the full length of the current piece, while burnTime counts down from
        // it.
        burnDuration = burn;
        burnTime = burn;

        // Leave the fuel's crafting remainder behind once the stack is used up.
        class_1792 remainder = fuel.method_7909().method_7858();
        fuel.method_7934(1);
        if (fuel.method_7960() && remainder != null) {
            items.set(FUEL_SLOT, new class_1799(remainder));
        }
        return true;
    }

    /** Re-reads the perimeter and caches the result. */
    public ForgeStructure.Result refreshStructure() {
        class_2350 facing = method_11010().method_11654(ForgeControllerBlock.field_11177);
        structure = ForgeStructure.check(field_11863, field_11867, facing);
        return structure;
    }

    public ForgeStructure.Result structure() {
        // The structure is filled in lazily for callers that arrive before the first server tick.
        return structure != null ? structure : refreshStructure();
    }

    public MetalTank tank() {
        return tank;
    }

    /** Marks the block entity dirty after its tank was changed from outside. */
    public void tankChanged() {
        method_5431();
    }

    public static MeltingRecipe recipeFor(class_1937 level, class_1799 stack) {
        // A null level or an empty stack has no recipe.
        if (stack.method_7960() || level == null) return null;
        return level.method_8433()
                .method_8132(ModRecipes.MELTING.get(), new class_9696(stack), level)
                .map(class_8786::comp_1933).orElse(null);
    }

    /** What the forge burns. */
    public static boolean isFuel(class_1799 stack) {
        return IxvaRo.platform().burnTime(stack) > 0;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.ixvaro.metal_forge");
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> newItems) {
        items = newItems;
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    protected class_1703 method_5465(int id, class_1661 inventory) {
        return new MetalForgeMenu(id, inventory, this, data);
    }

    /** Metal melts in the three slots; fuel (or an empty bucket) goes in the fourth. */
    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == FUEL_SLOT) return isFuel(stack) || stack.method_31574(class_1802.field_8550);
        return isMeltable(field_11863, stack);
    }

    /** Anything that takes a single-input melt, or is a component of an alloy. */
    public static boolean isMeltable(class_1937 level, class_1799 stack) {
        return recipeFor(level, stack) != null || AlloyRecipe.isComponent(level, stack);
    }

    /** The melt slots from the top, the fuel slot from every other side. */
    @Override
    public int[] method_5494(class_2350 side) {
        return side == class_2350.field_11036 ? SLOTS_UP : SLOTS_OTHER;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
        // An empty bucket may sit in the fuel slot, but automation never puts one there.
        if (slot == FUEL_SLOT && stack.method_31574(class_1802.field_8550)) return false;
        return method_5437(slot, stack);
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 direction) {
        // Items can be pulled out only from below, and only an empty bucket out of the fuel slot.
        // Fuel and melt inputs are never extracted.
        return direction == class_2350.field_11033 && slot == FUEL_SLOT && stack.method_31574(class_1802.field_8550);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
        class_2487 tankTag = new class_2487();
        tank.save(tankTag);
        tag.method_10566("Tank", tankTag);
        tag.method_10569("BurnTime", burnTime);
        tag.method_10569("BurnDuration", burnDuration);
        // Only progress is saved. meltTime is rebuilt on the next tick, and the alloy cook
        // restarts from 0 after a load.
        tag.method_10539("Progress", progress);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // A fresh list is built first, so slots missing from the tag end up empty instead of
        // keeping their old contents.
        items = class_2371.method_10213(SIZE, class_1799.field_8037);
        class_1262.method_5429(tag, items, registries);
        tank.load(tag.method_10562("Tank"));
        burnTime = tag.method_10550("BurnTime");
        burnDuration = tag.method_10550("BurnDuration");
        int[] saved = tag.method_10561("Progress");
        // Bounded by both lengths, so a saved array that is shorter or longer than MELT_SLOTS
        // never overruns either array.
        for (int i = 0; i < MELT_SLOTS && i < saved.length; i++) progress[i] = saved[i];
        // These keys come only from the update tag, so on a normal world load the corners stay
        // null.
        coreMin = tag.method_10545("CoreMin") ? class_2338.method_10092(tag.method_10537("CoreMin")) : null;
        coreMax = tag.method_10545("CoreMax") ? class_2338.method_10092(tag.method_10537("CoreMax")) : null;
    }

    public void fillForTest(class_3611 fluid, int mb) {
        // This goes straight to fill, with no canFill check on capacity or fluid.
        tank.fill(fluid, mb);
        method_5431();
    }
}
