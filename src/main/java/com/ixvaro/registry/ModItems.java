/*
 * Registers every item through the platform and keeps the entries in public maps and lists for
 * other code. init runs in a fixed sequence: it builds a tier per metal, then block items, then
 * each metal's items, then hammers, unique weapons, shields, components and the manual.
 * ModBlocks.BLOCKS and ModFluids.MOLTEN are read directly during init, so both must be filled
 * before it runs. Every registration goes through item(), which also appends to TAB_ORDER, so the
 * call order in init is the creative-tab order.
 */
package com.ixvaro.registry;

import com.ixvaro.IxvaRo;
import com.ixvaro.content.Metal;
import com.ixvaro.content.ModTier;
import com.ixvaro.item.ForgeManualItem;
import com.ixvaro.item.ForgeWeaponItem;
import com.ixvaro.item.MetalShieldItem;
import com.ixvaro.item.SmithingHammerItem;
import com.ixvaro.item.WeaponStats;
import com.ixvaro.platform.RegEntry;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1814;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1856;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;

/**
 * IxvaRo — item registry. Covers per-metal materials, tools, armor,
 * forge-only weapons, the metal shields, smithing components, the Forge
 * Manual, and the Smithing Hammers.
 */
public final class ModItems {
    private ModItems() {}

    /** Insertion order = creative-tab order (init registers in tab order). */
    public static final List<Supplier<? extends class_1792>> TAB_ORDER = new ArrayList<>();

    /**
     * Each registration goes through here so that its entry is added to TAB_ORDER in the same
     * step; an item registered any other way would not appear in the tab that ModTabs builds from
     * TAB_ORDER.
     */
    private static RegEntry<class_1792> item(String name, Supplier<class_1792> factory) {
        RegEntry<class_1792> entry = IxvaRo.platform().register(class_7923.field_41178, name, factory);
        TAB_ORDER.add(entry);
        return entry;
    }

    /** Items of a fire-resistant metal are fire-resistant too. */
    private static class_1792.class_1793 props(Metal m) {
        class_1792.class_1793 p = new class_1792.class_1793();
        return m.fireResistant ? p.method_24359() : p;
    }

    /** Lazy ingredient of the metal's ingot. */
    private static Supplier<class_1856> ingot(Metal m) {
        // The INGOTS lookup waits until the supplier is called, which lets tiers be built before
        // any ingot is registered; calling it before init has put the metal's ingot in INGOTS
        // fails, because INGOTS.get(m) is then null.
        return () -> class_1856.method_8091(INGOTS.get(m).get());
    }

    public static final Map<Metal, RegEntry<class_1792>> INGOTS = new EnumMap<>(Metal.class);
    public static final Map<Metal, RegEntry<class_1792>> NUGGETS = new EnumMap<>(Metal.class);
    public static final Map<Metal, ModTier> TIERS = new EnumMap<>(Metal.class);

    public static void init() {
        // Tiers first.
        for (Metal m : Metal.values()) {
            // Tiers come first so the per-metal loop and weapon() can read them from TIERS; this
            // works only because ingot(m) defers the lookup, since INGOTS is still empty at this
            // point.
            TIERS.put(m, ModTier.of(m, ingot(m)));
        }

        // Metal block items.
        ModBlocks.BLOCKS.forEach((name, block) ->
                item(name, () -> new class_1747(block.get(), new class_1792.class_1793())));

        // Each metal adds, in order: an optional dirty ore, a chunk, an ingot, a nugget, two
        // blanks, the molten bucket, five tools and four armor pieces. That is 16 tab entries for
        // a metal with an ore and 15 for one without. The bucket is read from ModFluids.MOLTEN, so
        // ModFluids.init must have run or this loop throws.
        for (Metal m : Metal.values()) {
            ModTier tier = TIERS.get(m);

            // Raw resources.
            if (m.hasOre()) {
                // Only metals whose hasOre() is true get a dirty ore item, so DIRTY_ORES has no
                // key for the others.
                DIRTY_ORES.put(m, item("dirty_" + m.id + "_ore",
                        () -> new class_1792(props(m))));
            }
            item("crude_" + m.id + "_chunk", () -> new class_1792(props(m)));
            INGOTS.put(m, item(m.id + "_ingot", () -> new class_1792(props(m))));
            NUGGETS.put(m, item(m.id + "_nugget", () -> new class_1792(props(m))));

            // One item per BLANKS name, so a metal with id <id> gets <id>_blade_blank and
            // <id>_pickaxe_head.
            for (String blank : BLANKS) {
                item(m.id + "_" + blank, () -> new class_1792(props(m)));
            }

            // Molten metal bucket goes into the tab here.
            TAB_ORDER.add(ModFluids.MOLTEN.get(m).bucket());

            // Each tool passes its tier and two numbers to the attribute helper and builds on
            // props(m), so the tools of a fire-resistant metal are fire-resistant as well.
            item(m.id + "_sword", () -> new class_1829(tier, props(m).method_57348(
                    class_1829.method_57394(tier, 3, -2.4f))));
            item(m.id + "_pickaxe", () -> new class_1810(tier, props(m).method_57348(
                    class_1766.method_57346(tier, 1.0f, -2.8f))));
            item(m.id + "_axe", () -> new class_1743(tier, props(m).method_57348(
                    class_1766.method_57346(tier, 6.0f, -3.1f))));
            item(m.id + "_shovel", () -> new class_1821(tier, props(m).method_57348(
                    class_1766.method_57346(tier, 1.5f, -3.0f))));
            item(m.id + "_hoe", () -> new class_1794(tier, props(m).method_57348(
                    class_1766.method_57346(tier, -2.0f, -1.0f))));

            armor(m, "helmet", class_1738.class_8051.field_41934);
            armor(m, "chestplate", class_1738.class_8051.field_41935);
            armor(m, "leggings", class_1738.class_8051.field_41936);
            armor(m, "boots", class_1738.class_8051.field_41937);
        }

        // ── Smithing hammers — one per vanilla tool tier ───────────────────
        hammer("wooden", class_1834.field_8922);
        hammer("stone", class_1834.field_8927);
        hammer("iron", class_1834.field_8923);
        hammer("golden", class_1834.field_8929);
        hammer("diamond", class_1834.field_8930);
        hammer("netherite", class_1834.field_22033);

        // ── Unique weapons ─────────────────────────────────────────────────
        weapon("steel_dagger", Metal.STEEL, 520, ForgeWeaponItem.Trait.NONE,
                WeaponStats.of(4f, 2.2f, 0f, 0f, 0f));
        weapon("tungsten_warhammer", Metal.TUNGSTEN, 1900, ForgeWeaponItem.Trait.ARMOR_PIERCE,
                WeaponStats.of(11f, 0.7f, 0f, 1f, 0f));
        weapon("silver_spear", Metal.SILVER, 640, ForgeWeaponItem.Trait.UNDEAD_BANE,
                WeaponStats.of(6f, 1.2f, 1f, 0f, 0f));
        weapon("cobalt_saber", Metal.COBALT, 1100, ForgeWeaponItem.Trait.SWEEP,
                WeaponStats.of(6.5f, 1.8f, 0f, 0f, 0.5f));
        weapon("mithril_rapier", Metal.MITHRIL, 1500, ForgeWeaponItem.Trait.CRIT_CHANCE,
                WeaponStats.of(5f, 2.0f, 0f, 0f, 0f));

        // ── Shields ────────────────────────────────────────────────────────
        shield("bronze_shield", Metal.BRONZE, 420, 5, 0f, 0f);
        shield("steel_shield", Metal.STEEL, 760, 5, 0f, 0f);
        shield("tungsten_shield", Metal.TUNGSTEN, 1600, 8, 0f, -0.1f);
        shield("mithril_shield", Metal.MITHRIL, 1100, 3, 0f, 0f);
        shield("adamantium_shield", Metal.ADAMANTIUM, 2200, 6, 1.2f, 0f);

        // ── Smithing components + the manual ───────────────────────────────
        for (String c : COMPONENTS) item(c, () -> new class_1792(new class_1792.class_1793()));
        MANUAL = item("forge_manual", () -> new ForgeManualItem(new class_1792.class_1793().method_7889(1)));
    }

