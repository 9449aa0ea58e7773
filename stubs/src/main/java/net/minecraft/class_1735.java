// Stand-in for Minecraft 1.21.1's class_1735 (Slot): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;

    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public int getIndex() {
        return index;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean canTakeItems(class_1657 player) {
        return true;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public int method_7675() {
        return inventory.getMaxCountPerStack();
    }

    public int getMaxItemCount(class_1799 stack) {
        return Math.min(method_7675(), stack.method_7914());
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public class_1799 takeStack(int amount) {
        return inventory.method_5434(index, amount);
    }

    public class_1799 insertStack(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 here = method_7677();
        if (!here.method_7960() && !class_1799.method_31577(here, stack)) return stack;
        int moved = Math.min(Math.min(count, stack.method_7947()), getMaxItemCount(stack) - here.method_7947());
        if (moved <= 0) return stack;
        if (here.method_7960()) {
            method_53512(stack.method_7971(moved));
        } else {
            stack.method_7934(moved);
            here.method_7933(moved);
            method_53512(here);
        }
        // When the whole stack is moved, this stub gives the shared empty stack, whereas Minecraft
        // hands back the emptied argument itself.
        return stack.method_7960() ? class_1799.field_8037 : stack;
    }
}
