package com.ixvaro.metalforge;

import com.ixvaro.IxvaRo;
import com.ixvaro.registry.ModRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1661;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_8786;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

/**
 * A forging recipe, matched against the worked item. It may require an addition item from the
 * smith's inventory, a minimum forge tier and a number of strikes.
 *
 * <p>When no recipe matches, damaged armor and shields get a built-in <b>repair</b> recipe
 * ({@link #repair(class_1799)}) that uses one repair plate to restore part of the durability.</p>
 */
public record ForgingRecipe(class_1856 input, Optional<class_1856> addition, class_1799 result,
        int tier, int strikes, int priority) implements class_1860<class_9696> {

    /**
     * Decoding rejects a tier outside 0..4 or strikes outside 1..5; a missing priority defaults to
     * 0.
     */
    public static final MapCodec<ForgingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
            class_1856.field_46096.fieldOf("input").forGetter(ForgingRecipe::input),
            class_1856.field_46096.optionalFieldOf("addition").forGetter(ForgingRecipe::addition),
            class_1799.field_51397.fieldOf("result").forGetter(ForgingRecipe::result),
            Codec.intRange(0, 4).fieldOf("tier").forGetter(ForgingRecipe::tier),
            Codec.intRange(1, 5).fieldOf("strikes").forGetter(ForgingRecipe::strikes),
            Codec.INT.optionalFieldOf("priority", 0).forGetter(ForgingRecipe::priority)).apply(inst, ForgingRecipe::new));

    /**
     * The field order here must match the record constructor's parameter order.
     */
    public static final class_9139<class_9129, ForgingRecipe> STREAM_CODEC = class_9139.method_58025(
            class_1856.field_48355, ForgingRecipe::input,
            class_9135.method_56382(class_1856.field_48355), ForgingRecipe::addition,
            class_1799.field_48349, ForgingRecipe::result,
            class_9135.field_48550, ForgingRecipe::tier,
            class_9135.field_48550, ForgingRecipe::strikes,
            class_9135.field_48550, ForgingRecipe::priority,
            ForgingRecipe::new);

    /** Strikes needed for the built-in repair. */
    public static final int REPAIR_STRIKES = 3;
    /** Fraction of max durability one repair plate restores. */
    public static final float REPAIR_FRACTION = 0.25F;

    /** The recipe that applies to {@code input} given the smith's inventory (addition present?), highest priority first. */
    public static ForgingRecipe select(class_1937 level, class_1799 input, class_1661 inventory) {
        // Empty input yields no recipe and no repair.
        if (input.method_7960()) {
            return null;
        }
        List<ForgingRecipe> candidates = level.method_8433().method_30027(ModRecipes.FORGING.get()).stream()
                .map(class_8786::comp_1933)
                .filter(r -> r.input().method_8093(input))
                .sorted(Comparator.comparingInt(ForgingRecipe::priority).reversed())
                .toList();
        // The highest-priority candidate whose addition is present, or which needs none, wins.
        for (ForgingRecipe r : candidates) {
            if (r.hasAddition(inventory)) {
                return r;
            }
        }
        // Repair is offered only when no recipe matches the input at all. If recipes match but
        // none has its addition, the top one is still returned, so callers must check hasAddition
        // themselves.
        if (candidates.isEmpty()) {
            return repair(input);
        }
        return candidates.get(0);
    }

    /**
     * The built-in repair recipe for {@code input}: one repair plate restores
     * {@link #REPAIR_FRACTION} of max durability (at least 1). Only for damaged armor and shields;
     * returns {@code null} otherwise.
     */
    public static ForgingRecipe repair(class_1799 input) {
        boolean armorOrShield = input.method_7909() instanceof class_1738 || input.method_7909() instanceof class_1819;
        if (!armorOrShield || !input.method_7986()) {
            return null;
        }
        // The repaired result is a single item, whatever the input's stack count.
        class_1799 result = input.method_46651(1);
        // For example, max durability 240 restores 60; 5 rounds 1.25 to 1; 1 rounds 0.25 to 0,
        // which is then raised to 1.
        int restored = Math.max(1, Math.round(input.method_7936() * REPAIR_FRACTION));
        // Damage is clamped at 0, so a nearly whole item is repaired to full.
        result.method_7974(Math.max(0, input.method_7919() - restored));
        class_1792 plate = class_7923.field_41178.method_10223(IxvaRo.id("repair_plate"));
        // A repair always needs tier 0 and has priority 0.
        return new ForgingRecipe(class_1856.method_8091(input.method_7909()), Optional.of(class_1856.method_8091(plate)),
                result, 0, REPAIR_STRIKES, 0);
    }

    /** Whether a present (or absent) addition permits this recipe. */
    public boolean hasAddition(class_1661 inventory) {
        return addition.isEmpty() || findAddition(inventory) >= 0;
    }

    /** Index of the required addition in the smith's inventory, or -1 if absent or not required. */
    public int findAddition(class_1661 inventory) {
        // -1 covers both "not required" and "absent"; use hasAddition to tell them apart.
        if (addition.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (addition.get().method_8093(inventory.method_5438(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean method_8115(class_9696 wrapper, class_1937 level) {
        return input.method_8093(wrapper.comp_2676());
    }

    @Override
    public class_1799 method_8116(class_9696 wrapper, class_7225.class_7874 registries) {
        // This returns a copy, while method_8110 returns the stored stack itself, which must not
        // be modified.
        return result.method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Any grid size fits.
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // The input always comes first, followed by the addition when there is one.
        return addition.map(a -> class_2371.method_10212(class_1856.field_9017, input, a))
                .orElseGet(() -> class_2371.method_10212(class_1856.field_9017, input));
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.FORGING_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.FORGING.get();
    }

    /** The serializer for {@link ForgingRecipe}. */
    public static class Serializer implements class_1865<ForgingRecipe> {
        @Override
        public MapCodec<ForgingRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, ForgingRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
