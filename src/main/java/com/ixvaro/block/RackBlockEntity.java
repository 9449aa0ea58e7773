package com.ixvaro.block;

import com.ixvaro.registry.ModBlockEntities;

import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

/**
 * The stacks hanging on a rack, one per slot of its RackBlock. They are saved with the block
 * entity and sent to clients, where RackRenderer draws them.
 */
public class RackBlockEntity extends class_2586 {

    /** The most slots any rack has; a rack of another block kind gets this many. */
    private static final int MAX_SLOTS = 3;

    private final class_2371<class_1799> items;

    public RackBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.RACK.get(), pos, state);
        int slots = state.method_26204() instanceof RackBlock rack ? rack.slots() : MAX_SLOTS;
        this.items = class_2371.method_10213(slots, class_1799.field_8037);
    }

    /** The stack in a slot; a slot past the end reads as empty. */
    public class_1799 get(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037;
    }

    /** Puts a stack in a slot, saves the change and sends it to clients. */
    public void set(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
        if (field_11863 != null && !field_11863.field_9236) {
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    /** Every slot, empty ones included, in slot order. */
    public class_2371<class_1799> items() {
        return items;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, items, registries);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Every slot is cleared first, so a slot missing from the tag ends up empty instead of
        // keeping an old stack.
        for (int i = 0; i < items.size(); i++) items.set(i, class_1799.field_8037);
        class_1262.method_5429(tag, items, registries);
    }

    /** The client gets the same stacks as the save, so the renderer sees what hangs here. */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        class_1262.method_5426(tag, items, registries);
        return tag;
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
}
