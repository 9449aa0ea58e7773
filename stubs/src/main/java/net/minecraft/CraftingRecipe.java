// Stand-in for Minecraft 1.21.1's crafting recipe interface: plain working replacement, not Mojang's code.
package net.minecraft;

/**
 * A crafting-table recipe. The input is read as a square grid (a 9-stack input is 3x3, a
 * 4-stack one 2x2), row by row.
 */
public interface CraftingRecipe extends class_1860<class_9695> {
    @Override
    default class_3956<?> method_17716() {
        return class_3956.CRAFTING;
    }

    String getGroup();

    String getCategory();

    /** The side of the square grid an input of this size forms. */
    static int gridSide(class_9695 input) {
        int side = (int) Math.round(Math.sqrt(input.size()));
        if (side * side != input.size()) throw new IllegalArgumentException("not a square crafting grid: " + input.size());
        return side;
    }
}
