// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.render.EmiRenderable;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class EmiRecipeCategory {
    public final class_2960 id;
    public final EmiRenderable icon;

    public EmiRecipeCategory(class_2960 id, EmiRenderable icon) {
        this.id = id;
        this.icon = icon;
    }

    public class_2960 getId() {
        return id;
    }

    public EmiRenderable getIcon() {
        return icon;
    }

    public class_2561 getName() {
        return class_2561.method_43471("emi.category." + id.toString().replace(":", ".").replace('/', '.'));
    }
}
