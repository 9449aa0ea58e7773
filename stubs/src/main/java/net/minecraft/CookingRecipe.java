// Stand-in for Minecraft 1.21.1's cooking recipe base (furnace-like recipes): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class CookingRecipe implements class_1860<class_9696> {
    protected final String group;
    protected final String category;
    protected final class_1856 ingredient;
    protected final class_1799 result;
    protected final float experience;
    protected final int cookingTime;

    protected CookingRecipe(String group, String category, class_1856 ingredient, class_1799 result,
                            float experience, int cookingTime) {
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public String getGroup() { return group; }
    public String getCategory() { return category; }
    public class_1856 getIngredient() { return ingredient; }
    public float getExperience() { return experience; }
    public int getCookingTime() { return cookingTime; }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        return ingredient.method_8093(input.comp_2676());
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        return class_2371.method_10212(class_1856.field_9017, ingredient);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + result + "]";
    }

    public interface Factory<T extends CookingRecipe> {
        T create(String group, String category, class_1856 ingredient, class_1799 result, float experience,
                 int cookingTime);
    }

    public static class Serializer<T extends CookingRecipe> implements class_1865<T> {
        private final MapCodec<T> codec;

        public Serializer(Factory<T> factory, int defaultCookingTime) {
            // Category here accepts any string; the game decodes it as a fixed set of cooking
            // categories and rejects unknown names.
            this.codec = RecordCodecBuilder.mapCodec(i -> i.group(
                    Codec.STRING.optionalFieldOf("group", "").forGetter(CookingRecipe::getGroup),
                    Codec.STRING.optionalFieldOf("category", "misc").forGetter(CookingRecipe::getCategory),
                    class_1856.field_46096.fieldOf("ingredient").forGetter(CookingRecipe::getIngredient),
                    class_1799.field_51397.fieldOf("result").forGetter(r -> r.result),
                    Codec.FLOAT.optionalFieldOf("experience", 0.0f).forGetter(CookingRecipe::getExperience),
                    Codec.INT.optionalFieldOf("cookingtime", defaultCookingTime).forGetter(CookingRecipe::getCookingTime)
            ).apply(i, factory::create));
        }

        @Override
        public MapCodec<T> method_53736() {
            return codec;
        }
    }
}
