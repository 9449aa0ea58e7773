/*
 * Registers the mod's game tests and implements each one as a static method. Each method drives
 * blocks, block entities, items and entities directly through the test helper and fails by
 * throwing from check. tests() wraps every method through add, which attaches the shared structure
 * and the mod's name prefix, then calls helper.method_36036 only after the body returns without
 * throwing. The forge, casting and anvil tests share fixed relative positions (CONTROLLER, DRAIN,
 * MOLD_LOW, ANVIL, BUCKET) and builders such as buildForge, placeAnvil and forgeOnce, so the forge
 * geometry and these constants must change together. Many checks assert exact amounts, such as 90
 * mB per steel ingot and one point of hammer wear per strike.
 */
package com.ixvaro.gametest;

import com.ixvaro.IxvaRo;
import com.ixvaro.block.CastContent;
import com.ixvaro.block.CastingBlock;
import com.ixvaro.block.ForgeControllerBlock;
import com.ixvaro.block.RackBlockEntity;
import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.CastingBlockEntity;
import com.ixvaro.metalforge.ForgeStructure;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.Quenching;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.registry.ModBlocks;
import com.ixvaro.registry.ModComponents;
import com.ixvaro.registry.ModFluids;
import com.ixvaro.registry.ModItems;
import com.ixvaro.registry.ModWorldgen;
import com.mojang.serialization.Lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2614;
import net.minecraft.class_2893;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3486;
import net.minecraft.class_3489;
import net.minecraft.class_3956;
import net.minecraft.class_4512;
import net.minecraft.class_4516;
import net.minecraft.class_4529;
import net.minecraft.class_5134;
import net.minecraft.class_52;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_6303;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import net.minecraft.class_9696;

/** Игровые тесты мода. */
public final class ModGameTests {

    /**
     * Structure id handed to every test by add. Each test builds its own blocks inside it, so its
     * extent must cover every position used below, such as x 0..7 in placedOre, x 5 for the molds
     * and a z that grows with the block count in placeBlocks.
     */
    private static final String STRUCTURE = "ixvaro:empty";

    /**
     * Builds a fresh list on every call, with one entry per add call, in the order the calls
     * appear. A new test method only runs once it is added here.
     */
    @class_6303
    public static List<class_4529> tests() {
        List<class_4529> out = new ArrayList<>();
        add(out, "recipes", ModGameTests::recipes);
        add(out, "ore_drops", ModGameTests::oreDrops);
        add(out, "tool_levels", ModGameTests::toolLevels);
        add(out, "tags", ModGameTests::tags);
        add(out, "loot_tables", ModGameTests::lootTables);
        add(out, "place_blocks", ModGameTests::placeBlocks);
        add(out, "worldgen_in_biomes", ModGameTests::worldgenInBiomes);
        add(out, "ore_veins", ModGameTests::oreVeins);
        add(out, "forge_structure", ModGameTests::forgeStructure);
        add(out, "forge_melting", ModGameTests::forgeMelting);
        add(out, "forge_drain", ModGameTests::forgeDrain);
        add(out, "casting_cycle", ModGameTests::castingCycle);
        add(out, "casting_limits", ModGameTests::castingLimits);
        add(out, "casting_hopper", ModGameTests::castingHopper);
        add(out, "anvil_ingot", ModGameTests::anvilIngot);
        add(out, "anvil_additions", ModGameTests::anvilAdditions);
        add(out, "quench_levels", ModGameTests::quenchLevels);
        add(out, "weapon_traits", ModGameTests::weaponTraits);
        add(out, "shield_raise", ModGameTests::shieldRaise);
        add(out, "shield_extras", ModGameTests::shieldExtras);
        add(out, "worldgen_stable", ModGameTests::worldgenStable);
        add(out, "anvil_shields_removed_parts", ModGameTests::anvilShieldsRemovedParts);
        add(out, "alloying", ModGameTests::alloying);
        add(out, "racks", ModGameTests::racks);
        add(out, "anvil_shavings", ModGameTests::anvilShavings);
        add(out, "anvil_repair", ModGameTests::anvilRepair);
        return out;
    }

    /**
     * Wraps a test body in a class_4529 entry, passing the mod id, the prefixed name, STRUCTURE
     * and the fixed arguments 100, 0L and true unchanged for every test.
     */
    private static void add(List<class_4529> out, String name,
                            Consumer<class_4516> test) {
        // Test names get the "ixvaro." prefix, so "recipes" becomes
        // "ixvaro.recipes".
        out.add(new class_4529(IxvaRo.MOD_ID,
                IxvaRo.MOD_ID + "." + name, STRUCTURE, 100, 0L, true,
                helper -> {
                    // If the body throws, for example from check, method_36036 on the next line is
                    // never reached.
                    test.accept(helper);
                    helper.method_36036();
                }));
    }

    /**
     * Single failure path for the tests: a false condition throws class_4512 carrying the message,
     * which aborts the rest of that test body.
     */
    private static void check(boolean ok, String message) {
        if (!ok) throw new class_4512(message);
    }

