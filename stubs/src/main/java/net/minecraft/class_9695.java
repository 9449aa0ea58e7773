// Stand-in for Minecraft 1.21.1's class_9695 (RecipeInput): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_9695 {
    class_1799 getStack(int slot);

    int size();

    default boolean isEmpty() {
        for (int i = 0; i < size(); i++) {
            if (!getStack(i).method_7960()) return false;
        }
        return true;
    }
}
