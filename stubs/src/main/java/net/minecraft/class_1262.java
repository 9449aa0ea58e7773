// Stand-in for Minecraft 1.21.1's class_1262 (Inventories): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    private class_1262() {}

    public static class_1799 splitStack(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        return stacks.get(slot).method_7971(amount);
    }

    public static class_1799 removeStack(List<class_1799> stacks, int slot) {
        if (slot < 0 || slot >= stacks.size()) return class_1799.field_8037;
        return stacks.set(slot, class_1799.field_8037);
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks,
                                         class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (stack.method_7960()) continue;
            class_2487 entry = (class_2487) stack.method_57358(registries);
            entry.putByte("Slot", (byte) slot);
            list.add(entry);
        }
        nbt.method_10566("Items", list);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = nbt.getList("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.getCompound(i);
            int slot = entry.getByte("Slot") & 255;
            if (slot < stacks.size()) {
                stacks.set(slot, class_1799.method_57360(registries, entry).orElse(class_1799.field_8037));
            }
        }
    }
}
