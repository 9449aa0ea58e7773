// Stand-in for Minecraft 1.21.1's class_3481 (BlockTags): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_49928 = of("incorrect_for_stone_tool");
    public static final class_6862<class_2248> field_49927 = of("incorrect_for_iron_tool");
    public static final class_6862<class_2248> field_49926 = of("incorrect_for_diamond_tool");
    public static final class_6862<class_2248> field_49925 = of("incorrect_for_netherite_tool");

    private class_3481() {
    }

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(path));
    }
}
