// Stand-in for Minecraft 1.21.1's shapeless crafting recipe: plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

public class ShapelessRecipe implements CraftingRecipe {
    private final String group;
    private final String category;
    private final class_1799 result;
    private final class_2371<class_1856> ingredients;

    public ShapelessRecipe(String group, String category, class_1799 result, List<class_1856> ingredients) {
        if (ingredients.isEmpty() || ingredients.size() > 9) throw new IllegalArgumentException("needs 1 to 9 ingredients");
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = class_2371.method_10211();
        this.ingredients.addAll(ingredients);
    }

    @Override public String getGroup() { return group; }
    @Override public String getCategory() { return category; }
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
        private static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.optionalFieldOf("group", "").forGetter(ShapelessRecipe::getGroup),
                Codec.STRING.optionalFieldOf("category", "misc").forGetter(ShapelessRecipe::getCategory),
                class_1799.field_51397.fieldOf("result").forGetter(ShapelessRecipe::getResult),
                class_1856.field_46096.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::getIngredientList)
        ).apply(i, ShapelessRecipe::new));

        private static final class_9139<class_9129, ShapelessRecipe> PACKET_CODEC = class_9139.method_56905(
                class_9135.STRING, ShapelessRecipe::getGroup,
                class_9135.STRING, ShapelessRecipe::getCategory,
                class_1799.field_48349, ShapelessRecipe::getResult,
                class_1856.field_48355.method_56433(class_9135.method_56363()), ShapelessRecipe::getIngredientList,
                ShapelessRecipe::new);

        @Override
        public MapCodec<ShapelessRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, ShapelessRecipe> method_56104() {
            return PACKET_CODEC;
        }
    }
}
