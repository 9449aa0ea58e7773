package com.ixvaro.client;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.ForgeStructure;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.MetalForgeMenu;
import com.ixvaro.registry.ModFluids;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_5481;

/**
 * The forge's screen: the molten tank with its tier labels, the melt progress bars, the fuel flame
 * and the fire over the grate, and a band of text saying why the forge isn't formed.
 */
public class MetalForgeScreen extends class_465<MetalForgeMenu> {

    private static final class_2960 TEXTURE = IxvaRo.id("textures/gui/container/metal_forge.png");

    // Layout of the panel, in texture pixels.
    private static final int[] TANK = {11, 19, 30, 76};            // x, y, w, h — the molten drawn inside
    /**
     * Each label y is the tank height for its value: 95 - 76 * value / 10000. E.g. 5000 gives 57.
     */
    private static final int[][] TICKS = {{87, 1000}, {57, 5000}, {19, 10000}}; // label y + value, bottom to top
    private static final int TICK_LABEL_X = 48;                    // x of the tier labels
    private static final int[][] BARS = {{91, 129}, {121, 129}, {151, 129}};
    private static final int[] BAR_SPRITE = {16, 224, 14, 2};      // u, v, w, h — full bars in the lower strip
    private static final int[] FLAME = {40, 122};                  // flame blit origin
    private static final int[] FLAME_SPRITE = {0, 224, 14, 14};    // u, v, w, h of the flame in the lower strip
    private static final int[] FIRE = {68, 134, 120, 24};          // fire area over the grate, also the status band's box
    private static final int[][] FIRE_FRAMES = {{0, 172}, {124, 172}, {0, 198}, {124, 198}};

