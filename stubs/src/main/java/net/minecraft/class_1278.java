// Stand-in for Minecraft 1.21.1's class_1278 (SidedInventory): plain working replacement, not Mojang's code.
package net.minecraft;

/** An inventory whose slots are reached per side by hoppers and other automation. */
public interface class_1278 extends class_1263 {
    /** getAvailableSlots */
    int[] method_5494(class_2350 side);

    /** canInsert */
    boolean method_5492(int slot, class_1799 stack, class_2350 side);

    /** canExtract */
    boolean method_5493(int slot, class_1799 stack, class_2350 side);
}
