// Stand-in for the JEI viewer (runtime side): plain working replacement, not JEI's code.
package mezz.jei.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_310;

public final class JeiRuntimeStandIn implements IJeiRuntime, IRecipesGui {
    private static volatile JeiRuntimeStandIn current;

    private final JeiHelpersStandIn helpers = new JeiHelpersStandIn();
    private final class_1863 recipeManager;
    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<class_1799>> catalysts = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<RecipeLayoutStandIn<?>>> layouts = new LinkedHashMap<>();
    private final List<List<RecipeType<?>>> shownTypes = new CopyOnWriteArrayList<>();
    private volatile RecipesScreenStandIn screen;

    private JeiRuntimeStandIn(class_1863 recipeManager) {
        this.recipeManager = recipeManager;
    }

    public static JeiRuntimeStandIn start(List<?> plugins, class_1863 recipes) {
        JeiRuntimeStandIn runtime = new JeiRuntimeStandIn(recipes);
        for (Object plugin : plugins) {
            if (!(plugin instanceof IModPlugin modPlugin)) {
                throw new IllegalArgumentException("Not a JEI plugin (IModPlugin): " + plugin);
            }
            runtime.plugins.add(modPlugin);
        }
        current = runtime;
        runtime.run();
        return runtime;
    }

    public static JeiRuntimeStandIn get() {
        return current;
    }

    private void run() {
        for (IModPlugin plugin : plugins) plugin.registerCategories(new CategoryRegistration());
        for (IModPlugin plugin : plugins) plugin.registerRecipes(new RecipeRegistration());
        for (IModPlugin plugin : plugins) plugin.registerRecipeCatalysts(new CatalystRegistration());
        for (Map.Entry<RecipeType<?>, List<Object>> entry : recipes.entrySet()) {
            List<RecipeLayoutStandIn<?>> list = new ArrayList<>();
            for (Object recipe : entry.getValue()) list.add(layOut(categories.get(entry.getKey()), recipe));
            layouts.put(entry.getKey(), list);
        }
        class_310 client = class_310.method_1551();
        if (client != null) {
            for (List<RecipeLayoutStandIn<?>> list : layouts.values()) {
                for (RecipeLayoutStandIn<?> layout : list) layout.drawOnImage(client);
            }
        }
        for (IModPlugin plugin : plugins) plugin.onRuntimeAvailable(this);
    }

    @SuppressWarnings("unchecked")
    private static <T> RecipeLayoutStandIn<T> layOut(IRecipeCategory<T> category, Object recipe) {
        return RecipeLayoutStandIn.create(category, (T) recipe);
    }

    public IJeiHelpers getJeiHelpers() {
        return helpers;
    }

    public class_1863 getRecipeManager() {
        return recipeManager;
    }

    public List<IRecipeCategory<?>> getCategories() {
        return List.copyOf(categories.values());
    }

    public List<RecipeType<?>> getRecipeTypes() {
        return List.copyOf(categories.keySet());
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> type) {
        return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(type, List.of()));
    }

    public List<class_1799> getCatalysts(RecipeType<?> type) {
        return Collections.unmodifiableList(catalysts.getOrDefault(type, List.of()));
    }

    @SuppressWarnings("unchecked")
    public <T> List<RecipeLayoutStandIn<T>> getLayouts(RecipeType<T> type) {
        List<RecipeLayoutStandIn<T>> out = new ArrayList<>();
        for (RecipeLayoutStandIn<?> layout : layouts.getOrDefault(type, List.of())) out.add((RecipeLayoutStandIn<T>) layout);
        return out;
    }

    @Override
    public IRecipesGui getRecipesGui() {
        return this;
    }

    @Override
    public void showTypes(List<RecipeType<?>> recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            if (!categories.containsKey(type)) throw new IllegalArgumentException("No category for " + type);
        }
        shownTypes.add(List.copyOf(recipeTypes));
        class_310 client = class_310.method_1551();
        if (client != null) {
            screen = new RecipesScreenStandIn(this, recipeTypes);
            client.method_1507(screen);
        }
    }

    private final class CategoryRegistration implements IRecipeCategoryRegistration {
        @Override
        public void addRecipeCategories(IRecipeCategory<?>... list) {
            for (IRecipeCategory<?> category : list) {
                RecipeType<?> type = category.getRecipeType();
                if (type == null) throw new IllegalArgumentException("Category has no recipe type: " + category);
                if (categories.containsKey(type)) throw new IllegalArgumentException("Duplicate category for " + type);
                categories.put(type, category);
            }
        }

        @Override
        public IJeiHelpers getJeiHelpers() {
            return helpers;
        }
    }

    private final class RecipeRegistration implements IRecipeRegistration {
        @Override
        public <T> void addRecipes(RecipeType<T> type, List<T> list) {
            if (!categories.containsKey(type)) throw new IllegalArgumentException("No category for " + type);
            for (T recipe : list) {
                if (!type.getRecipeClass().isInstance(recipe)) {
                    throw new IllegalArgumentException("Recipe " + recipe + " is not a " + type.getRecipeClass().getName());
                }
            }
            recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
        }

        @Override
        public IJeiHelpers getJeiHelpers() {
            return helpers;
        }
    }

    private final class CatalystRegistration implements IRecipeCatalystRegistration {
        @Override
        public void addRecipeCatalyst(class_1799 stack, RecipeType<?>... types) {
            for (RecipeType<?> type : types) {
                if (!categories.containsKey(type)) throw new IllegalArgumentException("No category for " + type);
                catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(stack.method_7972());
            }
        }

        @Override
        public IJeiHelpers getJeiHelpers() {
            return helpers;
        }
    }
}
