// Stand-in for Minecraft 1.21.1's class_3861 (SmeltingRecipe): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_3861 extends CookingRecipe {
    public class_3861(String group, String category, class_1856 ingredient, class_1799 result, float experience,
                      int cookingTime) {
        super(group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SMELTING;
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.field_17546;
    }
}
