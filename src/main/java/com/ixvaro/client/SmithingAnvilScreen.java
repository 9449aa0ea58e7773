/*
 * Draws the Smithing Anvil screen from the menu's recipe, problem and strike count, and turns a
 * left click on the centre button into a strike request. method_2389 paints the texture, the
 * button highlight, the strike arrow, the pips, a greyed result preview and the output arrow.
 * method_25394 then adds the button tooltip built by buttonTooltip. The same Problem.NONE check
 * gates the highlight, the preview and the click. overButton measures the cursor from the screen
 * origin, so BUTTON can stay in texture coordinates.
 */
package com.ixvaro.client;

import com.ixvaro.IxvaRo;
import com.ixvaro.metalforge.ForgingRecipe;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.metalforge.SmithingAnvilMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/** The Smithing Anvil workspace. The centre button deals a strike; the first progress arrow
 *  fills as strikes are dealt, and the button tooltip states what the recipe still needs. */
public class SmithingAnvilScreen extends class_465<SmithingAnvilMenu> {
    private static final class_2960 TEXTURE =
            IxvaRo.id("textures/gui/container/smithing_anvil.png");

    /**
     * Top-left corners of the two arrows, relative to the screen origin; both arrows share the
     * 22×15 sprite at texture 176,0 described by ARROW_SPRITE.
     */
    private static final int[][] ARROWS = {{54, 28}, {100, 28}};
    private static final int[] ARROW_SPRITE = {176, 0, 22, 15};

    /**
     * BUTTON is x, y, width and height relative to the screen origin, used both for hit-testing
     * and as the size of the highlight; BUTTON_HOVER is where that highlight sits in the texture.
     */
    private static final int[] BUTTON = {78, 14, 20, 20};
    private static final int[] BUTTON_HOVER = {176, 16};

    /**
     * Five 4×4 pip cells, 6 px apart; a recipe needing more than five strikes still shows only
     * these five.
     */
    private static final int[][] PIPS = {{74, 60}, {80, 60}, {86, 60}, {92, 60}, {98, 60}};
    private static final int[] PIP_SPRITE = {200, 0, 2, 2};

    /**
     * field_2792 and field_2779 are the size passed when the background texture is drawn, so they
     * must match the 176×166 texture area; the other four are inherited offsets set to fixed
     * values.
     */
    public SmithingAnvilScreen(SmithingAnvilMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        field_2792 = 176;
        field_2779 = 166;
        field_25267 = 8;
        field_25268 = 6;
        field_25269 = 8;
        field_25270 = 73;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The tooltip is drawn after the superclass call, so it lands over everything the screen
        // has already drawn this frame.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        method_2380(graphics, mouseX, mouseY);
        if (overButton(mouseX, mouseY)) {
            graphics.method_51434(field_22793, buttonTooltip(), mouseX, mouseY);
        }
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int x = field_2776, y = field_2800;
        graphics.method_25302(TEXTURE, x, y, 0, 0, field_2792, field_2779);

        // Both values come from the menu each frame, so the screen keeps no state of its own about
        // the recipe or strikes.
        ForgingRecipe recipe = field_2797.recipe();
        SmithingAnvilBlockEntity.Problem problem = field_2797.problem();
        boolean ready = problem == SmithingAnvilBlockEntity.Problem.NONE;

        // The hammer button reacts to the cursor only when a strike is possible.
        if (ready && overButton(mouseX, mouseY)) {
            graphics.method_25302(TEXTURE, x + BUTTON[0], y + BUTTON[1],
                    BUTTON_HOVER[0], BUTTON_HOVER[1], BUTTON[2], BUTTON[3]);
        }

        if (recipe != null) {
            int total = recipe.strikes();
            int done = field_2797.strikes();

            // The filled width is proportional to strikes done, e.g. 1 of 3 strikes gives round(22
            // × 1 / 3) = 7 px and 3 of 3 gives the full 22; at 0 strikes nothing is drawn.
            int progressed = Math.round(ARROW_SPRITE[2] * done / (float) total);
            if (progressed > 0) {
                graphics.method_25302(TEXTURE, x + ARROWS[0][0], y + ARROWS[0][1],
                        ARROW_SPRITE[0], ARROW_SPRITE[1], progressed, ARROW_SPRITE[3]);
            }

            // Pips beyond the recipe's strike count are greyed out; every strike landed gets a
            // lit pip.
            for (int i = 0; i < PIPS.length; i++) {
                // With total 3 and done 1, pip 0 is lit, pips 1 and 2 stay on the plain
                // background, and pips 3 and 4 are covered by a solid 4×4 fill.
                if (i >= total) {
                    graphics.method_25294(x + PIPS[i][0], y + PIPS[i][1],
                            x + PIPS[i][0] + 4, y + PIPS[i][1] + 4, 0xFFC6C6C6);
                } else if (i < done) {
                    // The 2×2 lit sprite is inset by 1 px so it sits centred in its 4×4 cell.
                    graphics.method_25302(TEXTURE, x + PIPS[i][0] + 1, y + PIPS[i][1] + 1,
                            PIP_SPRITE[0], PIP_SPRITE[1], PIP_SPRITE[2], PIP_SPRITE[3]);
                }
            }

            // While a strike is possible and the output slot is empty, the result is shown
            // greyed out as a preview.
            if (ready && field_2797.method_7611(SmithingAnvilBlockEntity.OUTPUT).method_7677().method_7960()) {
                // The result item is drawn first and then covered by a translucent 16×16 fill,
                // which gives the greyed look.
                int ox = x + SmithingAnvilMenu.OUTPUT_POS[0];
                int oy = y + SmithingAnvilMenu.OUTPUT_POS[1];
                graphics.method_51445(recipe.result(), ox, oy);
                graphics.method_25294(ox, oy, ox + 16, oy + 16, 0x99C6C6C6);
            }
        }

        // This arrow lights whenever the output holds anything, with or without a recipe.
        if (!field_2797.method_7611(SmithingAnvilBlockEntity.OUTPUT).method_7677().method_7960()) {
            // Drawn at full 22 px width, unlike the first arrow, which is cut to the strike
            // progress.
            graphics.method_25302(TEXTURE, x + ARROWS[1][0], y + ARROWS[1][1],
                    ARROW_SPRITE[0], ARROW_SPRITE[1], ARROW_SPRITE[2], ARROW_SPRITE[3]);
        }
    }

