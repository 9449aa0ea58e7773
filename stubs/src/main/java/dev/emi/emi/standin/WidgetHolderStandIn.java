// Stand-in for the EMI viewer (runtime side): plain working replacement, not EMI's code.
package dev.emi.emi.standin;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.widget.SlotWidget;
import dev.emi.emi.api.widget.TextWidget;
import dev.emi.emi.api.widget.TextureWidget;
import dev.emi.emi.api.widget.Widget;
import dev.emi.emi.api.widget.WidgetHolder;
import java.util.ArrayList;
import java.util.List;
import java.awt.image.BufferedImage;
import net.minecraft.class_310;
import net.minecraft.class_332;

public final class WidgetHolderStandIn implements WidgetHolder {
    private final EmiRecipe recipe;
    private final int width;
    private final int height;
    private final List<Widget> widgets = new ArrayList<>();
    private class_332 drawing;

    private WidgetHolderStandIn(EmiRecipe recipe) {
        this.recipe = recipe;
        this.width = recipe.getDisplayWidth();
        this.height = recipe.getDisplayHeight();
    }

    public static WidgetHolderStandIn create(EmiRecipe recipe) {
        WidgetHolderStandIn holder = new WidgetHolderStandIn(recipe);
        recipe.addWidgets(holder);
        return holder;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public <T extends Widget> T add(T widget) {
        widgets.add(widget);
        return widget;
    }

    public EmiRecipe getRecipe() {
        return recipe;
    }

    public List<SlotWidget> getSlots() {
        return ofType(SlotWidget.class);
    }

    public List<TextWidget> getTexts() {
        return ofType(TextWidget.class);
    }

    public List<TextureWidget> getTextures() {
        return ofType(TextureWidget.class);
    }

    public <W extends Widget> List<W> ofType(Class<W> kind) {
        List<W> out = new ArrayList<>();
        for (Widget widget : widgets) if (kind.isInstance(widget)) out.add(kind.cast(widget));
        return out;
    }

    public void render(class_332 draw, int mouseX, int mouseY, float delta) {
        for (Widget widget : widgets) widget.render(draw, mouseX, mouseY, delta);
    }

    public class_332 drawOnImage(class_310 client) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        class_332 draw = new class_332(client, image);
        try {
            render(draw, -1, -1, 0);
        } finally {
            draw.dispose();
        }
        drawing = draw;
        return draw;
    }

    public class_332 getDrawing() {
        return drawing;
    }

    @Override
    public String toString() {
        return "Widgets[" + recipe.getId() + " " + widgets + "]";
    }
}
