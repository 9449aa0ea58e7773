// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class EmiRuntimeStandIn implements EmiRegistry {
    private static volatile EmiRuntimeStandIn current;

    private final class_1863 recipeManager;
    private final List<EmiPlugin> plugins = new ArrayList<>();
    private final List<EmiRecipeCategory> categories = new ArrayList<>();
    private final Map<EmiRecipeCategory, List<EmiIngredient>> workstations = new LinkedHashMap<>();
    private final List<EmiRecipe> recipes = new ArrayList<>();
    private final Map<EmiRecipe, WidgetHolderStandIn> displays = new LinkedHashMap<>();
    private final List<EmiRecipeCategory> displayed = new CopyOnWriteArrayList<>();
    private volatile EmiScreenStandIn screen;

    private EmiRuntimeStandIn(class_1863 recipeManager) {
        this.recipeManager = recipeManager;
    }

    public static EmiRuntimeStandIn start(List<?> plugins, class_1863 recipes) {
        EmiRuntimeStandIn runtime = new EmiRuntimeStandIn(recipes);
        for (Object plugin : plugins) {
            if (!(plugin instanceof EmiPlugin emiPlugin)) {
                throw new IllegalArgumentException("Not an EMI plugin (EmiPlugin): " + plugin);
            }
            runtime.plugins.add(emiPlugin);
        }

        current = runtime;
        for (EmiPlugin plugin : runtime.plugins) plugin.register(runtime);
        for (EmiRecipe recipe : runtime.recipes) runtime.displays.put(recipe, WidgetHolderStandIn.create(recipe));
        class_310 client = class_310.method_1551();
        if (client != null) {
            for (WidgetHolderStandIn holder : runtime.displays.values()) holder.drawOnImage(client);
        }
        return runtime;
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
        if (getCategory(category.getId()) != null) throw new IllegalArgumentException("Duplicate category " + category.getId());
        categories.add(category);
        workstations.put(category, new ArrayList<>());
    }

    @Override
    public void addWorkstation(EmiRecipeCategory category, EmiIngredient workstation) {
        List<EmiIngredient> list = workstations.get(category);
        if (list == null) throw new IllegalArgumentException("Workstation for unregistered category " + category.getId());
        list.add(workstation);
    }

    @Override
    public void addRecipe(EmiRecipe recipe) {
        if (!categories.contains(recipe.getCategory())) {
            throw new IllegalArgumentException("Recipe " + recipe.getId() + " has unregistered category " + recipe.getCategory());
        }
        class_2960 id = recipe.getId();
        if (id != null) {
            for (EmiRecipe other : recipes) {
                if (id.equals(other.getId())) throw new IllegalArgumentException("Duplicate recipe id " + id);
            }
        }
        recipes.add(recipe);
    }

    public List<EmiRecipeCategory> getCategories() {
        return Collections.unmodifiableList(categories);
    }

    public EmiRecipeCategory getCategory(class_2960 id) {
        for (EmiRecipeCategory category : categories) if (category.getId().equals(id)) return category;
        return null;
    }

    public List<EmiIngredient> getWorkstations(EmiRecipeCategory category) {
        return Collections.unmodifiableList(workstations.getOrDefault(category, List.of()));
    }

    public List<EmiRecipe> getRecipes(EmiRecipeCategory category) {
        List<EmiRecipe> out = new ArrayList<>();
        for (EmiRecipe recipe : recipes) if (recipe.getCategory() == category) out.add(recipe);
        return out;
    }

    public EmiRecipe getRecipe(class_2960 id) {
        for (EmiRecipe recipe : recipes) if (id.equals(recipe.getId())) return recipe;
        return null;
    }

    public WidgetHolderStandIn getWidgets(EmiRecipe recipe) {
        return displays.get(recipe);
    }

    public void displayCategory(EmiRecipeCategory category) {
        if (!categories.contains(category)) throw new IllegalArgumentException("Unregistered category " + category);
        displayed.add(category);
        class_310 client = class_310.method_1551();
        if (client != null) {
            screen = new EmiScreenStandIn(this, category);
            client.method_1507(screen);
        }
    }

}
