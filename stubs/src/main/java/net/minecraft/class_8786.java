// Stand-in for Minecraft 1.21.1's class_8786 (RecipeEntry): plain working replacement, not Mojang's code.
package net.minecraft;

public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933) {
    @Override
    public String toString() {
        return comp_1932.toString();
    }
}
