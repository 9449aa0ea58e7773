// Stand-in for Minecraft 1.21.1's crafting recipe interface: plain working replacement, not Mojang's code.
package net.minecraft;

public interface CraftingRecipe extends class_1860<class_9695> {
    @Override
    default class_3956<?> method_17716() {
        return class_3956.CRAFTING;
    }
}
