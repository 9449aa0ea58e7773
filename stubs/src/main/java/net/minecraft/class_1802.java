// Stand-in for Minecraft 1.21.1's class_1802 (Items): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class class_1802 {
    /**
     * Registered as a plain block item in this stub; Minecraft uses a dedicated air item class.
     */
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));

    public static final class_1792 field_20391 = block("stone", class_2246.field_10340);
    public static final class_1792 DEEPSLATE = block("deepslate", class_2246.field_28888);
    public static final class_1792 COBBLESTONE = block("cobblestone", class_2246.COBBLESTONE);
    public static final class_1792 GLASS = block("glass", class_2246.GLASS);
    public static final class_1792 FURNACE = block("furnace", class_2246.FURNACE);
    public static final class_1792 IRON_BLOCK = block("iron_block", class_2246.IRON_BLOCK);
    public static final class_1792 OAK_PLANKS = block("oak_planks", class_2246.OAK_PLANKS);
    public static final class_1792 HOPPER = block("hopper", class_2246.field_10312);

    public static final class_1792 field_8713 = simple("coal");
    public static final class_1792 field_8665 = simple("charcoal");
    public static final class_1792 DIAMOND = simple("diamond");
    public static final class_1792 field_8620 = simple("iron_ingot");
    public static final class_1792 GOLD_INGOT = simple("gold_ingot");
    public static final class_1792 field_27022 = simple("copper_ingot");
    public static final class_1792 NETHERITE_INGOT = register("netherite_ingot", new class_1792(new class_1792.class_1793().method_24359()));
    public static final class_1792 field_8675 = simple("iron_nugget");
    public static final class_1792 field_8600 = simple("stick");
    public static final class_1792 BRICK = simple("brick");
    public static final class_1792 CLAY_BALL = simple("clay_ball");
    public static final class_1792 STRING = simple("string");
    public static final class_1792 LEATHER = simple("leather");
    public static final class_1792 FLINT = simple("flint");
    /**
     * A plain item in this stub; Minecraft registers the book as its own book item class.
     */
    public static final class_1792 BOOK = simple("book");
    /**
     * A plain item in this stub; Minecraft builds this template through its smithing-template item
     * class with upgrade descriptions.
     */
    public static final class_1792 NETHERITE_UPGRADE_SMITHING_TEMPLATE = simple("netherite_upgrade_smithing_template");

    public static final class_1792 field_8550 = register("bucket",
            new class_1755(class_3612.field_15906, new class_1792.class_1793().method_7889(16)));
    /**
     * A plain item rather than a bucket item, so it holds no fluid; Minecraft registers it as a
     * bucket item holding water.
     */
    public static final class_1792 WATER_BUCKET = register("water_bucket",
            new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));

    public static final class_1792 field_8647 = pickaxe("wooden_pickaxe", class_1834.field_8922);
    public static final class_1792 field_8387 = pickaxe("stone_pickaxe", class_1834.field_8927);
    public static final class_1792 GOLDEN_PICKAXE = pickaxe("golden_pickaxe", class_1834.field_8929);
    public static final class_1792 field_8403 = pickaxe("iron_pickaxe", class_1834.field_8923);
    public static final class_1792 field_8377 = pickaxe("diamond_pickaxe", class_1834.field_8930);
    public static final class_1792 field_22024 = pickaxe("netherite_pickaxe", class_1834.field_22033);
    public static final class_1792 IRON_AXE = register("iron_axe", new class_1743(class_1834.field_8923,
            new class_1792.class_1793().method_57348(class_1766.method_57346(class_1834.field_8923, 6.0f, -3.1f))));
    public static final class_1792 DIAMOND_AXE = register("diamond_axe", new class_1743(class_1834.field_8930,
            new class_1792.class_1793().method_57348(class_1766.method_57346(class_1834.field_8930, 5.0f, -3.0f))));
    public static final class_1792 IRON_SWORD = register("iron_sword", new class_1829(class_1834.field_8923,
            new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 3, -2.4f))));
    public static final class_1792 DIAMOND_SWORD = register("diamond_sword", new class_1829(class_1834.field_8930,
            new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8930, 3, -2.4f))));
    /**
     * Minecraft also gives the shield a default banner-patterns component, which this stub leaves
     * out.
     */
    public static final class_1792 SHIELD = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));

    private static final class_6880<class_1741> DIAMOND_MATERIAL = diamondMaterial();
    public static final class_1792 DIAMOND_HELMET = armor("diamond_helmet", class_1738.class_8051.field_41934);
    public static final class_1792 field_8058 = armor("diamond_chestplate", class_1738.class_8051.field_41935);
    public static final class_1792 field_8348 = armor("diamond_leggings", class_1738.class_8051.field_41936);
    public static final class_1792 DIAMOND_BOOTS = armor("diamond_boots", class_1738.class_8051.field_41937);

    private class_1802() {}

    private static class_1792 register(String id, class_1792 item) {
        class_2378.method_47985(class_7923.field_41178, class_2960.method_60656(id), item);
        return item;
    }

    private static class_1792 simple(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 block(String id, class_2248 block) {
        return register(id, new class_1747(block, new class_1792.class_1793()));
    }

    private static class_1792 pickaxe(String id, class_1834 tier) {
        class_1792.class_1793 settings = new class_1792.class_1793()
                .method_57348(class_1766.method_57346(tier, 1.0f, -2.8f));
        if (tier == class_1834.field_22033) settings.method_24359();
        return register(id, new class_1810(tier, settings));
    }

    private static class_6880<class_1741> diamondMaterial() {
        Map<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);
        defense.put(class_1738.class_8051.field_41937, 3);
        defense.put(class_1738.class_8051.field_41936, 6);
        defense.put(class_1738.class_8051.field_41935, 8);
        defense.put(class_1738.class_8051.field_41934, 3);
        defense.put(class_1738.class_8051.field_48838, 11);
        class_1741 material = new class_1741(defense, 10, class_3417.field_15103, () -> class_1856.method_8091(DIAMOND),
                List.of(new class_1741.class_9196(class_2960.method_60656("diamond"))), 2.0f, 0.0f);
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60656("diamond"), material);
    }

    private static class_1792 armor(String id, class_1738.class_8051 type) {
        return register(id, new class_1738(DIAMOND_MATERIAL, type,
                new class_1792.class_1793().method_7895(type.method_56690(33))));
    }
}