    /**
     * Looks up a mod item by its bare path, for example "steel_sword", through IxvaRo.id in
     * class_7923.field_41178. The tests rely on these lookups to reach items that have no typed
     * field in ModItems.
     */
    private static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(IxvaRo.id(name));
    }

    /** Рецептов мода загружено не меньше двухсот, куски плавятся в слитки, нужные рецепты на месте. */
    private static void recipes(class_4516 helper) {
        class_3218 level = helper.method_35943();
        // Counts only recipes whose id namespace equals the mod id, so vanilla recipes and those
        // of other mods never add to the total.
        long own = level.method_8433().method_8126().stream()
                .filter(r -> r.comp_1932().method_12836().equals(IxvaRo.MOD_ID))
                .count();
        // A lower bound rather than an exact count, so adding recipes never breaks this test,
        // while losing a large block of recipe files does.
        check(own >= 200, "загружено рецептов мода: " + own);

        // Куски переплавляются в печи в слитки
        for (Metal m : Metal.values()) {
            // The item name is built from the metal id, so every Metal, alloys included, must
            // register a crude_<id>_chunk item.
            class_1799 chunk = new class_1799(item("crude_" + m.id + "_chunk"));
            // Takes the first field_17546 recipe that matches the chunk and resolves its result
            // against the registry access. If no recipe matches, the result falls back to
            // class_1799.field_8037, so the failure message then shows that fallback instead of an
            // ingot.
            class_1799 result = level.method_8433()
                    .method_8132(class_3956.field_17546, new class_9696(chunk), level)
                    .map(class_8786::comp_1933)
                    .map(r -> r.method_8110(level.method_30349()))
                    .orElse(class_1799.field_8037);
            check(result.method_31574(ModItems.INGOTS.get(m).get()),
                    "переплавка куска " + m.id + " даёт " + result);
        }
        // Spot-checks two recipes by exact id, so renaming either recipe file fails here even
        // while the total count still passes.
        check(level.method_8433().method_8130(IxvaRo.id("steel_sword")).isPresent(),
                "нет рецепта стального меча");
        check(level.method_8433().method_8130(IxvaRo.id("netherite_smithing_hammer_smithing")).isPresent(),
                "нет рецепта незеритового молота");
    }

    /**
     * Каждая руда роняет свой грязный кусок, с шёлковым касанием — саму себя.
     * Ни кусок, ни руда не плавятся в печи, но плавятся в кузнице. У сплавов
     * руды нет.
     */
    private static void oreDrops(class_4516 helper) {
        class_3218 level = helper.method_35943();
        // The relative block (1,1,1) is turned into the position passed to the drop calculation;
        // the ore itself is never placed there.
        var pos = helper.method_36052(new class_2338(1, 1, 1));
        // pick and silk start as the same item, so the only difference between the two drop checks
        // below is the enchantment added to silk.
        class_1799 pick = new class_1799(class_1802.field_22024);
        class_1799 silk = new class_1799(class_1802.field_22024);
        class_6880<class_1887> silkTouch = level.method_30349()
                .method_30530(class_7924.field_41265).method_40290(class_1893.field_9099);
        // Adds the enchantment resolved from class_1893.field_9099 at level 1 to silk only; pick
        // stays unenchanted.
        silk.method_7978(silkTouch, 1);

        for (Metal m : Metal.values()) {
            // A metal without an ore must also have no ORES entry, so an ore block registered by
            // mistake for an alloy fails here instead of being skipped silently.
            if (!m.hasOre()) {
                check(!ModBlocks.ORES.containsKey(m),
                        "у сплава " + m.id + " есть руда");
                continue;
            }
            var ore = ModBlocks.ORES.get(m).get().method_9564();
            // The two nulls leave out a block entity and a breaking entity, so the drop depends
            // only on the block state, the position and the tool stack.
            var drops = class_2248.method_9609(ore, level, pos, null, null, pick);
            // Requires exactly one stack. An empty drop list fails here through the size test
            // before drops.get(0) is read on the next lines.
            check(drops.size() == 1 && drops.get(0).method_31574(
                    ModItems.DIRTY_ORES.get(m).get()),
                    "руда " + m.id + " роняет " + drops);

            // Сырьё не плавится в печи, только в кузнице
            for (class_1799 raw : List.of(drops.get(0), new class_1799(ore.method_26204()))) {
                // Both the dropped chunk and the ore's own block item must match no recipe of
                // either recipe type, field_17546 or field_17547.
                check(level.method_8433().method_8132(
                        class_3956.field_17546, new class_9696(raw), level)
                        .isEmpty()
                        && level.method_8433().method_8132(
                        class_3956.field_17547, new class_9696(raw), level)
                        .isEmpty(),
                        raw + " плавится в печи");
                // recipeFor must find a forge recipe for both stacks, so the forge stays the only
                // way to melt raw ore.
                check(MetalForgeBlockEntity.recipeFor(level, raw) != null,
                        raw + " не плавится в кузнице");
            }

            // С Шёлковым Касанием руда падает сама, целиком
            var silkDrops = class_2248.method_9609(ore, level, pos, null, null, silk);
            // The silk drop must be the ore block's own item, compared through method_8389 of the
            // state's block, again as exactly one stack.
            check(silkDrops.size() == 1
                    && silkDrops.get(0).method_31574(ore.method_26204().method_8389()),
                    "руда " + m.id + " с шёлковым касанием роняет " + silkDrops);
        }
    }

    /** Уровни добычи руд ванильными кирками и кирками мода. */
    private static void toolLevels(class_4516 helper) {
        // Only these four metals are checked here. ModBlocks.ORES must hold entries for all of
        // them, or the get(...).get() chain fails before any check runs.
        var tin = ModBlocks.ORES.get(Metal.TIN).get().method_9564();
        var silver = ModBlocks.ORES.get(Metal.SILVER).get().method_9564();
        var titanium = ModBlocks.ORES.get(Metal.TITANIUM).get().method_9564();
        var adamantium = ModBlocks.ORES.get(Metal.ADAMANTIUM).get().method_9564();

        // Олово — каменный уровень: камнем можно, деревом нельзя
        check(new class_1799(class_1802.field_8387).method_7951(tin),
                "каменная кирка не добывает олово");
        // Each tier is tested from both sides: the tool that should mine the ore, and the tool
        // just below it that must not.
        check(!new class_1799(class_1802.field_8647).method_7951(tin),
                "деревянная кирка добывает олово");

        // Серебро — железный уровень, титан — алмазный, адамантий — незеритовый
        check(new class_1799(class_1802.field_8403).method_7951(silver),
                "железная кирка не добывает серебро");
        // Titanium is checked against the iron pickaxe (refused) and the diamond pickaxe
        // (accepted), which places it one tier above silver.
        check(!new class_1799(class_1802.field_8403).method_7951(titanium),
                "железная кирка добывает титан");
        check(new class_1799(class_1802.field_8377).method_7951(titanium),
                "алмазная кирка не добывает титан");
        check(!new class_1799(class_1802.field_8377).method_7951(adamantium),
                "алмазная кирка добывает адамантий");
        check(new class_1799(class_1802.field_22024).method_7951(adamantium),
                "незеритовая кирка не добывает адамантий");

        // Кирки мода
        check(new class_1799(item("titanium_pickaxe")).method_7951(titanium),
                "титановая кирка не добывает титан");
        // The tin pickaxe must not mine silver, so mod pickaxes are tested against a tier above
        // them as well as against their own metal.
        check(!new class_1799(item("tin_pickaxe")).method_7951(silver),
                "оловянная кирка добывает серебро");
        check(new class_1799(item("adamantium_pickaxe")).method_7951(adamantium),
                "адамантиевая кирка не добывает адамантий");
    }

    /**
     * Теги: инструменты и броня в ванильных тегах, руды под кирку, расплавы
     * в теге лавы, щиты зачаровываются на прочность.
     */
    private static void tags(class_4516 helper) {
        // Item names are formed as <metal id>_sword, _pickaxe and _helmet, so every Metal must
        // register all three items and must also have a MOLTEN fluid.
        for (Metal m : Metal.values()) {
            check(new class_1799(item(m.id + "_sword")).method_31573(class_3489.field_42611),
                    m.id + "_sword не в #swords");
            check(new class_1799(item(m.id + "_pickaxe")).method_31573(class_3489.field_42614),
                    m.id + "_pickaxe не в #pickaxes");
            check(new class_1799(item(m.id + "_helmet")).method_31573(class_3489.field_48297),
                    m.id + "_helmet не в #head_armor");
            // For metals without an ore, the hasOre short-circuit skips the block lookup, so
            // alloys pass this check without an ORES entry.
            check(!m.hasOre() || ModBlocks.ORES.get(m).get()
                            .method_9564().method_26164(class_3481.field_33715),
                    m.id + "_ore не добывается киркой");
            // Расплавы — в теге лавы
            check(ModFluids.MOLTEN.get(m).source().get().method_15785()
                            .method_15767(class_3486.field_15518),
                    "molten_" + m.id + " не в #lava");
        }
        // Щиты зачаровываются на прочность
        ModItems.SHIELDS.forEach(s -> check(
                new class_1799(s.get()).method_31573(class_3489.field_48310),
                s.id() + " нельзя зачаровать на прочность"));
    }

    /** У каждого блока мода есть таблица дропа. */
    private static void lootTables(class_4516 helper) {
        // Runs over every registered mod block, so each new block needs a loot table or this test
        // fails.
        ModBlocks.BLOCKS.forEach((name, block) -> {
            class_52 table = helper.method_35943().method_8503()
                    .method_58576().method_58295(block.get().method_26162());
            // Compares by reference with class_52.field_948, the value treated here as "no table";
            // a key that resolves to that object counts as missing.
            check(table != class_52.field_948,
                    "нет таблицы добычи у " + name);
        });
    }

    /** Каждый блок встаёт в мир, расплавы связаны со своими жидкостями и вёдрами. */
    private static void placeBlocks(class_4516 helper) {
        // The counter lays the blocks out eight per row. For example, the tenth block (i = 9)
        // lands at (1,1,1) and the seventeenth (i = 16) at (0,1,2).
        int i = 0;
        for (var entry : ModBlocks.BLOCKS.entrySet()) {
            class_2338 rel = new class_2338(i % 8, 1, i / 8);
            helper.method_35984(rel, entry.getValue().get());
            check(helper.method_35980(rel).method_27852(entry.getValue().get()),
                    "не встал блок " + entry.getKey());
            i++;
        }
        // Блок расплава несёт свою жидкость, а жидкость знает своё ведро
        ModFluids.MOLTEN.forEach((m, molten) -> {
            // Checks that the fluid state of the molten block's default state matches the
            // registered source fluid, so a block wired to the wrong metal's fluid fails here.
            check(molten.block().get().method_9564().method_26227()
                            .method_39360(molten.source().get()),
                    "блок molten_" + m.id + " не связан с жидкостью");
            // Reference equality between the bucket the fluid reports and the registered bucket
            // item.
            check(molten.source().get().method_15774() == molten.bucket().get(),
                    "ведро molten_" + m.id + " не связано");
        });
    }

    /** Размещённые жилы есть в равнинах и глубокой тьме и нет в Незере. */
    private static void worldgenInBiomes(class_4516 helper) {
        // All three lookups go through the level's registry access, so they see the data-pack
        // biomes and placed features as loaded.
        class_5455 access = helper.method_35943().method_30349();
        var placed = access.method_30530(class_7924.field_41245);
        var biomes = access.method_30530(class_7924.field_41236);
        // Reads one generation-step list by the ordinal of class_2893.class_2895.field_13176, so
        // plains and deep dark are checked only in that single step.
        var plains = biomes.method_31140(class_1972.field_9451)
                .method_30970().method_30983().get(
                        class_2893.class_2895.field_13176
                                .ordinal());
        var deepDark = biomes.method_31140(class_1972.field_37543)
                .method_30970().method_30983().get(
                        class_2893.class_2895.field_13176
                                .ordinal());
        // Keeps every step list of the Nether biome, so the check below fails if the ore appears
        // in any step there.
        var netherSteps = biomes.method_31140(class_1972.field_9461)
                .method_30970().method_30983();

        ModWorldgen.PLACED_ORES.forEach((m, key) -> {
            check(placed.method_40264(key).isPresent(), "нет placed_feature " + key.method_29177());
            // h.method_40225(key) matches a biome's feature entry against the placed-ore key.
            // anyMatch only requires that at least one entry in the step matches.
            check(plains.method_40239().anyMatch(h -> h.method_40225(key)),
                    key.method_29177() + " не добавлена в равнины");
            check(deepDark.method_40239().anyMatch(h -> h.method_40225(key)),
                    key.method_29177() + " не добавлена в глубокую тьму");
            // Руды верхнего мира не должны попадать в Незер
            check(netherSteps.stream().noneMatch(set -> set.method_40239().anyMatch(h -> h.method_40225(key))),
                    key.method_29177() + " попала в Незер");
        });
    }

    /**
     * Жила реально ставит свои блоки: настроенная фича, запущенная в коробке
     * из камня или сланца, даёт руду именно этого металла.
     */
    private static void oreVeins(class_4516 helper) {
        // Runs each configured ore feature for real, which catches wrong targets or wrong blocks
        // in the feature definition that registry checks would miss.
        class_3218 level = helper.method_35943();
        class_2378<class_2975<?, ?>> features = level.method_30349()
                .method_30530(class_7924.field_41239);

        // Iterates CONFIGURED_ORES rather than Metal.values(), so only metals with a configured
        // vein are tested, and each must also have ORES and DEEPSLATE_ORES entries.
        for (Metal m : ModWorldgen.CONFIGURED_ORES.keySet()) {
            var feature = features.method_31140(
                    ModWorldgen.CONFIGURED_ORES.get(m));

            // The same feature must produce the stone ore inside field_10340 and the deepslate ore
            // inside field_28888, so both replacement targets of the vein are covered.
            check(placedOre(helper, feature, class_2246.field_10340, ModBlocks.ORES.get(m).get()),
                    "жила " + m.id + " не ставит руду в камень");
            check(placedOre(helper, feature, class_2246.field_28888,
                            ModBlocks.DEEPSLATE_ORES.get(m).get()),
                    "жила " + m.id + " не ставит глубинную руду в сланец");
        }
    }

    /** Запускает фичу до тридцати раз с разными сидами в коробке из породы и ищет там нужный блок. */
    private static boolean placedOre(class_4516 helper,
                                     class_2975<?, ?> feature,
                                     class_2248 sourceBlock,
                                     class_2248 expected) {
        // Fills an 8×3×8 box, 192 cells at y 1..3, with the host block, then runs the feature. The
        // box is filled once per call, not once per seed, so blocks placed by earlier seeds
        // remain.
        class_3218 level = helper.method_35943();
        // Коробка 8×3×8 из породы
        for (int x = 0; x < 8; x++) {
            for (int y = 1; y < 4; y++) {
                for (int z = 0; z < 8; z++) {
                    helper.method_35946(x, y, z, sourceBlock);
                }
            }
        }
        // The origin is the relative point (4,2,4), the middle of the box and its middle layer,
        // converted with method_36052, the same conversion the forge tests use for positions
        // reported by the forge.
        var origin = helper.method_36052(new class_2338(4, 2, 4));
        // Seeds 0..29 through class_5819.method_43049 make every run repeatable. A vein that
        // misses the box on one seed gets up to 29 more chances before the check fails.
        for (int seed = 0; seed < 30; seed++) {
            // The chunk generator comes from the level's chunk source, so the feature is placed
            // exactly as the level's own generation would place it.
            feature.method_12862(level, level.method_14178().method_12129(),
                    class_5819.method_43049(seed), origin);
            // After each attempt the whole box is scanned, and the method returns on the first
            // cell holding the expected block.
            for (int x = 0; x < 8; x++) {
                for (int y = 1; y < 4; y++) {
                    for (int z = 0; z < 8; z++) {
                        if (helper.method_35980(new class_2338(x, y, z)).method_27852(expected)) {
                            return true;
                        }
                    }
                }
            }
        }
        // Reached only after 30 attempts with no expected block anywhere in the box.
        return false;
    }

    /**
     * Sits in the z = 1 wall of buildForge's 4×4 footprint, one layer above the floor, so it
     * replaces a ring brick.
     */
    private static final class_2338 CONTROLLER = new class_2338(2, 2, 1);
    /**
     * Sits in the x = 4 wall at the same height. MOLD_LOW (5,1,2) is one block outside and one
     * block lower than this position, and (5,2,2) in castingCycle is directly outside it.
     */
    private static final class_2338 DRAIN = new class_2338(4, 2, 2);

    /** Ставит кузницу 4×4×4 с окном, сливом и контроллером. */
    private static MetalForgeBlockEntity buildForge(class_4516 helper) {
        // The forge covers x and z 1..4, with a full brick floor at y = 1. Walls at y 2..4 enclose
        // a 2×2×3 interior of air at x and z 2..3.
        class_2248 bricks = ModBlocks.get("forge_bricks");
        for (int x = 1; x <= 4; x++) {
            for (int z = 1; z <= 4; z++) {
                helper.method_35946(x, 1, z, bricks);                       // дно
                for (int y = 2; y <= 4; y++) {
                    // A column is part of the wall when it lies on any edge of the 4×4 footprint;
                    // the four inner columns are set to air.
                    boolean ring = x == 1 || x == 4 || z == 1 || z == 4;
                    helper.method_35946(x, y, z, ring ? bricks : class_2246.field_10124); // стены и воздух внутри
                }
            }
        }
        // The window, drain and controller are placed after the brick loop and overwrite bricks in
        // the ring. If they were placed in the other order, the loop would replace them with
        // bricks again.
        helper.method_35984(new class_2338(1, 3, 2), ModBlocks.get("forge_glass")); // окно
        // Both the drain and the controller states set ForgeControllerBlock.field_11177, each with
        // its own class_2350 value, as the test requires.
        helper.method_35986(DRAIN, ModBlocks.get("forge_drain").method_9564()
                .method_11657(ForgeControllerBlock.field_11177, class_2350.field_11034));
        helper.method_35986(CONTROLLER, ModBlocks.get("forge_controller").method_9564()
                .method_11657(ForgeControllerBlock.field_11177,
                        class_2350.field_11043));
        // Reads the block entity at CONTROLLER. The null check runs before the cast, so a missing
        // entity fails with a message rather than a cast error.
        var be = helper.method_36014(CONTROLLER);
        check(be != null,
                "нет блок-сущности контроллера");
        return (MetalForgeBlockEntity) be;
    }

    /** Поломки структуры дают различимые причины отказа. */
    private static void forgeStructure(class_4516 helper) {
        // Each fault below is introduced, checked through a fresh refreshStructure result and then
        // repaired, so each later case starts from a formed forge.
        var forge = buildForge(helper);
        var ok = forge.refreshStructure();
        check(ok.formed(), "кузница не собралась: " + ok.problem() + " " + ok.problemPos());
        // Exactly one drain must be found, and its position must equal DRAIN converted to the
        // level coordinates that the structure reports.
        check(ok.drains().size() == 1
                        && ok.drains().get(0).equals(helper.method_36052(DRAIN)),
                "слив не найден: " + ok.drains());

        // Дыра в стене — причина в той самой точке
        helper.method_35946(3, 3, 4, class_2246.field_10124);
        // Removes the brick at (3,3,4) in the z = 4 wall. The check then requires both the WALL
        // cause and that exact position.
        var hole = forge.refreshStructure();
        check(hole.problem() == ForgeStructure.Problem.WALL
                        && hole.problemPos().equals(helper.method_36052(new class_2338(3, 3, 4))),
                "дыра в стене: " + hole.problem() + " " + hole.problemPos());
        // Repairs the hole with forge glass rather than bricks, which shows glass is accepted in a
        // wall cell.
        helper.method_35946(3, 3, 4, ModBlocks.get("forge_glass"));

        // (1,4,1) is a corner column, where glass must give CORNER even though the same glass is
        // accepted mid-wall.
        helper.method_35946(1, 4, 1, ModBlocks.get("forge_glass"));
        check(forge.refreshStructure().problem() == ForgeStructure.Problem.CORNER,
                "стекло в углу принято");
        helper.method_35946(1, 4, 1, ModBlocks.get("forge_bricks"));

        // (2,3,2) is inside the interior, so any block placed there is reported as INTERIOR.
        helper.method_35946(2, 3, 2, class_2246.field_10340);
        check(forge.refreshStructure().problem() == ForgeStructure.Problem.INTERIOR,
                "камень в ядре принят");
        helper.method_35946(2, 3, 2, class_2246.field_10124);

        // Stone in the floor at (3,1,3) counts as a FLOOR fault, so the floor accepts forge bricks
        // only.
        helper.method_35946(3, 1, 3, class_2246.field_10340);
        check(forge.refreshStructure().problem() == ForgeStructure.Problem.FLOOR,
                "дыра в полу принята");
        helper.method_35946(3, 1, 3, ModBlocks.get("forge_bricks"));

        // After every repair the structure must form again, which shows that refreshStructure
        // keeps no fault from an earlier call.
        check(forge.refreshStructure().formed(), "кузница не собралась после починки");
    }

    /** Плавка: слитки плавятся в бак, чужой металл в занятый бак не идёт, разобранная кузница гаснет. */
    private static void forgeMelting(class_4516 helper) {
        var forge = buildForge(helper);
        // Slot 0 and slot 1 are input slots; fuel goes in FUEL_SLOT. Two steel ingots later show
        // up as 180 mB, which is 90 mB per ingot.
        forge.method_5447(0, new class_1799(ModItems.INGOTS.get(Metal.STEEL).get(), 2));
        forge.method_5447(MetalForgeBlockEntity.FUEL_SLOT, new class_1799(class_1802.field_8713, 3));

        // Runs serverTick directly with no refreshStructure call first, so this loop depends on
        // the forge finding its structure on its own while ticking.
        for (int i = 0; i < 400; i++) forge.serverTick();

        // Олово в бак со сталью не плавится
        forge.method_5447(1, new class_1799(ModItems.INGOTS.get(Metal.TIN).get(), 1));
        // Tin is added only after the tank holds steel, so it tests the refusal of a second metal
        // and not alloying.
        for (int i = 0; i < 300; i++) forge.serverTick();

        check(forge.tank().metal() == Metal.STEEL,
                "в баке " + forge.tank().metal());
        // An exact 180 mB shows the tin melted into nothing; any tin absorbed, or any steel melted
        // twice, would change this amount.
        check(forge.tank().amount() == 180,
                "стали в баке " + forge.tank().amount() + " мБ, ждали 180");
        check(forge.method_5438(0).method_7960(), "слитки стали остались: " + forge.method_5438(0));
        check(forge.method_5438(1).method_7947() == 1, "олово расплавилось в баке со сталью");
        // Three coal went in and two must remain, so the 700 ticks above used exactly one unit of
        // fuel.
        check(forge.method_5438(MetalForgeBlockEntity.FUEL_SLOT).method_7947() == 2,
                "сожжено угля: " + (3 - forge.method_5438(MetalForgeBlockEntity.FUEL_SLOT).method_7947()));
        check(helper.method_35980(CONTROLLER).method_11654(
                ForgeControllerBlock.LIT), "контроллер не горит");

        // Камень в полу — кузница разобрана и гаснет
        helper.method_35946(3, 1, 3, class_2246.field_10340);
        // The stone placed in the floor just before this line breaks the structure. A new steel
        // ingot must then stay unmelted through 400 more ticks.
        forge.method_5447(0, new class_1799(ModItems.INGOTS.get(Metal.STEEL).get(), 1));
        for (int i = 0; i < 400; i++) forge.serverTick();
        check(forge.method_5438(0).method_7947() == 1, "плавка шла в разобранной кузнице");
        check(!helper.method_35980(CONTROLLER).method_11654(
                ForgeControllerBlock.LIT), "разобранная кузница горит");
    }

    /** Слив: ведро набирает и сливает расплав, чужой металл в бак не вливается. */
    private static void forgeDrain(class_4516 helper) {
        // fillForTest needs the structure to be formed first, which is why refreshStructure runs
        // before it.
        var forge = buildForge(helper);
        forge.refreshStructure();
        forge.fillForTest(ModFluids.source(Metal.STEEL), 1500);

        // Uses a player made by method_36021 with class_1934.field_9215; the test then relies on
        // the held stack changing when a bucket is filled or emptied.
        var player = helper.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808,
                new class_1799(class_1802.field_8550));
        helper.method_36034(DRAIN, player);
        check(player.method_6047().method_31574(ModFluids.MOLTEN.get(Metal.STEEL).bucket().get()),
                "ведро не наполнилось: " + player.method_6047());
        // Taking one bucketful lowers the tank from 1500 to 500 mB, so one bucket here moves 1000
        // mB.
        check(forge.tank().amount() == 500, "после набора в баке " + forge.tank().amount());

        helper.method_36034(DRAIN, player);
        check(player.method_6047().method_31574(class_1802.field_8550),
                "ведро не опустело: " + player.method_6047());
        // Emptying the bucket back returns the tank to exactly 1500 mB, so nothing is lost on the
        // round trip.
        check(forge.tank().amount() == 1500, "после заливки в баке " + forge.tank().amount());

        // Ведро олова к стали не вливается
        player.method_6122(class_1268.field_5808,
                new class_1799(ModFluids.MOLTEN.get(Metal.TIN).bucket().get()));
        // A full bucket of another metal must leave both the amount and the metal unchanged, as
        // the melting test requires for ingots.
        helper.method_36034(DRAIN, player);
        check(forge.tank().amount() == 1500 && forge.tank().metal() == Metal.STEEL,
                "олово влилось к стали");
    }

    /**
     * The first mold position: one block outside the drain and one block lower, at floor level.
     */
    private static final class_2338 MOLD_LOW = new class_2338(5, 1, 2);

    /** Тикает форму, пока расплав в ней не застынет (не больше 1000 тиков). */
    private static CastingBlockEntity cool(
            CastingBlockEntity casting) {
        // Stops as soon as the content is no longer MOLTEN. The 1000-tick cap keeps a mold that
        // never cools from looping forever; the caller's next check then fails on its own.
        for (int i = 0; i < 1000
                && casting.content() == CastContent.MOLTEN; i++) {
            casting.serverTick();
        }
        return casting;
    }

    /** Игрок с пустой рукой. */
    private static class_1657 emptyHand(class_4516 helper) {
        // Clears the main hand explicitly, so the drain and the molds see the empty-hand case even
        // if the new player started with an item.
        var player = helper.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        return player;
    }

    /**
     * Цикл отливки через слив кузницы: бак заливает форму, занятую форму
     * повторно не заливает, остывшая отливка снимается в пустую руку.
     */
    private static void castingCycle(class_4516 helper) {
        var forge = buildForge(helper);
        forge.refreshStructure();
        forge.fillForTest(ModFluids.source(Metal.STEEL), 500);
        helper.method_35984(MOLD_LOW, ModBlocks.get("mold_ingot"));
        var player = emptyHand(helper);

        // Using the drain with an empty hand pours into the mold. 500 − 410 shows that the ingot
        // mold takes 90 mB.
        helper.method_36034(DRAIN, player);
        var mold = (CastingBlockEntity) helper.method_36014(MOLD_LOW);
        var state = helper.method_35980(MOLD_LOW);
        check(state.method_11654(CastingBlock.CONTENT)
                == CastContent.MOLTEN, "форма не залита: " + state);
        check(state.method_11654(CastingBlock.METAL) == Metal.STEEL,
                "металл в форме " + state.method_11654(CastingBlock.METAL));
        check(forge.tank().amount() == 410, "в баке после разлива " + forge.tank().amount()
                + ", ждали 410");

        // Занятая форма больше не принимает
        helper.method_36034(DRAIN, player);
        // A second use while the mold holds molten steel must leave the tank at 410, so a full
        // mold never takes more.
        check(forge.tank().amount() == 410, "залило в занятую форму");

        cool(mold);
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.CONTENT)
                == CastContent.CAST, "форма не остыла");

        // Using the cooled mold with an empty hand puts the ingot into the inventory and sets the
        // mold back to EMPTY.
        helper.method_36034(MOLD_LOW, player);
        check(player.method_31548().method_18861(ModItems.INGOTS.get(Metal.STEEL).get()) == 1,
                "слиток не получен");
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.CONTENT)
                == CastContent.EMPTY, "форма не опустела");

        // Самородки: форма прямо перед сливом
        helper.method_35984(MOLD_LOW, class_2246.field_10340);
        // MOLD_LOW is replaced by stone, so the drain can only pour into the nugget mold at
        // (5,2,2) directly outside it.
        var front = new class_2338(5, 2, 2);
        helper.method_35984(front, ModBlocks.get("mold_nugget"));
        helper.method_36034(DRAIN, player);
        // 410 − 350 = 60 mB for the nugget mold, and the six nuggets checked below work out to 10
        // mB each.
        check(forge.tank().amount() == 350, "на самородки ушло "
                + (410 - forge.tank().amount()) + " мБ");
        cool((CastingBlockEntity) helper.method_36014(front));
        helper.method_36034(front, player);
        check(player.method_31548().method_18861(ModItems.NUGGETS.get(Metal.STEEL).get()) == 6,
                "самородков не 6");
    }

    /** Форма не заливается из пустого бака и при нехватке расплава; расплав при этом не теряется. */
    private static void castingLimits(class_4516 helper) {
        // No fill before the first drain use, so the tank is still empty when the first pour is
        // tried.
        var forge = buildForge(helper);
        forge.refreshStructure();
        helper.method_35984(MOLD_LOW, ModBlocks.get("mold_pickaxe_head"));  // 270 мБ
        var player = emptyHand(helper);

        helper.method_36034(DRAIN, player);                // бак пуст
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.CONTENT)
                == CastContent.EMPTY, "залило из пустого бака");

        forge.fillForTest(ModFluids.source(Metal.TUNGSTEN), 200);
        // 200 mB is short of the 270 mB the pickaxe head needs, so the pour must be refused
        // without touching the tank.
        helper.method_36034(DRAIN, player);                // 200 < 270 мБ
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.CONTENT)
                == CastContent.EMPTY, "головка кирки из 200 мБ");
        check(forge.tank().amount() == 200, "расплав потерян при неудачном разливе");

        // fillForTest adds to what is already there: 200 + 100 gives 300 mB, enough for one
        // pickaxe head.
        forge.fillForTest(ModFluids.source(Metal.TUNGSTEN), 100);
        helper.method_36034(DRAIN, player);                // 300 ≥ 270
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.METAL)
                == Metal.TUNGSTEN, "не вольфрам в форме");
        // A successful pour takes exactly the mold's amount: 300 − 270 leaves 30 mB.
        check(forge.tank().amount() == 30, "в баке осталось " + forge.tank().amount()
                + ", ждали 30 (300 - 270)");
    }

    /** Воронка под литейной забирает остывшую отливку. */
    private static void castingHopper(class_4516 helper) {
        var forge = buildForge(helper);
        forge.refreshStructure();
        forge.fillForTest(ModFluids.source(Metal.BRONZE), 200);
        // Uses the foundry instead of a shaped mold; the assertions below show it yields
        // crude_bronze_chunk.
        helper.method_35984(MOLD_LOW, ModBlocks.get("foundry"));
        // The hopper position is derived from MOLD_LOW with method_10074; the docstring places it
        // under the foundry.
        var hopperPos = MOLD_LOW.method_10074();
        helper.method_35984(hopperPos, class_2246.field_10312);
        helper.method_36034(DRAIN, emptyHand(helper));
        cool((CastingBlockEntity) helper.method_36014(MOLD_LOW));

        var hopper = (class_2614) helper.method_36014(hopperPos);
        // Runs one hopper step directly through class_2614.method_11241, so the test does not wait
        // for the hopper's own cooldown.
        class_2614.method_11241(helper.method_35943(), hopper);

        check(hopper.method_5438(0).method_31574(class_7923.field_41178.method_10223(
                IxvaRo.id("crude_bronze_chunk"))), "воронка взяла " + hopper.method_5438(0));
        check(helper.method_35980(MOLD_LOW).method_11654(CastingBlock.CONTENT)
                == CastContent.EMPTY, "литейная не опустела");
        // 200 − 65 = 135 mB went into the foundry for one crude bronze chunk.
        check(forge.tank().amount() == 65, "в баке " + forge.tank().amount() + ", ждали 65");
    }

    /**
     * Relative anvil position, shared by every anvil test through placeAnvil.
     */
    private static final class_2338 ANVIL = new class_2338(2, 1, 2);

    private static SmithingAnvilBlockEntity placeAnvil(
            class_4516 helper) {
        // Places the anvil and reads back its block entity. The null check comes before the value
        // is returned, so the tests can use it without checking again.
        helper.method_35984(ANVIL, ModBlocks.get("smithing_anvil"));
        var anvil = (SmithingAnvilBlockEntity) helper.method_36014(ANVIL);
        check(anvil != null, "нет блок-сущности наковальни");
        return anvil;
    }

    /**
     * Ковка слитка: без молота и каменным молотом удар не проходит, железным —
     * слиток выходит на четвёртом ударе, расходуя кусок и изнашивая молот.
     */
    private static void anvilIngot(class_4516 helper) {
        // A fresh empty-handed player is enough: the hammer and input go into the anvil's own
        // slots, not the hand.
        var anvil = placeAnvil(helper);
        var player = emptyHand(helper);

        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(item("crude_steel_chunk"), 2));  // лишний кусок
        // With the HAMMER slot still empty the strike must return false, before any hammer has
        // been set.
        check(!anvil.strike(player), "удар без молота");

        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("stone_smithing_hammer")));
        // The stone hammer is refused for a steel chunk, so the anvil checks the hammer's tier
        // against the metal.
        check(!anvil.strike(player), "сталь проковали каменным молотом");

        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("iron_smithing_hammer")));
        // Three successful strikes still leave OUTPUT empty; the ingot appears only on the fourth.
        for (int i = 0; i < 3; i++) check(anvil.strike(player), "удар " + (i + 1) + " не прошёл");
        check(anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT).method_7960(), "слиток раньше четвёртого удара");
        check(anvil.strike(player), "четвёртый удар не прошёл");
        check(anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT).method_31574(ModItems.INGOTS.get(Metal.STEEL).get()),
                "на выходе " + anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT));
        check(anvil.method_5438(SmithingAnvilBlockEntity.INPUT).method_7947() == 1,
                "кусков осталось " + anvil.method_5438(SmithingAnvilBlockEntity.INPUT).method_7947());
        // Four strikes leave 4 damage on the hammer, one point per strike, and use up one of the
        // two chunks.
        check(anvil.method_5438(SmithingAnvilBlockEntity.HAMMER).method_7919() == 4,
                "износ молота " + anvil.method_5438(SmithingAnvilBlockEntity.HAMMER).method_7919());
        // strikes() returns to 0 after a finished forging, so the next piece starts counting from
        // zero.
        check(anvil.strikes() == 0, "счётчик ударов не сброшен");

        // Занятый выходной слот не даёт ковать
        anvil.method_5447(SmithingAnvilBlockEntity.OUTPUT, new class_1799(class_1802.field_20391));
        // An unrelated item in the output must block any further strike.
        check(!anvil.strike(player), "ковка в занятый выходной слот");
    }

    /**
     * Добавки из инвентаря решают, во что куётся клинок: с обмоткой — в кинжал,
     * с палкой — в меч; без добавки ковка не идёт.
     */
    private static void anvilAdditions(class_4516 helper) {
        // The additions are read from the player's inventory, not from anvil slots, which is why
        // the wrap and the stick go to the player.
        var anvil = placeAnvil(helper);
        var player = emptyHand(helper);
        player.method_31548().method_7394(new class_1799(item("leather_wrap"), 1));
        player.method_31548().method_7394(new class_1799(class_1802.field_8600, 1));
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("diamond_smithing_hammer")));

        // С обмоткой клинок куётся в кинжал, палка остаётся
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(item("steel_blade_blank"), 3));
        // With both the wrap and the stick present, four strikes make a dagger, so the wrap takes
        // priority over the stick.
        for (int i = 0; i < 4; i++) anvil.strike(player);
        check(anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT).method_31574(item("steel_dagger")),
                "с обмоткой выковано " + anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT));
        check(player.method_31548().method_18861(item("leather_wrap")) == 0, "обмотка не потрачена");
        // Only the chosen addition is used up; the stick stays in the inventory for the next
        // forging.
        check(player.method_31548().method_18861(class_1802.field_8600) == 1, "палка потрачена на кинжал");

        // С палкой — в меч
        anvil.method_5447(SmithingAnvilBlockEntity.OUTPUT, class_1799.field_8037);
        // OUTPUT was cleared first, since a full output slot blocks striking. With only the stick
        // left, the next blank becomes a sword.
        for (int i = 0; i < 4; i++) anvil.strike(player);
        check(anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT).method_31574(item("steel_sword")),
                "с палкой выковано " + anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT));
        check(player.method_31548().method_18861(class_1802.field_8600) == 0, "палка не потрачена");

        // Без добавки клинок не куётся
        anvil.method_5447(SmithingAnvilBlockEntity.OUTPUT, class_1799.field_8037);
        check(!anvil.strike(player), "клинок прокован без добавки");
        // Two of the three blanks have been used; the failed strike must leave the last one in
        // place.
        check(anvil.method_5438(SmithingAnvilBlockEntity.INPUT).method_7947() == 1, "заготовка потрачена без добавки");
    }

    /**
     * Закалка в ведре: через 5 с после ковки — отличная (+1 к урону, +25%
     * прочности), через 20 с — хорошая (+10% прочности), через 35 с предмет
     * уже остыл; закалённое повторно не закаливается, щит закаливается без урона.
     */
    private static void quenchLevels(class_4516 helper) {
        // BUCKET is declared further down but is a static constant, so its value is already set
        // when this test runs.
        helper.method_35984(BUCKET, ModBlocks.get("quench_bucket"));
        var anvil = placeAnvil(helper);
        var smith = emptyHand(helper);
        smith.method_31548().method_7394(new class_1799(class_1802.field_8600, 1));
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("iron_smithing_hammer")));
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(item("steel_blade_blank")));
        // Four strikes with the iron hammer forge the blank into a sword, using the stick from the
        // inventory.
        for (int i = 0; i < 4; i++) anvil.strike(smith);
        class_1799 sword = anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT);
        // heatLeft is measured against the level's current game time, so a freshly forged piece
        // must still have heat left.
        check(Quenching.heatLeft(sword, helper.method_35943().method_8510()) > 0,
                "меч с наковальни не раскалён");

        // Базовые характеристики того же меча без закалки
        class_1799 plain = new class_1799(item("steel_sword"));
        // The base durability and damage are read from an unforged sword and used as the reference
        // for each quench level below.
        int baseDurability = plain.method_7936();
        double baseDamage = attackBonus(plain);

        // Each quench gets its own stack from plain.method_7972(), so every result is compared
        // against the same base values.
        class_1799 excellent = quenchAt(helper, plain.method_7972(), 100);      // 5 с
        check(excellent.method_57824(ModComponents.QUENCH.get()) == Quenching.EXCELLENT,
                "не отличная закалка в 5 с");
        // Durability is scaled with Math.round. For example, a base of 1000 gives 1250 after an
        // excellent quench.
        check(excellent.method_7936() == Math.round(baseDurability * 1.25f),
                "прочность после отличной " + excellent.method_7936()
                        + " из " + baseDurability);
        check(attackBonus(excellent) == baseDamage + 1.0, "урон после отличной " + attackBonus(excellent));
        // Quenching must remove the forged mark; otherwise the same item could be quenched again.
        check(!Quenching.wasForged(excellent), "раскалённость не снята");

        // At 400 ticks the result is GOOD: durability × 1.10 and no damage bonus.
        class_1799 good = quenchAt(helper, plain.method_7972(), 400);           // 20 с
        check(good.method_57824(ModComponents.QUENCH.get()) == Quenching.GOOD,
                "не хорошая закалка в 20 с");
        check(good.method_7936() == Math.round(baseDurability * 1.10f),
                "прочность после хорошей " + good.method_7936());
        check(attackBonus(good) == baseDamage, "хорошая закалка дала урон");

        // At 700 ticks the result carries no QUENCH component and keeps its base durability, yet
        // its forged mark is still removed.
        class_1799 late = quenchAt(helper, plain.method_7972(), 700);           // 35 с — остыло
        check(!late.method_57826(ModComponents.QUENCH.get())
                        && late.method_7936() == baseDurability, "закалилось остывшее");
        check(!Quenching.wasForged(late),
                "остывшее осталось помеченным");

        // Повторно не закаливается
        class_1799 again = excellent.method_7972();
        // Gives the excellent sword a fresh forged time, so the only thing refusing the quench is
        // its existing QUENCH value.
        again.method_57379(ModComponents.FORGED_AT.get(),
                helper.method_35943().method_8510());
        check(Quenching.quench(again, helper.method_35943())
                == Quenching.Result.ALREADY, "закалили дважды");

        // Щит закаливается, но урона не получает
        class_1799 shield = quenchAt(helper, new class_1799(item("steel_shield")), 50);
        // The shield is quenched at 50 ticks and reaches EXCELLENT, yet gets no attack modifier.
        check(shield.method_57824(ModComponents.QUENCH.get()) == Quenching.EXCELLENT, "щит не закалён");
        check(attackBonus(shield) == 0, "щит получил урон");
    }

    /**
     * Quench bucket position, in the same x = 4 column as the drain but on the floor layer; no
     * test here places a forge and a bucket together.
     */
    private static final class_2338 BUCKET = new class_2338(4, 1, 2);

    /**
     * Sums the amounts of every attribute modifier on class_5134.field_23721 in the stack's
     * class_9334.field_49636 component. It falls back to class_9285.field_49326 when the stack has
     * none.
     */
    private static double attackBonus(class_1799 stack) {
        // A one-element array lets the forEach lambda add to the total, since a local variable
        // captured by a lambda must be effectively final.
        double[] sum = {0};
        stack.method_57825(class_9334.field_49636, class_9285.field_49326)
                .comp_2393().stream()
                .filter(e -> e.comp_2395().method_55838(class_5134.field_23721))
                .forEach(e -> sum[0] += e.comp_2396().comp_2449());
        return sum[0];
    }

    /** Окунает предмет в ведро закалки, будто он выкован age тиков назад. */
    private static class_1799 quenchAt(class_4516 helper, class_1799 stack, long age) {
        // Sets FORGED_AT to the current game time minus age. For example, at time 1000 with age
        // 100 the stack looks forged at 900.
        stack.method_57379(ModComponents.FORGED_AT.get(),
                helper.method_35943().method_8510() - age);
        // A new player per call, so earlier quench results never stay in a hand that is reused.
        var player = helper.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808, stack);
        helper.method_36034(BUCKET, player);
        // Returns whatever the player holds after using the bucket, which is the quenched stack
        // that the checks read.
        return player.method_6047();
    }

    /**
     * Особенности оружия: копьё бьёт нежить сильнее, боевой молот пробивает
     * только броню, рапира критует, у сабли широкий взмах.
     */
    private static void weaponTraits(class_4516 helper) {
        // One damage source from method_48830 is used for every bonus call here, so the bonuses
        // differ only in the target and the weapon.
        class_1282 source = helper.method_35943().method_48963().method_48830();

        // Против зомби копьё даёт бонус, против свиньи — нет
        var zombie = zombie(helper, new class_2338(1, 2, 1));
        // The pig is the target that must get no spear bonus; the rapier loop reuses it as its
        // target.
        var pig = helper.method_35964(class_1299.field_6093, new class_2338(3, 2, 1));
        class_1792 spear = item("silver_spear");
        // method_58403 returns only the bonus: 6 base damage against the zombie must add exactly
        // 4.
        check(spear.method_58403(zombie, 6f, source) == 4f,
                "копьё по зомби: " + spear.method_58403(zombie, 6f, source));
        check(spear.method_58403(pig, 6f, source) == 0f,
                "копьё по свинье дало бонус");

        // Бронебой: против голого зомби бонуса нет вовсе
        class_1792 hammer = item("tungsten_warhammer");
        var bare = zombie(helper, new class_2338(5, 2, 1));
        // Sets the base value of the field_23724 attribute to 0, so this zombie has no armour at
        // all and the warhammer bonus must be 0.
        bare.method_5996(class_5134.field_23724).method_6192(0);
        check(hammer.method_58403(bare, 11f, source) == 0f, "пробитие брони без брони");

        // Против бронированного бонус есть, но ограничен
        var armored = zombie(helper, new class_2338(5, 2, 4));
        // Two armour items are equipped. The tick on the next line is needed before the bonus is
        // read, as the inline comment says.
        armored.method_5673(class_1304.field_6174,
                new class_1799(class_1802.field_8058));
        armored.method_5673(class_1304.field_6172,
                new class_1799(class_1802.field_8348));
        // Тик, чтобы броня из слотов попала в атрибуты
        armored.method_5773();
        float bonus = hammer.method_58403(armored, 11f, source);
        // Only a range is asserted: more than 0.5 and less than 6, from 11 base damage.
        check(bonus > 0.5f && bonus < 6f, "пробитие брони по латам: " + bonus);

        // Рапира критует примерно в 15% ударов
        class_1792 rapier = item("mithril_rapier");
        int crits = 0;
        // Counts rolls with any bonus over 2000 hits. At the expected 15% that is 300; the window
        // 220..380 allows for the random variance.
        for (int i = 0; i < 2000; i++) {
            if (rapier.method_58403(pig, 5f, source) > 0f) crits++;
        }
        check(crits > 220 && crits < 380, "критов у рапиры " + crits + " из 2000, ждали около 300");

        // The saber needs both a positive attack modifier and a modifier on field_51577; the
        // second check is the wide-swing requirement.
        check(attackBonus(new class_1799(item("cobalt_saber"))) > 0, "у сабли нет урона");
        check(new class_1799(item("cobalt_saber")).method_57825(class_9334.field_49636, class_9285.field_49326)
                        .comp_2393().stream().anyMatch(e -> e.comp_2395()
                                .method_55838(class_5134.field_51577)),
                "у сабли нет широкого взмаха");
    }

    /** Через сколько тиков зомби поднимает щит; -1, если не поднял за 20 тиков. */
    private static int raiseTicks(class_4516 helper, String shield, class_2338 pos) {
        // Starts a fresh zombie per shield, so no earlier use or tick count carries over between
        // shields.
        var mob = zombie(helper, pos);
        mob.method_6122(class_1268.field_5808, new class_1799(item(shield)));
        // Starts using the shield, then checks method_6039 before each tick. t counts the ticks
        // already run, so a shield raised without any tick returns 0.
        mob.method_6019(class_1268.field_5808);
        for (int t = 0; t <= 20; t++) {
            if (mob.method_6039()) return t;
            mob.method_5773();
        }
        // -1 is returned after 21 checks (t = 0..20) with the shield never raised, and it fails
        // every expected value in shieldRaise.
        return -1;
    }

    /**
     * Measures the raise delay of four shields, each on its own zombie at a separate position. The
     * expected ticks are mithril 3, steel 5, adamantium 6 and tungsten 8.
     */
    private static void shieldRaise(class_4516 helper) {
        int mithril = raiseTicks(helper, "mithril_shield", new class_2338(1, 2, 1));
        int steel = raiseTicks(helper, "steel_shield", new class_2338(3, 2, 1));
        int tungsten = raiseTicks(helper, "tungsten_shield", new class_2338(5, 2, 1));
        int adamantium = raiseTicks(helper, "adamantium_shield", new class_2338(1, 2, 4));
        check(mithril == 3 && steel == 5 && tungsten == 8 && adamantium == 6,
                "подъём щитов, тиков: мифрил " + mithril + ", сталь " + steel
                        + ", вольфрам " + tungsten + ", адамантий " + adamantium);
    }

    /**
     * Щиты: адамантиевый отбрасывает нападающего сильнее стального,
     * вольфрамовый замедляет, металлический щит можно выбить.
     */
    private static void shieldExtras(class_4516 helper) {
        // Each shield gets its own column (1 and 5), so the two defender and attacker pairs never
        // touch.
        double steel = knockedBack(helper, "steel_shield", 1);
        double adamantium = knockedBack(helper, "adamantium_shield", 5);
        // Adamantium must push back by at least 0.2 more than steel; this allows for small
        // differences between runs.
        check(adamantium > steel + 0.2,
                "отбрасывание: адамантий " + adamantium + ", сталь " + steel);

        // Вольфрамовый щит снижает скорость передвижения
        class_1799 tungsten = new class_1799(item("tungsten_shield"));
        // A negative modifier on class_5134.field_23719 is what counts here as slowing the holder.
        check(tungsten.method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393().stream()
                        .anyMatch(e -> e.comp_2395().method_55838(class_5134.field_23719)
                                && e.comp_2396().comp_2449() < 0),
                "вольфрамовый щит не замедляет");

        // Выбитый металлический щит уходит на перезарядку
        var player = helper.method_36021(class_1934.field_9215);
        player.method_6122(class_1268.field_5808,
                new class_1799(item("steel_shield")));
        // The player raises the steel shield, then method_7284 is called. Afterwards the shield
        // item must be on cooldown in method_7357.
        player.method_6019(class_1268.field_5808);
        player.method_7284();
        check(player.method_7357().method_7904(item("steel_shield")),
                "топор не выбил металлический щит");
    }

    /** Бьёт зомби со щитом и возвращает, насколько щит отбросил нападающего. */
    private static double knockedBack(class_4516 helper, String shield, int column) {
        // The defender stands at z = 2 and the attacker at z = 4 in the same column, two blocks
        // apart along z.
        var defender = zombie(helper, new class_2338(column, 2, 2));
        // Three rotation setters are set to 0, so every defender faces the same way, whatever its
        // spawn rotation.
        defender.method_36456(0);
        defender.method_5847(0);
        defender.method_5636(0);
        defender.method_6122(class_1268.field_5808, new class_1799(item(shield)));
        defender.method_6019(class_1268.field_5808);
        // Ten ticks after starting use, a shield with any of the raise delays asserted above (at
        // most 8 ticks) is up before the hit.
        for (int t = 0; t < 10; t++) defender.method_5773();

        var attacker = zombie(helper, new class_2338(column, 2, 4));
        // The attacker's motion is set to class_243.field_1353 before the hit, so every shield's
        // push starts from the same motion.
        attacker.method_18799(class_243.field_1353);
        var damageSources = helper.method_35943().method_48963();
        // The hit is a mob-damage source from the attacker for 4 points, so the shield reacts to
        // that attacker.
        defender.method_5643(damageSources.method_48812(attacker), 4f);
        // Returns the length of the attacker's motion after the hit; a larger value means a
        // stronger push.
        return attacker.method_18798().method_37267();
    }

    /** Спавнит маленького зомби. */
    private static class_1642 zombie(
            class_4516 helper, class_2338 pos) {
        // method_5977(true) is applied to every zombie spawned here, which the docstring describes
        // as small.
        var zombie = helper.method_35964(class_1299.field_6051, pos);
        zombie.method_5977(true);
        return zombie;
    }

    /** Все реестры сервера помечены стабильными. */
    private static void worldgenStable(class_4516 helper) {
        // Goes through the server's registry access, so the dynamic registries are checked along
        // with the built-in ones.
        var access = helper.method_35943().method_8503().method_30611();
        access.method_40311().forEach(e -> {
            // Throws class_4512 directly, naming the first registry whose lifecycle is not
            // Lifecycle.stable(); any later registries are not checked.
            if (!e.comp_351().method_31138().equals(Lifecycle.stable())) {
                throw new class_4512("реестр "
                        + e.comp_350().method_29177() + " помечен экспериментальным");
            }
        });
    }

    /** Кладёт вход и молот на наковальню и бьёт, пока не появится результат (не больше пяти ударов). */
    private static class_1799 forgeOnce(SmithingAnvilBlockEntity anvil,
                                       class_1657 player,
                                       class_1799 input, String hammer) {
        // Clears OUTPUT first, because a filled output slot refuses every strike.
        anvil.method_5447(SmithingAnvilBlockEntity.OUTPUT, class_1799.field_8037);
        // A new hammer stack on each call, so wear never builds up across calls; anvilShavings
        // relies on this for its 40 forgings.
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item(hammer)));
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, input);
        // Stops at the first non-empty output or after five strikes. A recipe that needs more than
        // five strikes therefore returns an empty stack.
        for (int i = 0; i < 5 && anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT).method_7960(); i++) {
            anvil.strike(player);
        }
        // An empty result is what anvilRepair checks for both its "no plate" and "undamaged item"
        // cases.
        return anvil.method_5438(SmithingAnvilBlockEntity.OUTPUT);
    }

    /**
     * Удалённые предметы не зарегистрированы; щит и боевой молот куются из
     * своих заготовок с добавками.
     */
    private static void anvilShieldsRemovedParts(class_4516 helper) {
        // Checks the item registry by id, so removed items, and the ores of alloys such as bronze
        // and steel, must stay unregistered.
        for (String gone : new String[]{"steel_hammer_head", "steel_plate", "mold_hammer_head",
                "mold_plate", "bronze_ore", "steel_ore", "rose_gold_ore", "deepslate_steel_ore"}) {
            check(!class_7923.field_41178.method_10250(IxvaRo.id(gone)),
                    "остался предмет " + gone);
        }

        var anvil = placeAnvil(helper);
        var player = emptyHand(helper);
        // The rivets in the inventory turn a plain bronze ingot into a shield, even with the stone
        // hammer.
        player.method_31548().method_7394(new class_1799(item("steel_rivets")));
        var shield = forgeOnce(anvil, player, new class_1799(ModItems.INGOTS.get(Metal.BRONZE).get()),
                "stone_smithing_hammer");
        check(shield.method_31574(item("bronze_shield")), "слиток бронзы с заклёпками дал " + shield);

        // Both the reinforced handle and a stick are in the inventory, yet the tungsten blank
        // becomes a warhammer; the handle wins over the stick.
        player.method_31548().method_7394(new class_1799(item("reinforced_handle")));
        player.method_31548().method_7394(new class_1799(class_1802.field_8600));
        var war = forgeOnce(anvil, player, new class_1799(item("tungsten_blade_blank")),
                "diamond_smithing_hammer");
        check(war.method_31574(item("tungsten_warhammer")), "вольфрамовый клинок с рукоятью дал " + war);
    }

    /** Сплавы в кузнице: медь с оловом дают бронзу, железо с добавкой — сталь. */
    private static void alloying(class_4516 helper) {
        // Melting copper 3 + tin 1 gives 360 mB of bronze, that is 4 × 90 mB, so every part of the
        // alloy counts as a full ingot.
        var forge = buildForge(helper);
        // Медь 3 + олово 1 = 360 мБ бронзы
        forge.method_5447(0, new class_1799(class_1802.field_27022, 3));
        forge.method_5447(1, new class_1799(ModItems.INGOTS.get(Metal.TIN).get(), 1));
        // Four fuel items for 400 ticks. Only the tank and the input slots are checked here, not
        // the fuel left.
        forge.method_5447(MetalForgeBlockEntity.FUEL_SLOT, new class_1799(class_1802.field_8713, 4));

        for (int i = 0; i < 400; i++) forge.serverTick();

        // Both slots must be empty as well, so the alloy uses up every part rather than melting
        // the copper alone.
        check(forge.tank().metal() == Metal.BRONZE && forge.tank().amount() == 360,
                "сплав: в баке " + forge.tank().metal() + " " + forge.tank().amount()
                        + " мБ, ждали 360 мБ бронзы");
        check(forge.method_5438(0).method_7960() && forge.method_5438(1).method_7960(),
                "части сплава не потрачены");

        // Сталь из железа с добавкой
        var steel = buildForge(helper);
        // buildForge puts the second forge at the same positions. Emptying the tank first keeps
        // any bronze still in the block entity at CONTROLLER from blocking the steel.
        steel.tank().drain(steel.tank().amount());
        steel.method_5447(0, new class_1799(class_1802.field_8620, 2));
        // The addition goes into slot 2, a third input slot; two iron ingots with it give 180 mB
        // of steel, again 90 mB per ingot.
        steel.method_5447(2, new class_1799(class_1802.field_8665, 1));
        steel.method_5447(MetalForgeBlockEntity.FUEL_SLOT, new class_1799(class_1802.field_8713, 4));
        for (int i = 0; i < 400; i++) steel.serverTick();
        check(steel.tank().metal() == Metal.STEEL && steel.tank().amount() == 180,
                "сталь: в баке " + steel.tank().metal() + " " + steel.tank().amount());

        // Медь кладётся в слот плавки, но сама по себе не плавится
        check(MetalForgeBlockEntity.isMeltable(
                        helper.method_35943(), new class_1799(class_1802.field_27022)),
                "медь не кладётся в слот плавки");
        // isMeltable accepts copper into the melt slot while recipeFor finds no recipe for it, so
        // copper melts only as part of an alloy.
        check(MetalForgeBlockEntity.recipeFor(
                        helper.method_35943(), new class_1799(class_1802.field_27022)) == null,
                "медь плавится сама по себе");
    }

    /**
     * Стойки: сабля вешается на стойку для мечей и снимается пустой рукой,
     * молот туда не вешается; на стойку для молотов встают два молота, но не меч.
     */
    private static void racks(class_4516 helper) {
        // The sword rack and, below, the hammer rack stand at separate positions, so each rack's
        // contents are checked on their own.
        var pos = new class_2338(3, 1, 3);
        helper.method_35984(pos, ModBlocks.get("sword_rack"));
        var player = emptyHand(helper);

        // Сабля на стойку и обратно
        player.method_6122(class_1268.field_5808,
                new class_1799(item("cobalt_saber")));
        // Using the rack while holding the saber moves it onto the rack and leaves the hand empty,
        // as the next two checks require.
        helper.method_36034(pos, player);
        var rack = (RackBlockEntity) helper.method_36014(pos);
        check(rack.items().stream().anyMatch(s -> s.method_31574(item("cobalt_saber"))),
                "сабля не встала на стойку");
        check(player.method_6047().method_7960(), "сабля осталась в руке");

        player.method_6122(class_1268.field_5808,
                new class_1799(item("iron_smithing_hammer")));
        // The hammer is refused and stays in the hand, which shows the rack filters by item kind.
        helper.method_36034(pos, player);
        check(player.method_6047().method_31574(item("iron_smithing_hammer")),
                "молот встал на стойку для мечей");

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // An empty hand takes the saber back into the inventory.
        helper.method_36034(pos, player);
        check(player.method_31548().method_18861(item("cobalt_saber")) == 1,
                "сабля не снялась со стойки");

        // Стойка для молотов держит молоты, мечам там не место
        var hammers = new class_2338(5, 1, 3);
        // Two different items, a smithing hammer and a warhammer, must both fit, so the hammer
        // rack holds at least two slots.
        helper.method_35984(hammers, ModBlocks.get("hammer_rack"));
        player.method_6122(class_1268.field_5808,
                new class_1799(item("iron_smithing_hammer")));
        helper.method_36034(hammers, player);
        player.method_6122(class_1268.field_5808,
                new class_1799(item("tungsten_warhammer")));
        helper.method_36034(hammers, player);
        var hammerRack = (RackBlockEntity) helper.method_36014(hammers);
        // Counts only non-empty stacks, since items() also lists the free slots.
        check(hammerRack.items().stream().filter(s -> !s.method_7960()).count() == 2,
                "на стойке не два молота: " + hammerRack.items());
        // A sword is refused by the hammer rack and stays in the hand.
        player.method_6122(class_1268.field_5808, new class_1799(item("steel_sword")));
        helper.method_36034(hammers, player);
        check(player.method_6047().method_31574(item("steel_sword")),
                "меч повесили на стойку для молотов");
    }

    /** Ковка даёт металлическую стружку, которая переплавляется в печи. */
    private static void anvilShavings(class_4516 helper) {
        var anvil = placeAnvil(helper);
        var player = emptyHand(helper);

        // Сорок поковок олова дают стружку
        for (int i = 0; i < 40; i++) {
            // Each forgeOnce resets OUTPUT and the hammer, so all 40 forgings run under the same
            // conditions.
            forgeOnce(anvil, player, new class_1799(item("crude_tin_chunk")), "iron_smithing_hammer");
        }
        // Shavings land in the player's inventory. The 2..22 window around the expected 10 out of
        // 40 allows for the random drops.
        int shavings = player.method_31548().method_18861(item("metal_shavings"));
        check(shavings >= 2 && shavings <= 22,
                "стружки за 40 поковок: " + shavings + " (ждали около 10)");

        // В печи стружка переплавляется в самородок
        class_1799 drop = helper.method_35943().method_8433().method_8132(
                        class_3956.field_17546,
                        new class_9696(
                                new class_1799(item("metal_shavings"))), helper.method_35943())
                .map(h -> h.comp_1933().method_8110(
                        helper.method_35943().method_30349()))
                .orElse(class_1799.field_8037);
        // The furnace result comes from the field_17546 recipe for the shavings, and it must be
        // the nugget item named in the check.
        check(drop.method_31574(class_1802.field_8675), "стружка в печи даёт " + drop);
    }

    /**
     * Ремонт на наковальне ремонтной пластиной снимает четверть максимального
     * износа, сохраняет чары, не раскаляет вещь и не даёт стружки; целую вещь
     * не чинят.
     */
    private static void anvilRepair(class_4516 helper) {
        // Uses the wooden hammer, the lowest tier, throughout, which shows that repair does not
        // depend on the hammer's tier.
        var anvil = placeAnvil(helper);
        var player = emptyHand(helper);

        class_1799 chest = new class_1799(item("steel_chestplate"));
        // Protection level 3 is added first, so the check below can show that repair keeps the
        // enchantment's level.
        var prot = helper.method_35943().method_30349().method_30530(class_7924.field_41265)
                .method_40290(class_1893.field_9111);
        chest.method_7978(prot, 3);
        int max = chest.method_7936();
        // Damage is set to max − 10, which leaves 10 durability. For example, with a max of 400
        // the damage is 390.
        chest.method_7974(max - 10);

        // Без пластины ремонта нет
        var none = forgeOnce(anvil, player, chest.method_7972(), "wooden_smithing_hammer");
        // Without a repair plate in the inventory, five strikes produce nothing.
        check(none.method_7960(), "починили без ремонтной пластины");

        player.method_31548().method_7394(new class_1799(item("repair_plate")));
        var fixed = forgeOnce(anvil, player, chest.method_7972(), "wooden_smithing_hammer");
        check(fixed.method_31574(item("steel_chestplate")), "после ремонта " + fixed);
        // A quarter of the maximum, rounded, is removed from the damage. For example, with a max
        // of 400 the damage goes from 390 to 290.
        int expected = max - 10 - Math.round(max * 0.25f);
        check(fixed.method_7919() == expected,
                "износ после ремонта " + fixed.method_7919() + ", ждали " + expected);
        // The protection level must still be 3 after repair.
        check(fixed.method_58657().method_57536(prot) == 3, "чары потеряны при ремонте");
        check(player.method_31548().method_18861(item("repair_plate")) == 0, "пластина не потрачена");
        // Ремонт не раскаляет вещь
        check(!Quenching.wasForged(fixed), "ремонт раскалил броню");
        // Стружки ремонт не даёт
        check(player.method_31548().method_18861(item("metal_shavings")) == 0, "ремонт дал стружку");

        // Целую вещь не чинят
        var whole = forgeOnce(anvil, player, new class_1799(item("steel_chestplate")), "wooden_smithing_hammer");
        // An undamaged chestplate gives an empty output after five strikes, even though the repair
        // plate has already been used up.
        check(whole.method_7960(), "ремонт целой вещи");
    }
}
