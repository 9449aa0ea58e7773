// Stand-in for Minecraft 1.21.1's class_1747 (BlockItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public boolean place(class_1750 context) {
        class_1937 world = context.getWorld();
        class_2338 pos = context.getBlockPos();
        if (!world.method_8320(pos).method_26215()) return false;
        class_2680 state = block.method_9605(context);
        if (state == null) return false;
        world.method_8652(pos, state, 3);
        context.getStack().method_57008(1, context.getPlayer());
        return true;
    }

    @Override
    public String getTranslationKey() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id == null ? super.getTranslationKey() : id.toTranslationKey("block");
    }
}
