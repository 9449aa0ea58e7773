// Stand-in for Minecraft 1.21.1's class_1723 (PlayerScreenHandler): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1723 extends class_1703 {
    public static final class_2960 field_21668 = class_2960.method_60656("textures/atlas/blocks.png");

    public class_1723(class_1661 inventory) {
        super(null, 0);
        // Only storage slots exist, as 0 to 35; Minecraft's handler puts crafting and armor slots
        // before them and the offhand after.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(inventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        boolean moved = index < 27 ? method_7616(stack, 27, 36, false) : method_7616(stack, 0, 27, false);
        if (!moved) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
        else slot.method_7668();
        slot.method_7667(player, stack);
        return copy;
    }
}
