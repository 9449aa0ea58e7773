// Stand-in for Minecraft 1.21.1's blasting recipe: plain working replacement, not Mojang's code.
package net.minecraft;

public class BlastingRecipe extends CookingRecipe {
    public BlastingRecipe(String group, String category, class_1856 ingredient, class_1799 result, float experience,
                          int cookingTime) {
        super(group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.BLASTING;
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.field_17547;
    }
}
