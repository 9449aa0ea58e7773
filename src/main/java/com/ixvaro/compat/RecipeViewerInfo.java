package com.ixvaro.compat;

import com.ixvaro.IxvaRo;
import com.ixvaro.item.SmithingHammerItem;
import com.ixvaro.metalforge.ForgingRecipe;
import com.ixvaro.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

/** Presentation helpers shared by the recipe viewer integrations: category identity ids, the
 *  localised labels and numbers the recipe pages print, and the set of blocks that catalyse
 *  each recipe type. */
public final class RecipeViewerInfo {
    /**
     * These ids are translation-key suffixes, JEI recipe type paths and the keys of
     * station()/stations(), so renaming one affects all three.
     */
    public static final String MELTING = "melting";
    public static final String CASTING = "casting";
    public static final String FORGING = "forging";
    public static final String ALLOYING = "alloying";

    private RecipeViewerInfo() {
    }

    public static class_2561 title(String category) {
        return class_2561.method_43471("recipe.ixvaro." + category);
    }

    public static class_2561 seconds(int ticks) {
        // Ticks over 20 per second, one decimal, Locale.ROOT so the separator is always '.'. 30
        // ticks gives "1.5".
        return class_2561.method_43469("recipe.ixvaro.seconds", String.format(Locale.ROOT, "%.1f", ticks / 20f));
    }

    public static class_2561 millibuckets(int amount) {
        return class_2561.method_43469("recipe.ixvaro.mb", amount);
    }

    public static class_2561 strikes(int count) {
        return class_2561.method_43469("recipe.ixvaro.strikes", count);
    }

    /** Every smithing hammer strong enough for this recipe's required tier. */
    public static List<class_1799> hammersFor(ForgingRecipe recipe) {
        List<class_1799> out = new ArrayList<>();
        // Candidates are checked in this order. An id that doesn't resolve to a SmithingHammerItem
        // is skipped. The list is empty if no hammer reaches the tier.
        for (String metal : new String[]{"wooden", "stone", "iron", "golden", "diamond", "netherite"}) {
            class_1792 item = class_7923.field_41178.method_10223(IxvaRo.id(metal + "_smithing_hammer"));
            if (item instanceof SmithingHammerItem hammer && hammer.hammerTier() >= recipe.tier()) {
                out.add(new class_1799(hammer));
            }
        }
        return out;
    }

    /** The station block that owns this recipe category, as a viewer station stack. */
    public static class_1799 station(String category) {
        String block = switch (category) {
            case MELTING, ALLOYING -> "forge_controller";
            case CASTING -> "foundry";
            // Any other string, FORGING included, maps to the anvil.
            default -> "smithing_anvil";
        };
        return new class_1799(ModBlocks.get(block));
    }

    /** The blocks that hold/catalyse this recipe type (for viewer workstation and catalyst slots). */
    public static List<class_2248> stations(String category) {
        List<class_2248> out = new ArrayList<>();
        switch (category) {
            case MELTING, ALLOYING -> out.add(ModBlocks.get("forge_controller"));
            case CASTING -> {
                out.add(ModBlocks.get("forge_drain"));
                out.add(ModBlocks.get("foundry"));
                // Casting accepts the drain, the foundry and one mold block per ModBlocks.MOLDS
                // entry.
                for (String mold : ModBlocks.MOLDS) out.add(ModBlocks.get("mold_" + mold));
            }
            default -> out.add(ModBlocks.get("smithing_anvil"));
        }
        return out;
    }

    public static boolean debugShowRecipes() {
        // Off unless the JVM is started with -Dixvaro.debug.showRecipes=true.
        return Boolean.getBoolean("ixvaro.debug.showRecipes");
    }
}