    /**
     * The durability is derived per piece from the metal's armorDurability through the armor type,
     * so the four pieces of one metal can differ. The material holder is looked up in
     * ModArmorMaterials inside the factory, not when armor() is called.
     */
    private static void armor(Metal m, String piece, class_1738.class_8051 type) {
        item(m.id + "_" + piece, () -> new class_1738(
                ModArmorMaterials.MATERIALS.get(m).holder(), type,
                props(m).method_7895(type.method_56690(m.armorDurability))));
    }

    private static void hammer(String name, class_1832 tier) {
        item(name + "_smithing_hammer", () -> {
            class_1792.class_1793 p = new class_1792.class_1793();
            // Hammers do not use props(m), so only the netherite tier gets the same method_24359
            // property that props applies to fire-resistant metals.
            if (tier == class_1834.field_22033) p.method_24359();
            return new SmithingHammerItem(tier, p);
        });
    }

    private static void weapon(String name, Metal m, int durability,
                               ForgeWeaponItem.Trait trait, class_9285 attrs) {
        // The tier is taken from TIERS through withUses with this weapon's durability, for example
        // 1900 for the tungsten warhammer. It is computed when weapon() runs, outside the factory,
        // so TIERS must already be filled.
        ModTier tier = TIERS.get(m).withUses(durability);
        item(name, () -> new ForgeWeaponItem(tier, trait,
                props(m).method_7894(class_1814.field_8907).method_57348(attrs)));
    }

    private static void shield(String name, Metal m, int durability, int raiseTicks,
                               float knockback, float slow) {
        SHIELDS.add(item(name, () -> {
            class_1792.class_1793 p = props(m).method_7895(durability);
            // Only a non-zero slow adds the heavy_shield attribute modifier, with slow as its
            // amount. Among the calls in init only tungsten passes one (-0.1); every other shield
            // keeps only props(m) and its durability.
            if (slow != 0f) {
                p.method_57348(class_9285.method_57480()
                        .method_57487(class_5134.field_23719,
                                new class_1322(IxvaRo.id("heavy_shield"), slow,
                                        class_1322.class_1323.field_6331),
                                class_9274.field_49219)
                        .method_57486());
            }
            // raiseTicks and knockback go straight to MetalShieldItem, together with a lazy
            // ingredient of the metal's ingot.
            return new MetalShieldItem(ingot(m),
                    raiseTicks, knockback, p);
        }));
    }

    private static final String[] BLANKS = {"blade_blank", "pickaxe_head"};

    public static final Map<Metal, RegEntry<class_1792>> DIRTY_ORES = new EnumMap<>(Metal.class);
    /**
     * Stays null until init registers the manual.
     */
    public static RegEntry<class_1792> MANUAL;

    /**
     * shield() fills this in call order, so after init it holds five entries in the order they
     * appear in init.
     */
    public static final List<RegEntry<class_1792>> SHIELDS = new ArrayList<>();
    private static final String[] COMPONENTS = {"reinforced_handle", "leather_wrap",
            "steel_rivets", "metal_shavings", "repair_plate", "whetstone"};
}
