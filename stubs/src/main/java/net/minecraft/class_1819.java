// Stand-in for Minecraft 1.21.1's class_1819 (ShieldItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1819 extends class_1792 {
    public class_1819(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int getMaxUseTime(class_1799 stack, class_1309 user) {
        return 72000;
    }

    @Override
    public boolean blocksWhileUsed() {
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.consume(player.method_5998(hand));
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("planks")));
    }
}
