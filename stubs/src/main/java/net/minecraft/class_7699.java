// Stand-in for Minecraft 1.21.1's class_7699 (FeatureSet): plain working replacement, not Mojang's code.
package net.minecraft;

public final class class_7699 {
}
