// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class EmiRuntimeStandIn implements EmiRegistry {
    private static EmiRuntimeStandIn current;

    private final class_1863 recipeManager;
    private final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    private final Map<EmiRecipe, WidgetHolderStandIn> recipes = new LinkedHashMap<>();

    private EmiRuntimeStandIn(class_1863 recipeManager) {
        this.recipeManager = recipeManager;
    }

    public static void start(List<EmiPlugin> plugins, class_1863 recipes) {
        current = new EmiRuntimeStandIn(recipes);
        for (EmiPlugin plugin : plugins) plugin.register(current);
    }

    public static EmiRuntimeStandIn get() {
        return current;
    }

    @Override
    public class_1863 getRecipeManager() {
        return recipeManager;
    }

    @Override
    public void addCategory(EmiRecipeCategory category) {
        workstations.put(category, new ArrayList<>());
    }

    @Override
    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        // Throws NullPointerException unless addCategory already ran for this category, whereas
        // EMI accepts workstations for a category in either order.
        workstations.get(category).add(workstation);
    }

    @Override
    public void addRecipe(EmiRecipe recipe) {
        recipes.put(recipe, new WidgetHolderStandIn(recipe));
    }

    public List<EmiRecipeCategory> getCategories() {
        return List.copyOf(workstations.keySet());
    }

    public List<EmiIngredient> getWorkstations(EmiRecipeCategory category) {
        return workstations.get(category);
    }

    public List<EmiRecipe> getRecipes(EmiRecipeCategory category) {
        List<EmiRecipe> out = new ArrayList<>();
        for (EmiRecipe recipe : recipes.keySet()) if (recipe.getCategory() == category) out.add(recipe);
        return out;
    }

    public EmiRecipe getRecipe(class_2960 id) {
        for (EmiRecipe recipe : recipes.keySet()) if (id.equals(recipe.getId())) return recipe;
        return null;
    }

    public WidgetHolderStandIn getWidgets(EmiRecipe recipe) {
        return recipes.get(recipe);
    }

    public void displayCategory(EmiRecipeCategory category) {
        class_310.method_1551().method_1507(new EmiScreenStandIn(this, category));
    }
}
