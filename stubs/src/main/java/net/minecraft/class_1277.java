// Stand-in for Minecraft 1.21.1's class_1277 (SimpleInventory): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final int size;
    private final class_2371<class_1799> stacks;
    /**
     * Nothing adds listeners, so this stays empty and marking dirty notifies nobody; Minecraft's
     * inventory accepts listeners.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    public class_1277(int size) {
        this.size = size;
        this.stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this(items.length);
        for (int i = 0; i < items.length; i++) stacks.set(i, items[i]);
    }

    @Override
    public int method_5439() {
        return size;
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : stacks) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < size ? stacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.splitStack(stacks, slot, amount);
        if (!taken.method_7960()) method_5431();
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 taken = class_1262.removeStack(stacks, slot);
        if (!taken.method_7960()) method_5431();
        return taken;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stores the stack as given; Minecraft also caps its count to the slot's maximum.
        stacks.set(slot, stack);
        method_5431();
    }

    @Override
    public void method_5431() {
        for (Runnable listener : listeners) listener.run();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < size; i++) stacks.set(i, class_1799.field_8037);
        method_5431();
    }

    @Override
    public String toString() {
        return stacks.toString();
    }
}
