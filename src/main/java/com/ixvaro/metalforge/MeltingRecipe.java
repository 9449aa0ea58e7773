/*
 * Defines a forge recipe that melts one matching item into a fluid instead of producing an item.
 * Recipe data is read through the map codec and sent over the network through the stream codec,
 * and the nested serializer hands out both. Matching tests only the input stack against the
 * ingredient, while the serializer and recipe type come from holders in ModRecipes.
 */
package com.ixvaro.metalforge;

import com.ixvaro.registry.ModRecipes;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3611;
import net.minecraft.class_3956;
import net.minecraft.class_5699;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

/**
 * A metal forge recipe: the ingredient melts, over {@code time} ticks, into
 * {@code amount} of {@code fluid}.
 */
public record MeltingRecipe(class_1856 ingredient, class_3611 fluid, int amount, int time)
        implements class_1860<class_9696> {

    /**
     * All four fields are required, and the fluid is read by its registry id through the fluid
     * registry's codec.
     */
    public static final MapCodec<MeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_1856.field_46096.fieldOf("ingredient").forGetter(MeltingRecipe::ingredient),
                    class_7923.field_41173.method_39673().fieldOf("fluid").forGetter(MeltingRecipe::fluid),
                    class_5699.field_33442.fieldOf("amount").forGetter(MeltingRecipe::amount),
                    class_5699.field_33442.fieldOf("time").forGetter(MeltingRecipe::time))
                    .apply(instance, MeltingRecipe::new));

    /**
     * Components are written and read in the record's constructor order, so a new field must go
     * into both the list and the constructor.
     */
    public static final class_9139<class_9129, MeltingRecipe> STREAM_CODEC = class_9139.method_56905(
            class_1856.field_48355, MeltingRecipe::ingredient,
            class_9135.method_56365(class_7924.field_41270), MeltingRecipe::fluid,
            class_9135.field_48550, MeltingRecipe::amount,
            class_9135.field_48550, MeltingRecipe::time,
            MeltingRecipe::new);

    @Override
    public boolean method_8115(class_9696 input, class_1937 level) {
        // Only the ingredient decides a match; level and tank contents are not checked here.
        return ingredient.method_8093(input.comp_2676());
    }

    /** The output is a fluid, so there is no item result. */
    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Grid size never rules this recipe out, since it takes a single item.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        // Kept empty to agree with the assembled result above.
        return class_1799.field_8037;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // A one-element list holding the ingredient, with the empty ingredient as the list's
        // default.
        return class_2371.method_10212(class_1856.field_9017, ingredient);
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        // Resolved through the registry holder, so registration must finish before this is called.
        return ModRecipes.MELTING_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.MELTING.get();
    }

    /**
     * Holds no state of its own; it only returns the record's shared codecs.
     */
    public static class Serializer implements class_1865<MeltingRecipe> {
        @Override
        public MapCodec<MeltingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, MeltingRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
