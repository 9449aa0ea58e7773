// Stand-in for Minecraft 1.21.1's class_3417 (SoundEvents): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14559 = register("block.anvil.use");

    public static final class_3414 field_22463 = register("block.smithing_table.use");

    public static final class_3414 field_15010 = register("item.bucket.empty_lava");

    public static final class_3414 field_15202 = register("item.bucket.fill_lava");

    public static final class_3414 field_15102 = register("block.fire.extinguish");

    public static final class_3414 field_19198 = register("block.lava.extinguish");

    public static final class_3414 field_15197 = register("entity.item.pickup");

    public static final class_3414 field_17481 = register("item.book.page_turn");

    public static final class_6880.class_6883<class_3414> field_14862 = registerReference("item.armor.equip_iron");
    public static final class_6880.class_6883<class_3414> field_14761 = registerReference("item.armor.equip_gold");
    public static final class_6880.class_6883<class_3414> field_15103 = registerReference("item.armor.equip_diamond");
    public static final class_6880.class_6883<class_3414> field_21866 = registerReference("item.armor.equip_netherite");

    private class_3417() {}

    private static class_3414 register(String path) {
        return registerReference(path).comp_349();
    }

    private static class_6880.class_6883<class_3414> registerReference(String path) {
        class_2960 id = class_2960.method_60656(path);
        return class_2378.method_47985(class_7923.SOUND_EVENT, id, class_3414.of(id));
    }
}
