// Stand-in for Minecraft 1.21.1's class_9460 (EquipmentHolder): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_9460 {
    void method_5673(class_1304 slot, class_1799 stack);

    class_1799 getEquippedStack(class_1304 slot);
}
