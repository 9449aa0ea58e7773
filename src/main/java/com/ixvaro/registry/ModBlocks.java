/*
 * Registers blocks into class_7923.field_41175 through block(), which also records each handle in
 * BLOCKS so that get() and ModBlockEntities can find blocks by name. init() first registers a
 * plain ore and a deepslate ore for each Metal whose hasOre() is true, keeping them in ORES and
 * DEEPSLATE_ORES. It then registers the fixed forge, casting, smithing and decorative blocks. Each
 * property helper starts a new builder with method_9637() on every call, so extra settings chained
 * onto one block's properties do not reach another block.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.block.CastingBlock;
import com.ixvaro.block.ForgeControllerBlock;
import com.ixvaro.block.ForgeDrainBlock;
import com.ixvaro.block.HorizontalShapedBlock;
import com.ixvaro.block.ModShapes;
import com.ixvaro.block.QuenchBucketBlock;
import com.ixvaro.block.RackBlock;
import com.ixvaro.block.SeeThroughBlock;
import com.ixvaro.block.ShapedBlock;
import com.ixvaro.block.SmithingAnvilBlock;
import com.ixvaro.content.Metal;
import com.ixvaro.platform.RegEntry;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2766;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {

    /**
     * Keeps registration order; a second block() call with the same name would replace the map
     * entry.
     */
    public static final Map<String, RegEntry<class_2248>> BLOCKS = new LinkedHashMap<>();
    /**
     * Holds only metals with hasOre(), so lookups for other metals return null.
     */
    public static final Map<Metal, RegEntry<class_2248>> ORES = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegEntry<class_2248>> DEEPSLATE_ORES = new EnumMap<>(Metal.class);

    /**
     * Drives both the mold registrations here and the CASTING block list; every entry needs a
     * matching case in moldShape.
     */
    public static final String[] MOLDS = {"ingot", "nugget", "blade", "pickaxe_head"};

    private ModBlocks() {}

    private static RegEntry<class_2248> block(String name, Supplier<class_2248> factory) {
        RegEntry<class_2248> entry = IxvaRo.platform().register(class_7923.field_41175, name, factory);
        BLOCKS.put(name, entry);
        return entry;
    }

    // ---- common properties -------------------------------------------------

    private static class_4970.class_2251 ore() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)
                .method_51368(class_2766.field_12653).method_29292()
                .method_9629(3f, 3f);
    }

    /**
     * Differs from ore() only in field_33532, a first method_9629 value of 4.5f instead of 3f, and
     * the added sound field_29033.
     */
    private static class_4970.class_2251 deepslateOre() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_33532)
                .method_51368(class_2766.field_12653).method_29292()
                .method_9629(4.5f, 3f).method_9626(class_2498.field_29033);
    }

    private static class_4970.class_2251 bricks() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_16009)
                .method_51368(class_2766.field_12653).method_29292()
                .method_9629(2.5f, 6f).method_9626(class_2498.field_22146);
    }

    /**
     * ingot_pile and metal_grate chain more calls onto this, while riveted_metal_block uses it
     * unchanged, which works because each call returns a new builder.
     */
    private static class_4970.class_2251 metal() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_16005).method_29292()
                .method_9629(5f, 6f).method_9626(class_2498.field_11533);
    }

    private static class_4970.class_2251 ceramic() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_15992)
                .method_51368(class_2766.field_12653)
                .method_9629(1.5f, 4f).method_9626(class_2498.field_11544)
                .method_22488();
    }

    /**
     * Shared by quench_bucket, scrap_crate and both racks.
     */
    private static class_4970.class_2251 wood() {
        return class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)
                .method_51368(class_2766.field_12651)
                .method_9629(2f, 3f).method_9626(class_2498.field_11547)
                .method_22488().method_50013();
    }

    public static void init() {
        for (Metal m : Metal.values()) {
            if (m.hasOre()) {
                // Names follow "<id>_ore" and "deepslate_<id>_ore", so they depend on Metal.id.
                ORES.put(m, block(m.id + "_ore", () -> new class_2248(ore())));
                DEEPSLATE_ORES.put(m, block("deepslate_" + m.id + "_ore", () -> new class_2248(deepslateOre())));
            }
        }

        block("forge_bricks", () -> new class_2248(bricks()));
        // All four predicate lambdas return false whatever state, level and position they are
        // given.
        block("forge_glass", () -> new SeeThroughBlock(
                class_4970.class_2251.method_9637().method_31710(class_3620.field_16008)
                        .method_51368(class_2766.field_12645).method_9632(0.6f)
                        .method_9626(class_2498.field_11537).method_22488()
                        .method_26235((s, l, p, c) -> false)
                        .method_26236((s, l, p) -> false)
                        .method_26243((s, l, p) -> false)
                        .method_26245((s, l, p) -> false)));
        // method_9631 receives a function of the block state that gives 13 when
        // ForgeControllerBlock.LIT is true and 0 otherwise.
        block("forge_controller", () -> new ForgeControllerBlock(
                bricks().method_9631(s -> s.method_11654(ForgeControllerBlock.LIT) ? 13 : 0)));
        block("forge_drain", () -> new ForgeDrainBlock(bricks()));

        block("foundry", () -> new CastingBlock(ModShapes.FOUNDRY, bricks().method_22488()));
        for (String kind : MOLDS) {
            // The shape is resolved before the supplier is built, so an unknown kind throws during
            // init() rather than when the factory runs.
            class_265 shape = moldShape(kind);
            block("mold_" + kind, () -> new CastingBlock(shape, ceramic()));
        }
        block("quench_bucket", () -> new QuenchBucketBlock(wood()));

        // Uses 1200f as the second method_9629 value, where the other bricks and metal blocks use
        // 6f.
        block("smithing_anvil", () -> new SmithingAnvilBlock(
                class_4970.class_2251.method_9637().method_31710(class_3620.field_16005)
                        .method_29292().method_9629(5f, 1200f)
                        .method_9626(class_2498.field_11531).method_22488()));
        block("ingot_pile", () -> new HorizontalShapedBlock(ModShapes.INGOT_PILE, metal().method_22488()));
        block("scrap_crate", () -> new ShapedBlock(ModShapes.SCRAP_CRATE, wood()));
        block("hammer_rack", () -> new RackBlock(ModShapes.HAMMER_RACK, RackBlock.Kind.HAMMERS, wood()));
        block("sword_rack", () -> new RackBlock(ModShapes.SWORD_RACK, RackBlock.Kind.SWORDS, wood()));
        block("riveted_metal_block", () -> new class_2248(metal()));
        // Calls method_9629 again with 3f, 6f on top of the 5f, 6f already set by metal().
        block("metal_grate", () -> new SeeThroughBlock(
                metal().method_9629(3f, 6f).method_9626(class_2498.field_47086)
                        .method_22488()
                        .method_26235((s, l, p, c) -> false)
                        .method_26236((s, l, p) -> false)
                        .method_26243((s, l, p) -> false)
                        .method_26245((s, l, p) -> false)));
    }

    /**
     * Any kind without a case here throws IllegalArgumentException.
     */
    private static class_265 moldShape(String kind) {
        return switch (kind) {
            case "ingot" -> ModShapes.MOLD_INGOT;
            case "nugget" -> ModShapes.MOLD_NUGGET;
            case "blade" -> ModShapes.MOLD_BLADE;
            case "pickaxe_head" -> ModShapes.MOLD_PICKAXE_HEAD;
            default -> throw new IllegalArgumentException(kind);
        };
    }

    /**
     * An unregistered name gives null from BLOCKS and a NullPointerException. A registered one
     * still depends on its RegEntry holding a value.
     */
    public static class_2248 get(String name) {
        return BLOCKS.get(name).get();
    }
}
