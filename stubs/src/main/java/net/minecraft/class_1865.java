// Stand-in for Minecraft 1.21.1's class_1865 (RecipeSerializer): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    class_1865<ShapedRecipe> SHAPED = register("crafting_shaped", new ShapedRecipe.Serializer());
    class_1865<ShapelessRecipe> SHAPELESS = register("crafting_shapeless", new ShapelessRecipe.Serializer());
    class_1865<class_3861> SMELTING = register("smelting", new CookingRecipe.Serializer<>(class_3861::new, 200));
    class_1865<BlastingRecipe> BLASTING = register("blasting", new CookingRecipe.Serializer<>(BlastingRecipe::new, 100));
    class_1865<SmithingTransformRecipe> SMITHING_TRANSFORM = register("smithing_transform",
            new SmithingTransformRecipe.Serializer());

    MapCodec<T> method_53736();

    /**
     * Abstract in Minecraft, where each serializer supplies its own packet codec; here it is
     * derived from the map codec.
     */
    default class_9139<class_9129, T> method_56104() {
        return class_9135.codec(method_53736().codec());
    }

    static <S extends class_1865<?>> S register(String name, S serializer) {
        class_2378.method_47985(class_7923.field_41189, class_2960.method_60656(name), serializer);
        return serializer;
    }

    static void bootstrap() {
        if (SHAPED == null || class_3956.field_17546 == null) throw new IllegalStateException("recipe bootstrap");
    }
}
