/*
 * Shows the mod's melting, alloying, casting and forging recipes in the EMI recipe viewer. Four
 * categories are built once as static fields from RecipeViewerInfo names. register adds each
 * category with its station blocks, then reads every recipe of the four mod recipe types from the
 * recipe manager and wraps each in a BasicEmiRecipe subclass. That subclass fixes its inputs,
 * outputs and catalysts in the constructor and lays out slots and text in addWidgets. Fluid
 * amounts are converted from millibuckets to Fabric droplets before EMI sees them.
 */
package com.ixvaro.fabric.compat;

import com.ixvaro.IxvaRo;
import com.ixvaro.compat.RecipeViewerInfo;
import com.ixvaro.metalforge.AlloyRecipe;
import com.ixvaro.metalforge.CastingRecipe;
import com.ixvaro.metalforge.ForgingRecipe;
import com.ixvaro.metalforge.MeltingRecipe;
import com.ixvaro.registry.ModRecipes;

import dev.emi.emi.api.EmiApi;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.BasicEmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1863;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3611;

/** EMI integration: the mod's recipes under four custom categories with their stations. */
public class IxvaRoEmiPlugin implements EmiPlugin {
    /**
     * Fabric counts fluids in droplets, 81000 per 1000 mB bucket, so 81 per millibucket; 144 mB
     * becomes 144 * 81 = 11664 droplets.
     */
    private static final long DROPLETS_PER_MB = 81;

    /**
     * Built during class initialization, before register runs; the recipe wrappers and the debug
     * showcase reuse these same instances.
     */
    public static final EmiRecipeCategory MELTING = category(RecipeViewerInfo.MELTING);
    public static final EmiRecipeCategory CASTING = category(RecipeViewerInfo.CASTING);
    public static final EmiRecipeCategory FORGING = category(RecipeViewerInfo.FORGING);
    public static final EmiRecipeCategory ALLOYING = category(RecipeViewerInfo.ALLOYING);

    /**
     * Returns an anonymous subclass so the display name comes from RecipeViewerInfo.title(name);
     * the id and the icon stack of RecipeViewerInfo.station(name) come from the same name.
     */
    private static EmiRecipeCategory category(String name) {
        return new EmiRecipeCategory(IxvaRo.id(name), EmiStack.of(RecipeViewerInfo.station(name))) {
            @Override
            public class_2561 getName() {
                return RecipeViewerInfo.title(name);
            }
        };
    }

    @Override
    public void register(EmiRegistry registry) {
        // Categories and their station blocks.
        for (var entry : List.of(
                Map.entry(RecipeViewerInfo.MELTING, MELTING), Map.entry(RecipeViewerInfo.ALLOYING, ALLOYING),
                Map.entry(RecipeViewerInfo.CASTING, CASTING), Map.entry(RecipeViewerInfo.FORGING, FORGING))) {
            // The category is added first, then every block from RecipeViewerInfo.stations for the
            // same key is listed as a workstation of that category only.
            registry.addCategory(entry.getValue());
            for (class_2248 b : RecipeViewerInfo.stations(entry.getKey()))
                registry.addWorkstation(entry.getValue(), EmiStack.of(b));
        }

        // Each holder's comp_1932 is passed as the recipe id and comp_1933 as the recipe, so every
        // stored recipe of a type becomes one display entry.
        class_1863 rm = registry.getRecipeManager();
        rm.method_30027(ModRecipes.MELTING.get())
                .forEach(h -> registry.addRecipe(new Melting(h.comp_1932(), h.comp_1933())));
        rm.method_30027(ModRecipes.CASTING.get())
                .forEach(h -> registry.addRecipe(new Casting(h.comp_1932(), h.comp_1933())));
        rm.method_30027(ModRecipes.FORGING.get())
                .forEach(h -> registry.addRecipe(new Forging(h.comp_1932(), h.comp_1933())));
        rm.method_30027(ModRecipes.ALLOYING.get())
                .forEach(h -> registry.addRecipe(new Alloying(h.comp_1932(), h.comp_1933())));

        // Debug: step the recipe screen through each category in turn.
        if (RecipeViewerInfo.debugShowRecipes()) {
            // Runs off the calling thread so the sleeps do not hold up registration; each display
            // call is handed back through class_310.method_1551().execute. Since the 6000 ms sleep
            // comes before every switch, melting appears after about 6 s and forging after about
            // 24 s.
            Thread t = new Thread(() -> {
                try {
                    for (EmiRecipeCategory c : List.of(MELTING, ALLOYING, CASTING, FORGING)) {
                        Thread.sleep(6000);
                        class_310.method_1551().execute(() -> EmiApi.displayRecipeCategory(c));
                    }
                } catch (InterruptedException ignored) {
                    // Restores the interrupt flag that sleep cleared; the loop ends and any
                    // categories not yet shown are skipped.
                    Thread.currentThread().interrupt();
                }
            }, "ixvaro-emi-showcase");
            // As a daemon the thread never keeps the JVM from exiting.
            t.setDaemon(true);
            t.start();
        }
    }

    /**
     * mb is an int and DROPLETS_PER_MB a long, so the product is computed as a long; 1000 mB gives
     * 81000 droplets.
     */
    private static EmiStack fluid(class_3611 fluid, int mb) {
        return EmiStack.of(fluid, mb * DROPLETS_PER_MB);
    }

