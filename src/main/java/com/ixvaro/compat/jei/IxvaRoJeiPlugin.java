/*
 * Registers four recipe-viewer categories with JEI (melting, alloying, casting and forging), each
 * a Base subclass that sets its own width, slot layout and labels. registerCategories also stores
 * the platform's bucket volume, which fluid() uses to rescale the mod's fluid amounts for every
 * fluid slot. registerRecipes pulls each type's recipes from the client world's recipe manager.
 * registerRecipeCatalysts attaches the blocks that RecipeViewerInfo.stations lists for each
 * category. When the debug property is on, onRuntimeAvailable steps the viewer through the four
 * categories from a background thread.
 */
package com.ixvaro.compat.jei;

import com.ixvaro.IxvaRo;
import com.ixvaro.compat.RecipeViewerInfo;
import com.ixvaro.metalforge.AlloyRecipe;
import com.ixvaro.metalforge.CastingRecipe;
import com.ixvaro.metalforge.ForgingRecipe;
import com.ixvaro.metalforge.MeltingRecipe;
import com.ixvaro.metalforge.MetalTank;
import com.ixvaro.registry.ModRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_8786;

@JeiPlugin
public class IxvaRoJeiPlugin implements IModPlugin {
    /**
     * Each type id reuses the RecipeViewerInfo category string, so the same string picks the
     * title, icon and catalyst blocks for that category.
     */
    public static final RecipeType<MeltingRecipe> MELTING =
            RecipeType.create(IxvaRo.MOD_ID, RecipeViewerInfo.MELTING, MeltingRecipe.class);
    public static final RecipeType<CastingRecipe> CASTING =
            RecipeType.create(IxvaRo.MOD_ID, RecipeViewerInfo.CASTING, CastingRecipe.class);
    public static final RecipeType<ForgingRecipe> FORGING =
            RecipeType.create(IxvaRo.MOD_ID, RecipeViewerInfo.FORGING, ForgingRecipe.class);
    public static final RecipeType<AlloyRecipe> ALLOYING =
            RecipeType.create(IxvaRo.MOD_ID, RecipeViewerInfo.ALLOYING, AlloyRecipe.class);

    /**
     * Starts at the mod's own bucket size, so fluid() returns amounts unchanged until
     * registerCategories replaces it with the platform's bucket volume.
     */
    private static long bucket = MetalTank.BUCKET;

