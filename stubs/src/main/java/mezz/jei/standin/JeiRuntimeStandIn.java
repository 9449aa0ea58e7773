// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public final class JeiRuntimeStandIn implements IJeiRuntime, IRecipesGui, IRecipeCategoryRegistration, IRecipeRegistration,
        IRecipeCatalystRegistration {
    private static JeiRuntimeStandIn current;

    private final JeiHelpersStandIn helpers = new JeiHelpersStandIn();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<class_1799>> catalysts = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<RecipeLayoutStandIn<?>>> layouts = new LinkedHashMap<>();

    public static void start(List<IModPlugin> plugins) {
        current = new JeiRuntimeStandIn();
        for (IModPlugin plugin : plugins) plugin.registerCategories(current);
        for (IModPlugin plugin : plugins) plugin.registerRecipes(current);
        for (IModPlugin plugin : plugins) plugin.registerRecipeCatalysts(current);
        for (IModPlugin plugin : plugins) plugin.onRuntimeAvailable(current);
    }

    public static JeiRuntimeStandIn get() {
        return current;
    }

    @Override
    public JeiHelpersStandIn getJeiHelpers() {
        return helpers;
    }

    public List<RecipeType<?>> getRecipeTypes() {
        return List.copyOf(categories.keySet());
    }

    public IRecipeCategory<?> getCategory(RecipeType<?> type) {
        return categories.get(type);
    }

    public List<Object> getRecipes(RecipeType<?> type) {
        List<Object> out = new ArrayList<>();
        for (RecipeLayoutStandIn<?> layout : layouts.get(type)) out.add(layout.getRecipe());
        return out;
    }

    public List<class_1799> getCatalysts(RecipeType<?> type) {
        return catalysts.get(type);
    }

    public List<RecipeLayoutStandIn<?>> getLayouts(RecipeType<?> type) {
        return layouts.get(type);
    }

    @Override
    public IRecipesGui getRecipesGui() {
        return this;
    }

    @Override
    public void showTypes(List<RecipeType<?>> recipeTypes) {
        class_310.method_1551().method_1507(new RecipesScreenStandIn(this, recipeTypes));
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... list) {
        for (IRecipeCategory<?> category : list) categories.put(category.getRecipeType(), category);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addRecipes(RecipeType<T> type, List<T> list) {
        // Each recipe is laid out and drawn right here at registration, whereas JEI builds layouts
        // when a recipe is shown. So the type's category must already be registered when recipes
        // are added.
        List<RecipeLayoutStandIn<?>> added = layouts.computeIfAbsent(type, t -> new ArrayList<>());
        for (T recipe : list) added.add(new RecipeLayoutStandIn<>((IRecipeCategory<T>) categories.get(type), recipe));
    }

    @Override
    public void addRecipeCatalyst(class_1799 stack, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(stack.method_7972());
    }
}