    public MetalForgeScreen(MetalForgeMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
        this.field_2792 = 256;
        this.field_2779 = 168;
        // Label positions; the last one moves the inventory label off the panel.
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 86;
        this.field_25270 = -1000;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);
        this.method_2380(graphics, mouseX, mouseY);
        if (inTank(mouseX, mouseY)) {
            graphics.method_51434(this.field_22793, tankTooltip(), mouseX, mouseY);
        }
    }

    @Override
    protected void method_2389(class_332 graphics, float delta, int mouseX, int mouseY) {
        int x = this.field_2776;
        int y = this.field_2800;
        graphics.method_25302(TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);
        renderTank(graphics, x, y);

        // The forge counts as formed only when the status reports no problem.
        boolean formed = this.field_2797.status() == ForgeStructure.Problem.NONE;

        for (int i = 0; i < BARS.length; i++) {
            // Progress is a fraction of the 14-pixel bar; e.g. 0.5 gives 7 pixels. A zero width is
            // skipped.
            int width = Math.round(BAR_SPRITE[2] * this.field_2797.meltProgress(i));
            if (width > 0) {
                graphics.method_25302(TEXTURE, x + BARS[i][0], y + BARS[i][1],
                        BAR_SPRITE[0], BAR_SPRITE[1], width, BAR_SPRITE[3]);
            }
        }

        // The fuel flame shrinks from the top as the fuel burns; while the forge is formed, the
        // fire over the grate cycles through four frames.
        if (this.field_2797.burnTime() > 0 && this.field_2797.burnDuration() > 0) {
            // Rounding up keeps any remaining fuel visible as at least one pixel, e.g. 1 tick of
            // 1600. The burnDuration guard above avoids dividing by zero.
            int burning = (int) Math.ceil((float) (FLAME_SPRITE[3] * this.field_2797.burnTime())
                    / this.field_2797.burnDuration());
            int cut = FLAME_SPRITE[3] - burning; // trimmed from the top
            // Screen y and source v both move down by cut, so the flame's base stays put.
            graphics.method_25302(TEXTURE, x + FLAME[0], y + FLAME[1] + cut,
                    FLAME_SPRITE[0], FLAME_SPRITE[1] + cut, FLAME_SPRITE[2], burning);
            if (formed) {
                // The frame changes every 3 ticks, so the four-frame cycle repeats every 12 ticks.
                int[] frame = FIRE_FRAMES[(int) (this.field_22787.field_1687.method_8510() / 3 % FIRE_FRAMES.length)];
                graphics.method_25302(TEXTURE, x + FIRE[0], y + FIRE[1],
                        frame[0], frame[1], FIRE[2], FIRE[3]);
            }
        }

        if (!formed) {
            // This is drawn after the fire so the band darkens over it.
            renderStatus(graphics, x + FIRE[0], y + FIRE[1]);
        }
    }

    /** Why the forge isn't formed: the status text, wrapped and centred over the fire area. */
    private void renderStatus(class_332 graphics, int left, int top) {
        final float scale = 0.75f;
        // Wrap width is in unscaled font units: (120 - 4) / 0.75 rounds to 155, which is about 116
        // pixels once scaled.
        int maxWidth = Math.round((FIRE[2] - 4) / scale);
        List<class_5481> lines = this.field_22793.method_1728(
                class_2561.method_43471(this.field_2797.status().translationKey()), maxWidth);

        graphics.method_25294(left, top, left + FIRE[2], top + FIRE[3], 0xB0000000); // darken the fire area

        graphics.method_51448().method_22903();
        graphics.method_51448().method_46416(left, top, 0);
        graphics.method_51448().method_22905(scale, scale, 1);
        float lineHeight = 9f; // one font line
        // E.g. two lines: (32 - 18) / 2 + 1 = 8 scaled units from the top.
        float top0 = (FIRE[3] / scale - lines.size() * lineHeight) / 2f + 1; // centred, nudged down a pixel
        for (class_5481 line : lines) {
            graphics.method_51430(this.field_22793, line,
                    Math.round((FIRE[2] / scale - this.field_22793.method_30880(line)) / 2f),
                    Math.round(top0), 0xFFFF6A50, false);
            top0 += lineHeight;
        }
        graphics.method_51448().method_22909();
    }

    /** The molten tank, drawn in the metal's own animated still-texture from the block atlas. */
    private void renderTank(class_332 graphics, int x, int y) {
        int amount = this.field_2797.fluidAmount();
        Metal metal = ModFluids.metalOf(this.field_2797.fluid());
        if (amount <= 0 || metal == null) {
            return;
        }
        // Measured against the forge's capacity, clamped to full, and at least one pixel. E.g. 2500
        // of 10000 gives 19 pixels.
        int height = Math.max(1, Math.round(TANK[3] * Math.min(1f, amount / (float) MetalForgeBlockEntity.CAPACITY)));
        class_1058 sprite = this.field_22787.method_1549(class_1723.field_21668)
                .apply(IxvaRo.id("block/molten_" + metal.id + "_still"));
        int left = x + TANK[0];
        int bottom = y + TANK[1] + TANK[3];
        // The scissor clips the whole 16-pixel tiles below to the filled part of the tank.
        graphics.method_44379(left, bottom - height, left + TANK[2], bottom);
        // Rows are laid from the bottom up until one passes the fill top. E.g. a height of 19
        // draws rows at bottom-16 and bottom-32.
        for (int v = bottom - 16; v > bottom - height - 16; v -= 16) {
            for (int u = left; u < left + TANK[2]; u += 16) {
                graphics.method_25298(u, v, 0, 16, 16, sprite);
            }
        }
        graphics.method_44380();
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        super.method_2388(graphics, mouseX, mouseY); // title and inventory labels
        graphics.method_51448().method_22903();
        // Labels are drawn at half scale, so positions are doubled. The -3 lifts the text 1.5
        // pixels onto its tick.
        graphics.method_51448().method_22905(0.5f, 0.5f, 1);
        for (int[] tick : TICKS) {
            graphics.method_51433(this.field_22793, String.valueOf(tick[1]), TICK_LABEL_X * 2, tick[0] * 2 - 3, 0xFF3C3C3C, false);
        }
        graphics.method_51448().method_22909();
    }

    private boolean inTank(int mouseX, int mouseY) {
        int px = mouseX - this.field_2776;
        int py = mouseY - this.field_2800;
        // Bounds are half-open, matching the tank's drawn width and height.
        return px >= TANK[0] && px < TANK[0] + TANK[2] && py >= TANK[1] && py < TANK[1] + TANK[3];
    }

    private List<class_2561> tankTooltip() {
        Metal metal = ModFluids.metalOf(this.field_2797.fluid());
        class_2561 name = metal == null
                ? class_2561.method_43471("gui.ixvaro.metal_forge.empty")
                : class_2561.method_43471("block.ixvaro.molten_" + metal.id);
        return List.of(name, class_2561.method_43469("gui.ixvaro.metal_forge.fluid",
                this.field_2797.fluidAmount(), MetalForgeBlockEntity.CAPACITY));
    }
}
