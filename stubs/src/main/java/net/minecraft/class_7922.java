// Stand-in for Minecraft 1.21.1's class_7922 (DefaultedRegistry): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