    /**
     * Only a left click (button 0) on the centre button, and only with Problem.NONE, counts as a
     * strike; the request goes out as BUTTON_STRIKE with the menu's id from field_7763. Returning
     * true keeps the superclass from also handling the click, and any other click falls through to
     * it.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0 && overButton(mouseX, mouseY)
                && field_2797.problem() == SmithingAnvilBlockEntity.Problem.NONE) {
            field_22787.field_1761.method_2900(field_2797.field_7763, SmithingAnvilMenu.BUTTON_STRIKE);
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Edges are half-open, so a 20-wide button starting at 78 covers offsets 78 up to but not
     * including 98.
     */
    private boolean overButton(double mouseX, double mouseY) {
        double lx = mouseX - field_2776, ly = mouseY - field_2800;
        return lx >= BUTTON[0] && lx < BUTTON[0] + BUTTON[2]
                && ly >= BUTTON[1] && ly < BUTTON[1] + BUTTON[3];
    }

    /**
     * The first line is always the strike label; the second depends on the menu's problem.
     */
    private List<class_2561> buttonTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471("gui.ixvaro.smithing_anvil.strike"));

        ForgingRecipe recipe = field_2797.recipe();
        String base = "gui.ixvaro.smithing_anvil.";
        switch (field_2797.problem()) {
            case NO_RECIPE -> lines.add(class_2561.method_43471(base + "no_recipe"));
            case WEAK_HAMMER -> lines.add(
                    class_2561.method_43469(base + "weak_hammer",
                            class_2561.method_43471(base + "tier." + recipe.tier())));
            case NO_HAMMER -> lines.add(class_2561.method_43471(base + "no_hammer"));
            case NEEDS_ADDITION -> {
                // The first stack matching the addition names the missing item; when there is no
                // addition, or it matches nothing, "?" is shown instead.
                class_1799[] stacks = recipe.addition()
                        .map(ingredient -> ingredient.method_8105())
                        .orElse(new class_1799[0]);
                class_2561 name = stacks.length > 0 ? stacks[0].method_7964()
                        : class_2561.method_43470("?");
                lines.add(class_2561.method_43469(base + "needs", name));
            }
            case OUTPUT_FULL -> lines.add(class_2561.method_43471(base + "output_full"));
            // The current strike is counted from one, e.g. with 2 of 4 strikes dealt the arguments
            // are 3 and 4.
            case NONE -> lines.add(class_2561.method_43469(base + "ready",
                    field_2797.strikes() + 1, recipe.strikes()));
        }
        return lines;
    }
}
