// Stand-in for Minecraft 1.21.1's class_811 (ModelTransformationMode): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_811 {
    field_4319
}
