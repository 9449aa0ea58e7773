package com.ixvaro.metalforge;

import com.ixvaro.registry.ModRecipes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;
import java.util.List;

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
import net.minecraft.class_8786;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9696;

/**
 * An unordered multi-slot recipe: every {@link Part} must be satisfied by a <b>different</b>
 * input slot, and the recipe yields {@code amount} of {@code fluid} after {@code time}.
 *
 * <p>Slot order does not matter; the matcher assigns each part to a distinct slot.</p>
 */
public record AlloyRecipe(List<Part> parts, class_3611 fluid, int amount, int time) implements class_1860<class_9696> {

    /** One required input. */
    public record Part(class_1856 ingredient, int count) {

        /**
         * Counts outside 1 to 64 fail decoding.
         */
        public static final Codec<Part> CODEC = RecordCodecBuilder.create(i -> i.group(
                class_1856.field_46096.fieldOf("ingredient").forGetter(Part::ingredient),
                Codec.intRange(1, 64).fieldOf("count").forGetter(Part::count)
        ).apply(i, Part::new));

        public static final class_9139<class_9129, Part> STREAM_CODEC = class_9139.method_56435(
                class_1856.field_48355, Part::ingredient,
                class_9135.field_48550, Part::count,
                Part::new);

        /** Whether a stack satisfies this part on its own (count alone; exclusivity is the matcher's problem). */
        public boolean matches(class_1799 stack) {
            // Only checks the stack holds at least count; nothing is consumed here.
            return ingredient.method_8093(stack) && stack.method_7947() >= count;
        }

        public List<class_1799> stacks() {
            // Each matching stack is resized to the part's count.
            return Arrays.stream(ingredient.method_8105())
                    .map(s -> s.method_46651(count)).toList();
        }
    }

    /**
     * A recipe with more parts than the caller's input slots can never be assigned.
     */
    public static final MapCodec<AlloyRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            // One to three ingredients.
            Part.CODEC.listOf(1, 3).fieldOf("ingredients").forGetter(AlloyRecipe::parts),
            class_7923.field_41173.method_39673().fieldOf("fluid").forGetter(AlloyRecipe::fluid),
            class_5699.field_33442.fieldOf("amount").forGetter(AlloyRecipe::amount),
            class_5699.field_33442.fieldOf("time").forGetter(AlloyRecipe::time)
    ).apply(i, AlloyRecipe::new));

    public static final class_9139<class_9129, AlloyRecipe> STREAM_CODEC = class_9139.method_56905(
            Part.STREAM_CODEC.method_56433(class_9135.method_56363()), AlloyRecipe::parts,
            class_9135.method_56365(class_7924.field_41270), AlloyRecipe::fluid,
            class_9135.field_48550, AlloyRecipe::amount,
            class_9135.field_48550, AlloyRecipe::time,
            AlloyRecipe::new);

    /**
     * A successful assignment: which recipe, and which input slot each part was taken from
     * (index-aligned with the recipe's parts).
     */
    public record Match(AlloyRecipe recipe, int[] slots) {

        public boolean uses(int slot) {
            for (int s : slots) if (s == slot) return true;
            return false;
        }
    }

    /**
     * Finds a recipe satisfiable by {@code items} (one stack per input slot). Returns {@code null}
     * when nothing fits, including when only some of a recipe's parts are present.
     */
    public static Match find(class_1937 level, List<class_1799> items, int inputSlots) {
        if (level == null) return null;
        // Recipes are tried in the manager's order; the first that can be assigned wins, even if a
        // later one also fits.
        for (class_8786<AlloyRecipe> holder : level.method_8433().method_30027(ModRecipes.ALLOYING.get())) {
            AlloyRecipe r = holder.comp_1933();
            int[] assignment = new int[r.parts().size()];
            // A fresh used array per recipe; items needs at least inputSlots entries.
            if (assign(r.parts(), items, inputSlots, 0, assignment, new boolean[inputSlots])) {
                return new Match(r, assignment);
            }
        }
        return null;
    }

    /** Backtracking bipartite match: distinct part → distinct slot, not part index → its own slot. */
    private static boolean assign(List<Part> parts, List<class_1799> items, int inputSlots,
                                  int part, int[] out, boolean[] used) {
        if (part == parts.size()) return true;
        for (int s = 0; s < inputSlots; s++) {
            // Example: slot 0 fits parts A and B, slot 1 only A. A takes slot 0, B finds nothing,
            // A moves to slot 1, and B takes slot 0.
            if (used[s] || !parts.get(part).matches(items.get(s))) continue;
            used[s] = true;
            out[part] = s;
            if (assign(parts, items, inputSlots, part + 1, out, used)) return true;
            // Releases the slot so later parts, or another choice for this part, can take it.
            used[s] = false;
        }
        return false;
    }

    /** Whether {@code stack} is an ingredient of any alloy recipe. */
    public static boolean isComponent(class_1937 level, class_1799 stack) {
        // An empty stack is never a component.
        if (level == null || stack.method_7960()) return false;
        for (class_8786<AlloyRecipe> holder : level.method_8433().method_30027(ModRecipes.ALLOYING.get())) {
            for (Part part : holder.comp_1933().parts()) {
                // Checks the ingredient only; the part's count is ignored.
                if (part.ingredient().method_8093(stack)) return true;
            }
        }
        return false;
    }

    // --- class_1860 plumbing; matching is done by find() instead. ---

    @Override
    public boolean method_8115(class_9696 input, class_1937 level) {
        // False for every input, so matching only happens through find().
        return false;
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return true;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return class_1799.field_8037;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // Ingredients in part order; counts are not carried.
        class_2371<class_1856> list = class_2371.method_10211();
        parts.forEach(p -> list.add(p.ingredient()));
        return list;
    }

    @Override
    public boolean method_8118() {
        return true;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.ALLOYING_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return ModRecipes.ALLOYING.get();
    }

    /** Codec-backed serializer for {@link AlloyRecipe}. */
    public static class Serializer implements class_1865<AlloyRecipe> {

        @Override
        public MapCodec<AlloyRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public class_9139<class_9129, AlloyRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}
