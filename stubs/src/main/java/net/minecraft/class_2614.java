// Stand-in for Minecraft 1.21.1's class_2614 (HopperBlockEntity): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Iterator;

/**
 * Extends the plain block entity base, so unlike Minecraft's hopper there is no custom name or
 * loot table handling.
 */
public class class_2614 extends class_2586 implements class_2615 {
    public static final int SIZE = 5;
    private static final int COOLDOWN = 8;

    private class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);
    private int cooldown = -1;

    public class_2614(class_2338 pos, class_2680 state) {
        super(class_2591.HOPPER, pos, state);
    }

    @Override
    public double getHopperX() {
        return field_11867.method_10263() + 0.5;
    }

    @Override
    public double getHopperY() {
        return field_11867.method_10264() + 0.5;
    }

    @Override
    public double getHopperZ() {
        return field_11867.method_10260() + 0.5;
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : items) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = items.get(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 out = stack.method_7971(amount);
        if (stack.method_7960()) items.set(slot, class_1799.field_8037);
        method_5431();
        return out;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = items.get(slot);
        items.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < SIZE; i++) items.set(i, class_1799.field_8037);
        method_5431();
    }

    /**
     * Runs whatever the block state; Minecraft's hopper skips all transfers while its state marks
     * it as disabled by redstone.
     */
    public void serverTick() {
        if (field_11863 == null) return;
        cooldown--;
        if (cooldown > 0) return;
        cooldown = 0;
        boolean moved = pushDown();
        moved |= method_11241(field_11863, this);
        if (moved) {
            cooldown = COOLDOWN;
            method_5431();
        }
    }

    /**
     * Always outputs to the block below; Minecraft sends items toward the hopper's facing
     * direction, which can be sideways.
     */
    private boolean pushDown() {
        class_1263 below = inventoryAt(field_11863, field_11867.method_10074());
        if (below == null) return false;
        for (int i = 0; i < SIZE; i++) {
            class_1799 stack = items.get(i);
            if (stack.method_7960()) continue;
            class_1799 one = stack.method_46651(1);
            if (insert(below, one, class_2350.field_11036, true).method_7960()) {
                insert(below, stack.method_7971(1), class_2350.field_11036, false);
                below.method_5431();
                return true;
            }
        }
        return false;
    }

    public static boolean method_11241(class_1937 world, class_2615 hopper) {
        class_2338 above = class_2338.ofFloored(hopper.getHopperX(), hopper.getHopperY() + 1.0, hopper.getHopperZ());
        class_1263 from = inventoryAt(world, above);
        if (from != null) {
            int[] slots = from instanceof class_1278 sided ? sided.method_5494(class_2350.field_11033) : allSlots(from);
            for (int slot : slots) {
                class_1799 stack = from.method_5438(slot);
                if (stack.method_7960()) continue;
                if (from instanceof class_1278 sided && !sided.method_5493(slot, stack, class_2350.field_11033)) continue;

                if (!insert(hopper, stack.method_46651(1), class_2350.field_11036, true).method_7960()) continue;
                class_1799 taken = from.method_5434(slot, 1);
                if (taken.method_7960()) continue;
                insert(hopper, taken, class_2350.field_11036, false);
                from.method_5431();
                return true;
            }
            return false;
        }
        class_2338 own = class_2338.ofFloored(hopper.getHopperX(), hopper.getHopperY(), hopper.getHopperZ());
        boolean moved = false;
        for (Iterator<class_1937.DroppedStack> it = world.getDroppedStacks().iterator(); it.hasNext(); ) {
            class_1937.DroppedStack dropped = it.next();
            class_2338 at = class_2338.ofFloored(dropped.pos());
            if (!at.equals(above) && !at.equals(own)) continue;
            class_1799 left = insert(hopper, dropped.stack(), class_2350.field_11036, false);
            moved |= left.method_7947() != dropped.stack().method_7947() || left.method_7960();
            if (left.method_7960()) it.remove();
        }
        return moved;
    }

    private static int[] allSlots(class_1263 inventory) {
        int[] slots = new int[inventory.method_5439()];
        for (int i = 0; i < slots.length; i++) slots[i] = i;
        return slots;
    }

    private static class_1263 inventoryAt(class_1937 world, class_2338 pos) {
        return world.method_8321(pos) instanceof class_1263 inventory ? inventory : null;
    }

    private static class_1799 insert(class_1263 to, class_1799 stack, class_2350 side, boolean simulate) {
        class_1799 left = simulate ? stack.method_7972() : stack;
        int[] slots = to instanceof class_1278 sided ? sided.method_5494(side) : allSlots(to);
        for (int slot : slots) {
            if (left.method_7960()) break;
            if (!to.method_5437(slot, left)) continue;
            if (to instanceof class_1278 sided && !sided.method_5492(slot, left, side)) continue;
            class_1799 there = to.method_5438(slot);
            int limit = Math.min(left.method_7914(), to.getMaxCountPerStack());
            if (there.method_7960()) {
                int moved = Math.min(limit, left.method_7947());
                // Filling a slot of another hopper does not delay that hopper here; Minecraft sets
                // the receiving hopper's cooldown when it was empty.
                if (!simulate) to.method_5447(slot, left.method_7971(moved));
                else left.method_7934(moved);
            } else if (class_1799.method_31577(there, left) && there.method_7947() < limit) {
                int moved = Math.min(limit - there.method_7947(), left.method_7947());
                if (!simulate) there.method_7933(moved);
                left.method_7934(moved);
            }
        }
        if (!simulate) to.method_5431();
        return left;
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, items, registries);
        nbt.method_10569("TransferCooldown", cooldown);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        items = class_2371.method_10213(SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt, items, registries);
        cooldown = nbt.method_10550("TransferCooldown");
    }
}
