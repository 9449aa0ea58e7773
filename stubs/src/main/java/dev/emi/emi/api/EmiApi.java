// Stand-in for the EMI API type of the same name: plain working replacement, not EMI's code.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.standin.EmiRuntimeStandIn;

public final class EmiApi {
    private EmiApi() {
    }

    public static void displayRecipeCategory(EmiRecipeCategory category) {
        EmiRuntimeStandIn.get().displayCategory(category);
    }
}
