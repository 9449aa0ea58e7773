// Stand-in for Minecraft 1.21.1's class_811 (ModelTransformationMode): plain working replacement, not Mojang's code.
package net.minecraft;

/** How an item model is placed: field_4319 is the fixed placement (item frames, racks). */
public enum class_811 {
    field_4319
}
