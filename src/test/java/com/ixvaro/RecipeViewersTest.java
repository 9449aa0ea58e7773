/*
 * Checks that the JEI and EMI runtimes each list four categories in the order of TITLES, with the
 * stations of STATIONS, every recipe file in the matching data folder, and one sample recipe's
 * slots and texts as in LAYOUTS. The show helpers turn stacks, ingredients, fluid stacks and lists
 * into registry ids with an optional count, so both viewers are compared against the same strings.
 */
package com.ixvaro;

import static java.util.stream.Collectors.joining;
import static java.util.stream.Stream.concat;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.standin.EmiRuntimeStandIn;
import dev.emi.emi.standin.WidgetHolderStandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.standin.FluidStackStandIn;
import mezz.jei.standin.JeiRuntimeStandIn;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_332;
import net.minecraft.class_3611;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The JEI and EMI plugins, started with the stand-in client, show the mod's four recipe types. */
class RecipeViewersTest {
    /**
     * Index i here matches STATIONS, RECIPES and LAYOUTS and the category order of each viewer.
     * Lowercased, a title is both the category id's path and the recipe data folder.
     */
    static final List<String> TITLES = List.of("Melting", "Alloying", "Casting", "Forging");
    /**
     * Each entry is the space-joined ids of one category's stations. The trailing space after
     * forge_drain keeps the split casting string, with its six stations, in the form show writes.
     */
    static final List<String> STATIONS = List.of("ixvaro:forge_controller", "ixvaro:forge_controller", "ixvaro:forge_drain "
            + "ixvaro:foundry ixvaro:mold_ingot ixvaro:mold_nugget ixvaro:mold_blade ixvaro:mold_pickaxe_head", "ixvaro:smithing_anvil");
    // One recipe per type: its slots (fluids at 81 units per mB), then its texts.
    static final List<String> RECIPES =
            List.of("melting/crude_tin_chunk", "alloying/bronze", "casting/bronze_ingot", "forging/bronze_sword");
    /**
     * At 81 units per mB, 135 mB is 10935, 360 mB is 29160 and 90 mB is 7290. A count of 1 prints
     * no x.
     */
    static final List<List<String>> LAYOUTS = List.of(
            List.of("INPUT ixvaro:crude_tin_chunk", "OUTPUT ixvaro:molten_tin x10935", "135 mB", "7.0 s"),
            List.of("INPUT minecraft:copper_ingot x3", "INPUT ixvaro:tin_ingot", "OUTPUT ixvaro:molten_bronze x29160", "360 mB", "10.0 s"),
            List.of("INPUT ixvaro:molten_bronze x7290", "CATALYST ixvaro:mold_ingot", "OUTPUT ixvaro:bronze_ingot", "90 mB", "3.0 s"),
            List.of("INPUT ixvaro:bronze_blade_blank", "INPUT minecraft:stick", "CATALYST ixvaro:stone_smithing_hammer "
                    + "ixvaro:iron_smithing_hammer ixvaro:diamond_smithing_hammer ixvaro:netherite_smithing_hammer",
                    "OUTPUT ixvaro:bronze_sword", "3 strikes", "Stone"));
    static class_1863 recipes;

    @BeforeAll
    static void start() {
        // The recipe manager of the client's world, used to map the viewers' recipe objects back
        // to their ids.
        recipes = Main.start().field_1687.method_8433();
    }

    /**
     * The recipe JSON files on the test classpath under data/ixvaro/recipe/<folder>, as sorted ids
     * such as ixvaro:melting/crude_tin_chunk. This is the set each viewer must show for the type.
     */
    static List<String> files(int type) throws Exception {
        String dir = TITLES.get(type).toLowerCase();
        try (var files = Files.list(Path.of(RecipeViewersTest.class.getResource("/data/ixvaro/recipe/" + dir).toURI()))) {
            return files.map(f -> "ixvaro:" + dir + "/" + f.getFileName().toString().replace(".json", "")).sorted().toList();
        }
    }

