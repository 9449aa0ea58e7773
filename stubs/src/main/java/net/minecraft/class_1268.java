// Stand-in for Minecraft 1.21.1's class_1268 (Hand): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1268 {
    field_5808,
    OFF_HAND
}
