// Stand-in for Minecraft 1.21.1's class_3914 (ScreenHandlerFactory): plain working replacement, not Mojang's code.
package net.minecraft;

@FunctionalInterface
public interface class_3914 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
