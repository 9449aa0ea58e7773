// Stand-in for Minecraft 1.21.1's shapeless crafting recipe: plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShapelessRecipe implements CraftingRecipe {
    private final class_1799 result;
    private final class_2371<class_1856> ingredients;

    /**
     * Takes no group or category, unlike Minecraft's constructor.
     */
    public ShapelessRecipe(class_1799 result, List<class_1856> ingredients) {
        this.result = result;
        this.ingredients = class_2371.method_10211();
        this.ingredients.addAll(ingredients);
    }

    public class_1799 getResult() { return result; }
    public List<class_1856> getIngredientList() { return ingredients; }

    @Override
    public boolean method_8115(class_9695 input, class_1937 world) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < input.size(); i++) {
            if (!input.getStack(i).method_7960()) stacks.add(input.getStack(i));
        }
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[ingredients.size()]);
    }

    private boolean assign(List<class_1799> stacks, int next, boolean[] used) {
        if (next == stacks.size()) return true;
        for (int j = 0; j < ingredients.size(); j++) {
            if (used[j] || !ingredients.get(j).method_8093(stacks.get(next))) continue;
            used[j] = true;
            if (assign(stacks, next + 1, used)) return true;
            used[j] = false;
        }
        return false;
    }

    @Override
    public class_1799 method_8116(class_9695 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= ingredients.size();
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return ingredients;
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.SHAPELESS;
    }

    public static class Serializer implements class_1865<ShapelessRecipe> {
        /**
         * Reads only result and ingredients; Minecraft's codec also has group and category fields
         * and rejects an empty or over-nine ingredient list.
         */
        private static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                class_1799.field_51397.fieldOf("result").forGetter(ShapelessRecipe::getResult),
                class_1856.field_46096.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::getIngredientList)
        ).apply(i, ShapelessRecipe::new));

        @Override
        public MapCodec<ShapelessRecipe> method_53736() {
            return CODEC;
        }
    }
}