    /**
     * Order matters. An EmiStack is shown directly, while any other EmiIngredient is swapped for
     * its stacks and falls through to the list case. Whatever is left must be an item stack, or
     * the cast throws.
     */
    static String show(Object o) {
        if (o instanceof EmiStack s) return show(s.getKey(), s.getAmount());
        if (o instanceof EmiIngredient i) o = i.getEmiStacks();
        if (o instanceof List<?> list) return list.stream().map(RecipeViewersTest::show).collect(joining(" "));
        if (o instanceof FluidStackStandIn f) return show(f.fluid(), f.amount());
        return show(((class_1799) o).method_7909(), ((class_1799) o).method_7947());
    }

    /**
     * Fluids use the fluid registry and anything else is cast to an item; a count of 1 adds
     * nothing.
     */
    static String show(Object o, long amount) {
        return (o instanceof class_3611 f ? class_7923.field_41173.method_10221(f) : class_7923.field_41178.method_10221((class_1792) o))
                + (amount == 1 ? "" : " x" + amount);
    }

    @Test
    void jeiShowsTheRecipes() throws Exception {
        JeiRuntimeStandIn jei = JeiRuntimeStandIn.get();
        // 81000 per bucket of 1000 mB gives the 81 per mB used in LAYOUTS.
        assertEquals(81000, jei.getJeiHelpers().getPlatformFluidHelper().bucketVolume());
        assertEquals(4, jei.getRecipeTypes().size());
        for (int i = 0; i < 4; i++) {
            RecipeType<?> type = jei.getRecipeTypes().get(i);
            assertEquals(IxvaRo.id(TITLES.get(i).toLowerCase()), type.getUid());
            assertEquals(TITLES.get(i), jei.getCategory(type).getTitle().getString());
            assertEquals(STATIONS.get(i), show(jei.getCatalysts(type)));
            // Each JEI recipe object is matched by identity against the manager's holders to
            // recover its id. The sorted ids must equal that type's files.
            assertEquals(files(i), jei.getRecipes(type).stream().map(r -> recipes.method_8126().stream()
                    .filter(h -> h.comp_1933() == r).findFirst().orElseThrow().comp_1932().toString()).sorted().toList());
            Object recipe = recipes.method_8130(IxvaRo.id(RECIPES.get(i))).orElseThrow().comp_1933();
            var layout = jei.getLayouts(type).stream().filter(l -> l.getRecipe() == recipe).findFirst().orElseThrow();
            // A JEI slot reads as its role, then its item stacks, then its fluid stacks, and an
            // empty list adds an empty string. The drawing's texts follow the slots.
            assertEquals(LAYOUTS.get(i), concat(layout.getSlots().stream().map(s -> s.getRole() + " " + show(s.getItemStacks())
                    + show(s.getFluidStacks())), layout.getDrawing().getTexts().stream().map(class_332.DrawnText::text)).toList());
        }
    }

    @Test
    void emiShowsTheRecipes() throws Exception {
        EmiRuntimeStandIn emi = EmiRuntimeStandIn.get();
        assertEquals(4, emi.getCategories().size());
        for (int i = 0; i < 4; i++) {
            EmiRecipeCategory category = emi.getCategories().get(i);
            assertEquals(IxvaRo.id(TITLES.get(i).toLowerCase()), category.getId());
            assertEquals(TITLES.get(i), category.getName().getString());
            assertEquals(STATIONS.get(i), show(emi.getWorkstations(category)));
            // EMI recipes carry their own ids, so no lookup through the manager is needed.
            assertEquals(files(i), emi.getRecipes(category).stream().map(r -> r.getId().toString()).sorted().toList());
            EmiRecipe recipe = emi.getRecipe(IxvaRo.id(RECIPES.get(i)));
            WidgetHolderStandIn widgets = emi.getWidgets(recipe);
            // EMI slots have no role, so one is derived: a stack among the inputs is INPUT, among
            // the catalysts CATALYST, and a slot tied to this recipe OUTPUT. Anything else prints
            // ? and fails the comparison.
            assertEquals(LAYOUTS.get(i), concat(widgets.getSlots().stream().map(s -> (recipe.getInputs().contains(s.getStack()) ? "INPUT "
                    : recipe.getCatalysts().contains(s.getStack()) ? "CATALYST " : s.getRecipe() == recipe ? "OUTPUT " : "? ")
                    + show(s.getStack())), widgets.getDrawing().getTexts().stream().map(class_332.DrawnText::text)).toList());
        }
    }
}
