// Stand-in for Minecraft 1.21.1's class_1661 (PlayerInventory): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36;
    public static final int OFF_HAND_SLOT = 40;

    public final class_2371<class_1799> main = class_2371.method_10213(MAIN_SIZE, class_1799.field_8037);
    public final class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> parts = List.of(main, armor, offHand);
    public final class_1657 field_7546;
    public int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 getMainHandStack() {
        return main.get(selectedSlot);
    }

    public int getOccupiedSlotWithRoomForStack(class_1799 stack) {
        if (canStackAddMore(main.get(selectedSlot), stack)) return selectedSlot;
        if (canStackAddMore(offHand.get(0), stack)) return OFF_HAND_SLOT;
        for (int i = 0; i < main.size(); i++) {
            if (canStackAddMore(main.get(i), stack)) return i;
        }
        return -1;
    }

    private boolean canStackAddMore(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.isStackable()
                && existing.method_7947() < Math.min(existing.method_7914(), getMaxCountPerStack());
    }

    public int getEmptySlot() {
        for (int i = 0; i < main.size(); i++) {
            if (main.get(i).method_7960()) return i;
        }
        return -1;
    }

    /**
     * Creative mode is ignored here; Minecraft's inventory clears what is left of a creative
     * player's stack and reports success.
     */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        while (!stack.method_7960()) {
            int slot = getOccupiedSlotWithRoomForStack(stack);
            if (slot >= 0) {
                class_1799 existing = method_5438(slot);
                int room = Math.min(existing.method_7914(), getMaxCountPerStack()) - existing.method_7947();
                int moved = Math.min(room, stack.method_7947());
                existing.method_7933(moved);
                stack.method_7934(moved);
                continue;
            }
            int empty = getEmptySlot();
            if (empty < 0) break;
            int moved = Math.min(stack.method_7947(), Math.min(stack.method_7914(), getMaxCountPerStack()));
            main.set(empty, stack.method_46651(moved));
            stack.method_7934(moved);
        }
        return stack.method_7947() < before;
    }

    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) field_7546.dropItem(stack.method_7972());
    }

    public boolean contains(class_1799 stack) {
        for (class_2371<class_1799> part : parts) {
            for (class_1799 s : part) {
                if (!s.method_7960() && class_1799.method_31577(s, stack)) return true;
            }
        }
        return false;
    }

    private class_2371<class_1799> partOf(int slot) {
        if (slot < MAIN_SIZE) return main;
        if (slot < MAIN_SIZE + 4) return armor;
        return offHand;
    }

    private int indexIn(int slot) {
        if (slot < MAIN_SIZE) return slot;
        if (slot < MAIN_SIZE + 4) return slot - MAIN_SIZE;
        return slot - MAIN_SIZE - 4;
    }

    @Override
    public int method_5439() {
        return main.size() + armor.size() + offHand.size();
    }

    @Override
    public boolean method_5442() {
        for (class_2371<class_1799> part : parts) {
            for (class_1799 s : part) if (!s.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // Slots above 40 throw here, where Minecraft returns the empty stack.
        return partOf(slot).get(indexIn(slot));
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_7971(amount);
        if (stack.method_7960()) method_5447(slot, class_1799.field_8037);
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return partOf(slot).set(indexIn(slot), class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        partOf(slot).set(indexIn(slot), stack);
    }

    /**
     * Does nothing here; Minecraft's inventory bumps a change counter.
     */
    @Override
    public void method_5431() {
    }

    /**
     * Only the owner passes here; Minecraft accepts any player within eight blocks of the owner
     * unless the owner is removed.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> part : parts) part.clear();
    }
}
