// Stand-in for Minecraft 1.21.1's class_1747 (BlockItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    @Override
    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id == null ? super.getTranslationKey() : id.toTranslationKey("block");
    }
}
