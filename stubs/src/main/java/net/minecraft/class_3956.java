// Stand-in for Minecraft 1.21.1's class_3956 (RecipeType): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<CraftingRecipe> CRAFTING = register("crafting");

    class_3956<class_3861> field_17546 = register("smelting");

    class_3956<BlastingRecipe> field_17547 = register("blasting");
    class_3956<SmithingTransformRecipe> SMITHING = register("smithing");

    static <T extends class_1860<?>> class_3956<T> register(String name) {
        class_2960 id = class_2960.method_60656(name);
        class_3956<T> type = new class_3956<T>() {
            // Minecraft's RecipeType gives back the bare name passed in, whereas this gives the
            // identifier's toString.
            @Override
            public String toString() {
                return id.toString();
            }
        };
        class_2378.method_47985(class_7923.field_41188, id, type);
        return type;
    }
}