    /**
     * Each wrapper fills inputs, outputs and catalysts in its constructor, and addWidgets reads
     * them back by index, so both must agree on order and count.
     */
    private static final class Melting extends BasicEmiRecipe {
        private final MeltingRecipe recipe;

        Melting(class_2960 id, MeltingRecipe r) {
            // The display is 130 by 40 px, with one item input at x 4, the arrow at 32 and the
            // fluid output at 66.
            super(MELTING, id, 130, 40);
            this.recipe = r;
            inputs.add(EmiIngredient.of(r.ingredient()));
            outputs.add(fluid(r.fluid(), r.amount()));
        }

        @Override
        public void addWidgets(WidgetHolder w) {
            w.addSlot(inputs.get(0), 4, 6);
            w.addTexture(EmiTexture.EMPTY_ARROW, 32, 7);
            w.addSlot(outputs.get(0), 66, 6).recipeContext(this);
            w.addText(RecipeViewerInfo.millibuckets(recipe.amount()), 88, 11, 0x404040, false);
            w.addText(RecipeViewerInfo.seconds(recipe.time()), 30, 30, 0x404040, false);
        }
    }

    private static final class Alloying extends BasicEmiRecipe {
        private final AlloyRecipe recipe;

        Alloying(class_2960 id, AlloyRecipe r) {
            super(ALLOYING, id, 150, 40);
            this.recipe = r;
            // Each part keeps its count, so a part needing 3 items shows as a stack of 3 in its
            // slot.
            r.parts().forEach(p -> inputs.add(EmiIngredient.of(p.ingredient(), p.count())));
            outputs.add(fluid(r.fluid(), r.amount()));
        }

        @Override
        public void addWidgets(WidgetHolder w) {
            // Inputs sit 20 px apart from x 4, so three parts land at 4, 24 and 44, left of the
            // arrow at 68.
            for (int i = 0; i < inputs.size(); i++)
                w.addSlot(inputs.get(i), 4 + i * 20, 6);
            w.addTexture(EmiTexture.EMPTY_ARROW, 68, 7);
            w.addSlot(outputs.get(0), 98, 6).recipeContext(this);
            w.addText(RecipeViewerInfo.millibuckets(recipe.amount()), 98, 30, 0x404040, false);
            w.addText(RecipeViewerInfo.seconds(recipe.time()), 4, 30, 0x404040, false);
        }
    }

    private static final class Casting extends BasicEmiRecipe {
        private final CastingRecipe recipe;

        Casting(class_2960 id, CastingRecipe r) {
            super(CASTING, id, 130, 40);
            this.recipe = r;
            // Here the fluid is the input, the reverse of melting. The mold is a catalyst, shown
            // as needed but not consumed.
            inputs.add(fluid(r.fluid(), r.amount()));
            catalysts.add(EmiStack.of(r.mold()));
            outputs.add(EmiStack.of(r.result()));
        }

        @Override
        public void addWidgets(WidgetHolder w) {
            w.addSlot(inputs.get(0), 4, 6);
            w.addSlot(catalysts.get(0), 28, 6).catalyst(true);
            w.addTexture(EmiTexture.EMPTY_ARROW, 54, 7);
            w.addSlot(outputs.get(0), 86, 6).recipeContext(this);
            w.addText(RecipeViewerInfo.millibuckets(recipe.amount()), 4, 30, 0x404040, false);
            // Casting shows cooling() where the other recipes show time().
            w.addText(RecipeViewerInfo.seconds(recipe.cooling()), 60, 30, 0x404040, false);
        }
    }

    private static final class Forging extends BasicEmiRecipe {
        private final ForgingRecipe recipe;

        Forging(class_2960 id, ForgingRecipe r) {
            super(FORGING, id, 150, 40);
            this.recipe = r;
            inputs.add(EmiIngredient.of(r.input()));
            // The addition is optional, so inputs holds one or two entries.
            r.addition().ifPresent(ingredient -> inputs.add(EmiIngredient.of(ingredient)));
            // Every hammer RecipeViewerInfo.hammersFor returns for this recipe is merged into one
            // ingredient, so the single catalyst slot cycles through them.
            catalysts.add(EmiIngredient.of(RecipeViewerInfo.hammersFor(r).stream()
                    .map(EmiStack::of).toList()));
            outputs.add(EmiStack.of(r.result()));
        }

        @Override
        public void addWidgets(WidgetHolder w) {
            w.addSlot(inputs.get(0), 4, 6);
            // Without an addition, an empty stack still fills the slot at x 24, keeping the hammer
            // and the arrow in the same place for every forging recipe.
            w.addSlot(inputs.size() > 1 ? inputs.get(1) : EmiStack.EMPTY, 24, 6);
            w.addSlot(catalysts.get(0), 50, 6).catalyst(true);
            w.addTexture(EmiTexture.EMPTY_ARROW, 74, 7);
            w.addSlot(outputs.get(0), 106, 6).recipeContext(this);
            // Kept in a variable because its rendered width sets where the tier label starts.
            class_2561 strikes = RecipeViewerInfo.strikes(recipe.strikes());
            w.addText(strikes, 4, 30, 0x404040, false);
            // The tier label starts 6 px after the strikes text ends. If the strikes text is 40 px
            // wide, it starts at x = 50. Tier 2 uses the key
            // gui.ixvaro.smithing_anvil.tier.2.
            w.addText(class_2561.method_43471("gui.ixvaro.smithing_anvil.tier." + recipe.tier()),
                    10 + class_310.method_1551().field_1772.method_27525(strikes), 30, 0x404040, false);
        }
    }
}
