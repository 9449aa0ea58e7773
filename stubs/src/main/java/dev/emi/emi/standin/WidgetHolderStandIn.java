// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.Widget;
import dev.emi.emi.api.widget.WidgetHolder;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_332;

public final class WidgetHolderStandIn implements WidgetHolder {
    private final List<Widget> widgets = new ArrayList<>();
    private final class_332 drawing;

    /**
     * The widgets are added and drawn once here into an offscreen image sized to the recipe, with
     * the mouse put at -1,-1.
     */
    public WidgetHolderStandIn(EmiRecipe recipe) {
        recipe.addWidgets(this);
        drawing = new class_332(new BufferedImage(recipe.getDisplayWidth(), recipe.getDisplayHeight(), BufferedImage.TYPE_INT_ARGB));
        render(drawing, -1, -1, 0);
        drawing.dispose();
    }

    @Override
    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<SlotWidget> getSlots() {
        List<SlotWidget> out = new ArrayList<>();
        for (Widget widget : widgets) if (widget instanceof SlotWidget slot) out.add(slot);
        return out;
    }

    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) widget.render(draw, mouseX, mouseY, delta);
    }

    public class_332 getDrawing() {
        return drawing;
    }
}
