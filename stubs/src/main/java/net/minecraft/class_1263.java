// Stand-in for Minecraft 1.21.1's class_1263 (Inventory): plain working replacement, not Mojang's code.
package net.minecraft;

/** A fixed number of numbered item slots. */
public interface class_1263 extends class_3829 {
    /** size */
    int method_5439();

    /** isEmpty */
    boolean method_5442();

    /** getStack */
    class_1799 method_5438(int slot);

    /** removeStack(slot, amount): splits up to amount off the slot's stack. */
    class_1799 method_5434(int slot, int amount);

    /** removeStack(slot): takes the slot's whole stack. */
    class_1799 method_5441(int slot);

    /** setStack */
    void method_5447(int slot, class_1799 stack);

    /** markDirty */
    void method_5431();

    /** canPlayerUse */
    boolean method_5443(class_1657 player);

    /** The most items one slot of this inventory holds. */
    default int getMaxCountPerStack() {
        return 64;
    }

    /** onOpen */
    default void method_5435(class_1657 player) {
    }

    /** onClose */
    default void method_5432(class_1657 player) {
    }

    /** isValid: whether automation (and slots that ask) may put the stack in the slot. */
    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    /** count: how many of the item the inventory holds in all its slots. */
    default int method_18861(class_1792 item) {
        int total = 0;
        for (int i = 0; i < method_5439(); i++) {
            class_1799 stack = method_5438(i);
            if (stack.method_31574(item)) total += stack.method_7947();
        }
        return total;
    }
}
