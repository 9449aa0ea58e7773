// Stand-in for Minecraft 1.21.1's class_1264 (ItemScatterer): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.List;

public final class class_1264 {
    private class_1264() {}

    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            spawn(world, pos, inventory.method_5438(i));
        }
    }

    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        for (class_1799 stack : List.copyOf(stacks)) {
            spawn(world, pos, stack);
        }
    }

    public static void spawn(class_1937 world, class_2338 pos, class_1799 stack) {
        if (stack.method_7960()) return;
        // One whole drop here; Minecraft scatters it in random-sized pieces with random motion.
        world.dropStack(pos, stack.method_7971(stack.method_7947()));
    }
}
