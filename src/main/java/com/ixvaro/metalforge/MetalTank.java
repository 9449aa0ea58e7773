package com.ixvaro.metalforge;

import com.ixvaro.content.Metal;
import com.ixvaro.registry.ModFluids;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_7923;

/**
 * The Metal Forge's liquid store: one fluid type, up to a fixed capacity in mB.
 *
 * <p>The type locks to whatever went in first and is freed again once the tank drains
 * empty.
 */
public class MetalTank {

    /** One bucket, in mB. */
    public static final int BUCKET = 1000;

    private final int capacity;
    private class_3611 fluid = class_3612.field_15906;
    private int amount;

    public MetalTank(int capacity) {
        this.capacity = capacity;
    }

    public int capacity() {
        return capacity;
    }

    public class_3611 fluid() {
        return fluid;
    }

    public int amount() {
        return amount;
    }

    public boolean isEmpty() {
        // A negative amount also counts as empty.
        return amount <= 0;
    }

    /** The metal in the tank, or null when it's empty. */
    public Metal metal() {
        return isEmpty() ? null : ModFluids.metalOf(fluid);
    }

    /**
     * Room left for {@code incoming}. A fluid other than the one stored gets no room at
     * all, so {@code canFill} goes false rather than mixing two metals.
     */
    public int space(class_3611 incoming) {
        // An empty tank accepts any fluid. For example, a tank holding 9500 of 10000 has 500 free,
        // so a 1000 mB melt cannot fit.
        if (!isEmpty() && incoming != fluid) return 0;
        return capacity - amount;
    }

    /** Whether all of {@code mb} fits. */
    public boolean canFill(class_3611 incoming, int mb) {
        return space(incoming) >= mb;
    }

    public void fill(class_3611 incoming, int mb) {
        // No capacity or type check happens here; callers must check canFill first.
        if (isEmpty()) fluid = incoming;
        amount += mb;
    }

    public void drain(int mb) {
        amount = Math.max(0, amount - mb);
        // The type is released at 0, so the next fill can lock in a different metal.
        if (amount == 0) fluid = class_3612.field_15906;
    }

    public void save(class_2487 tag) {
        // An empty tank writes nothing, and load reads the missing keys back as empty.
        if (!isEmpty()) {
            tag.method_10582("Fluid", class_7923.field_41173.method_10221(fluid).toString());
            tag.method_10569("Amount", amount);
        }
    }

    public void load(class_2487 tag) {
        class_3611 loaded = tag.method_10545("Fluid")
                ? class_7923.field_41173.method_10223(class_2960.method_60654(tag.method_10558("Fluid")))
                : class_3612.field_15906;
        int stored = tag.method_10550("Amount");
        // An Amount of 0 or less, or a Fluid that resolves to the empty fluid, loads as an empty
        // tank.
        if (loaded == class_3612.field_15906 || stored <= 0) {
            fluid = class_3612.field_15906;
            amount = 0;
        } else {
            fluid = loaded;
            // The amount is clamped, so a saved 12000 loads as 10000 in a 10000 mB tank.
            amount = Math.min(stored, capacity);
        }
    }
}
