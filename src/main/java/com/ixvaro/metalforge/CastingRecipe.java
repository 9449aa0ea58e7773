/*
 * Matches a mold block and a fluid to the amount to drain, the item to produce and the ticks to
 * cool. find() scans the level's casting recipes and returns the first whose mold and fluid are
 * the same objects as the ones asked for. CODEC reads the five fields from data, STREAM_CODEC
 * sends them over the network in the same order, and Serializer exposes both. The vanilla matching
 * hook always answers false, so this recipe is reached only through find().
 */
package com.ixvaro.metalforge;

import com.ixvaro.registry.ModRecipes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_3611;
import net.minecraft.class_3956;
import net.minecraft.class_5699;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

/**
 * Mold | molten metal → finished casting, with a cooling delay.
 *
 * <p>Keyed on the mold <b>block</b> and the fluid.</p>
 */
public record CastingRecipe(class_2248 mold, class_3611 fluid, int amount, class_1799 result, int cooling)
        implements class_1860<class_9696> {

    public static final MapCodec<CastingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            class_7923.field_41175.method_39673().fieldOf("mold").forGetter(CastingRecipe::mold),
            class_7923.field_41173.method_39673().fieldOf("fluid").forGetter(CastingRecipe::fluid),
            class_5699.field_33442.fieldOf("amount").forGetter(CastingRecipe::amount),
            class_1799.field_51397.fieldOf("result").forGetter(CastingRecipe::result),
            class_5699.field_33442.fieldOf("cooling").forGetter(CastingRecipe::cooling)
    ).apply(i, CastingRecipe::new));

    /**
     * Each codec-getter pair must follow the constructor's parameter order; swapping two int
     * pairs, such as amount and cooling, would still compile but decode the wrong values.
     */
    public static final class_9139<class_9129, CastingRecipe> STREAM_CODEC = class_9139.method_56906(
            class_9135.method_56365(class_7924.field_41254), CastingRecipe::mold,
            class_9135.method_56365(class_7924.field_41270), CastingRecipe::fluid,
            class_9135.field_48550, CastingRecipe::amount,
            class_1799.field_48349, CastingRecipe::result,
            class_9135.field_48550, CastingRecipe::cooling,
            CastingRecipe::new);

    /** The recipe for {@code mold} holding {@code fluid}, or {@code null}. */
    public static CastingRecipe find(class_1937 level, class_2248 mold, class_3611 fluid) {
        // This is a linear scan of every casting recipe on each call, and it runs whenever the
        // mold is asked for an amount or a pour.
        for (class_8786<CastingRecipe> holder : level.method_8433().method_30027(ModRecipes.CASTING.get())) {
            CastingRecipe r = holder.comp_1933();
            // Both are compared by reference. If two recipes share a mold and fluid, the first one
            // in iteration order wins.
            if (r.mold() == mold && r.fluid() == fluid) return r;
        }
        // The mold turns null into an amount of 0 or a NO_RECIPE refusal.
        return null;
    }

    /**
     * Always false, so the recipe manager's own matching never selects this recipe.
     */
    @Override public boolean method_8115(class_9696 input, class_1937 level) { return false; }

    @Override public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }

    @Override public boolean method_8113(int width, int height) { return true; }

    @Override public class_1799 method_8110(class_7225.class_7874 registries) { return result; }

    @Override public boolean method_8118() { return true; }

    @Override public class_1865<?> method_8119() { return ModRecipes.CASTING_SERIALIZER.get(); }

    @Override public class_3956<?> method_17716() { return ModRecipes.CASTING.get(); }

    public static class Serializer implements class_1865<CastingRecipe> {

        @Override public MapCodec<CastingRecipe> method_53736() { return CODEC; }

        @Override public class_9139<class_9129, CastingRecipe> method_56104() { return STREAM_CODEC; }
    }
}