    @Override
    public class_2960 getPluginUid() {
        return IxvaRo.id("jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper gui = registration.getJeiHelpers().getGuiHelper();
        // Read here, before any category lays out a recipe, so every later fluid() call converts
        // into the platform's unit.
        bucket = registration.getJeiHelpers().getPlatformFluidHelper().bucketVolume();
        registration.addRecipeCategories(
                new Melting(gui),
                new Alloying(gui),
                new Casting(gui),
                new Forging(gui)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        class_638 level = class_310.method_1551().field_1687;
        // Without a client world there is no recipe manager, so nothing is registered and all four
        // categories stay empty.
        if (level == null) return;
        class_1863 recipes = level.method_8433();
        // Each entry the manager returns is unwrapped with comp_1933 to the recipe object that the
        // matching category is typed for.
        registration.addRecipes(MELTING, recipes.method_30027(ModRecipes.MELTING.get()).stream().map(class_8786::comp_1933).toList());
        registration.addRecipes(CASTING, recipes.method_30027(ModRecipes.CASTING.get()).stream().map(class_8786::comp_1933).toList());
        registration.addRecipes(FORGING, recipes.method_30027(ModRecipes.FORGING.get()).stream().map(class_8786::comp_1933).toList());
        registration.addRecipes(ALLOYING, recipes.method_30027(ModRecipes.ALLOYING.get()).stream().map(class_8786::comp_1933).toList());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // A category with several station blocks, such as casting with its drain, foundry and
        // every mold, gets one catalyst stack per block.
        for (class_2248 block : RecipeViewerInfo.stations(RecipeViewerInfo.MELTING)) {
            registration.addRecipeCatalyst(new class_1799(block), MELTING);
        }
        for (class_2248 block : RecipeViewerInfo.stations(RecipeViewerInfo.ALLOYING)) {
            registration.addRecipeCatalyst(new class_1799(block), ALLOYING);
        }
        for (class_2248 block : RecipeViewerInfo.stations(RecipeViewerInfo.CASTING)) {
            registration.addRecipeCatalyst(new class_1799(block), CASTING);
        }
        for (class_2248 block : RecipeViewerInfo.stations(RecipeViewerInfo.FORGING)) {
            registration.addRecipeCatalyst(new class_1799(block), FORGING);
        }
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime runtime) {
        // Returns at once unless the JVM was started with the showRecipes debug property.
        if (!RecipeViewerInfo.debugShowRecipes()) return;
        // Waits six seconds before each category, so the four pages appear one after another about
        // six seconds apart.
        Thread thread = new Thread(() -> {
            try {
                for (RecipeType<?> type : List.of(MELTING, ALLOYING, CASTING, FORGING)) {
                    Thread.sleep(6000);
                    // The sleep happens off the client thread, and the GUI call is handed back to
                    // it through execute so the viewer is touched only on the client thread.
                    class_310.method_1551().execute(() -> runtime.getRecipesGui().showTypes(List.of(type)));
                }
            } catch (InterruptedException ignored) {
                // Restores the interrupt flag and ends the loop; the remaining categories are not
                // shown.
                Thread.currentThread().interrupt();
            }
        }, "ixvaro-jei-showcase");
        // As a daemon thread it cannot keep the game process alive after shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    private static long fluid(int amount) {
        // Multiplies before dividing so the ratio is not lost to integer division, e.g. an amount
        // of half of MetalTank.BUCKET becomes half of the platform bucket. The long bucket makes
        // the product long, so large int amounts do not overflow.
        return amount * bucket / MetalTank.BUCKET;
    }

    private static void text(class_332 graphics, class_2561 component, int x, int y) {
        // All category labels share one font and colour, with the final flag set to false.
        graphics.method_51439(class_310.method_1551().field_1772, component, x, y, 0xFF404040, false);
    }

    /**
     * Holds what the four categories share: the title and icon chosen by the category id, JEI's
     * standard arrow, and a fixed height of 40. Subclasses supply only the width, slots and drawn
     * labels.
     */
    private static abstract class Base<T> implements IRecipeCategory<T> {
        protected final IDrawableStatic arrow;
        private final IDrawable icon;
        private final String id;

        Base(IGuiHelper gui, String id) {
            this.id = id;
            this.arrow = gui.getRecipeArrow();
            // The icon is built once from the station stack, so it shows the block that owns the
            // category.
            this.icon = gui.createDrawableItemStack(RecipeViewerInfo.station(id));
        }

        @Override
        public class_2561 getTitle() {
            return RecipeViewerInfo.title(id);
        }

        @Override
        public IDrawable getIcon() {
            return icon;
        }

        @Override
        public int getHeight() {
            return 40;
        }
    }

    private static final class Melting extends Base<MeltingRecipe> {
        Melting(IGuiHelper gui) {
            super(gui, RecipeViewerInfo.MELTING);
        }

        @Override
        public RecipeType<MeltingRecipe> getRecipeType() {
            return MELTING;
        }

        @Override
        public int getWidth() {
            return 120;
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, MeltingRecipe recipe, IFocusGroup focuses) {
            builder.addSlot(RecipeIngredientRole.INPUT, 6, 8)
                    .addIngredients(recipe.ingredient())
                    .setStandardSlotBackground();
            // The renderer capacity equals the amount shown, so the 16×16 gauge always draws full
            // whatever the amount.
            builder.addSlot(RecipeIngredientRole.OUTPUT, 70, 8)
                    .addFluidStack(recipe.fluid(), fluid(recipe.amount()))
                    .setFluidRenderer(fluid(recipe.amount()), false, 16, 16)
                    .setOutputSlotBackground();
        }

        @Override
        public void draw(MeltingRecipe recipe, IRecipeSlotsView slots, class_332 graphics, double mouseX, double mouseY) {
            arrow.draw(graphics, 34, 8);
            // The millibucket label sits to the right of the fluid output at 70, and the time goes
            // on the lower row.
            text(graphics, RecipeViewerInfo.millibuckets(recipe.amount()), 92, 12);
            text(graphics, RecipeViewerInfo.seconds(recipe.time()), 30, 30);
        }
    }

    private static final class Alloying extends Base<AlloyRecipe> {
        Alloying(IGuiHelper gui) {
            super(gui, RecipeViewerInfo.ALLOYING);
        }

        @Override
        public RecipeType<AlloyRecipe> getRecipeType() {
            return ALLOYING;
        }

        @Override
        public int getWidth() {
            return 150;
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, AlloyRecipe recipe, IFocusGroup focuses) {
            for (int i = 0; i < recipe.parts().size(); i++) {
                // Parts are placed 20 px apart from x=6, e.g. three parts land at 6, 26 and 46;
                // each slot lists every stack that part accepts.
                builder.addSlot(RecipeIngredientRole.INPUT, 6 + i * 20, 8)
                        .addIngredients(VanillaTypes.ITEM_STACK, recipe.parts().get(i).stacks())
                        .setStandardSlotBackground();
            }
            builder.addSlot(RecipeIngredientRole.OUTPUT, 100, 8)
                    .addFluidStack(recipe.fluid(), fluid(recipe.amount()))
                    .setFluidRenderer(fluid(recipe.amount()), false, 16, 16)
                    .setOutputSlotBackground();
        }

        @Override
        public void draw(AlloyRecipe recipe, IRecipeSlotsView slots, class_332 graphics, double mouseX, double mouseY) {
            arrow.draw(graphics, 70, 8);
            text(graphics, RecipeViewerInfo.millibuckets(recipe.amount()), 100, 30);
            text(graphics, RecipeViewerInfo.seconds(recipe.time()), 6, 30);
        }
    }

    private static final class Casting extends Base<CastingRecipe> {
        Casting(IGuiHelper gui) {
            super(gui, RecipeViewerInfo.CASTING);
        }

        @Override
        public RecipeType<CastingRecipe> getRecipeType() {
            return CASTING;
        }

        @Override
        public int getWidth() {
            return 130;
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, CastingRecipe recipe, IFocusGroup focuses) {
            // Casting reverses melting: the fluid is the input, and it uses the same full-gauge
            // rendering as the melting output.
            builder.addSlot(RecipeIngredientRole.INPUT, 6, 8)
                    .addFluidStack(recipe.fluid(), fluid(recipe.amount()))
                    .setFluidRenderer(fluid(recipe.amount()), false, 16, 16)
                    .setStandardSlotBackground();
            // The mold appears as a catalyst rather than an input.
            builder.addSlot(RecipeIngredientRole.CATALYST, 30, 8)
                    .addItemStack(new class_1799(recipe.mold()))
                    .setStandardSlotBackground();
            builder.addSlot(RecipeIngredientRole.OUTPUT, 90, 8)
                    .addItemStack(recipe.result())
                    .setOutputSlotBackground();
        }

        @Override
        public void draw(CastingRecipe recipe, IRecipeSlotsView slots, class_332 graphics, double mouseX, double mouseY) {
            arrow.draw(graphics, 56, 8);
            text(graphics, RecipeViewerInfo.millibuckets(recipe.amount()), 4, 30);
            // The time shown is the recipe's cooling time.
            text(graphics, RecipeViewerInfo.seconds(recipe.cooling()), 60, 30);
        }
    }

    private static final class Forging extends Base<ForgingRecipe> {
        Forging(IGuiHelper gui) {
            super(gui, RecipeViewerInfo.FORGING);
        }

        @Override
        public RecipeType<ForgingRecipe> getRecipeType() {
            return FORGING;
        }

        @Override
        public int getWidth() {
            return 140;
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, ForgingRecipe recipe, IFocusGroup focuses) {
            builder.addSlot(RecipeIngredientRole.INPUT, 6, 8)
                    .addIngredients(recipe.input())
                    .setStandardSlotBackground();
            // The addition slot is always created and filled only when the recipe has one, so
            // every forging page keeps the same layout and shows an empty slot when nothing is
            // needed.
            IRecipeSlotBuilder addition = builder.addSlot(RecipeIngredientRole.INPUT, 26, 8)
                    .setStandardSlotBackground();
            recipe.addition().ifPresent(addition::addIngredients);
            // Lists every hammer whose tier meets the recipe's tier, as chosen by
            // RecipeViewerInfo.hammersFor.
            builder.addSlot(RecipeIngredientRole.CATALYST, 52, 8)
                    .addIngredients(VanillaTypes.ITEM_STACK, RecipeViewerInfo.hammersFor(recipe))
                    .setStandardSlotBackground();
            builder.addSlot(RecipeIngredientRole.OUTPUT, 110, 8)
                    .addItemStack(recipe.result())
                    .setOutputSlotBackground();
        }

        @Override
        public void draw(ForgingRecipe recipe, IRecipeSlotsView slots, class_332 graphics, double mouseX, double mouseY) {
            arrow.draw(graphics, 76, 8);
            class_2561 strikes = RecipeViewerInfo.strikes(recipe.strikes());
            text(graphics, strikes, 4, 30);
            // The tier label is placed after the strikes label by measuring its rendered width: it
            // starts at 4, and the tier text starts at 10 plus that width, leaving a 6 px gap.
            text(graphics, class_2561.method_43471("gui.ixvaro.smithing_anvil.tier." + recipe.tier()),
                    10 + class_310.method_1551().field_1772.method_27525(strikes), 30);
        }
    }
}
