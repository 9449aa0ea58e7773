// Stand-in for the JEI API type of the same name: plain working replacement, not JEI's code.
package mezz.jei.api.recipe;

import net.minecraft.class_2960;

public final class RecipeType<T> {
    private final class_2960 uid;

    private RecipeType(class_2960 uid) {
        this.uid = uid;
    }

    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(class_2960.method_60655(namespace, path));
    }

    public class_2960 getUid() {
        return uid;
    }
}
