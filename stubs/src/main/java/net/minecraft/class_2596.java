// Stand-in for Minecraft 1.21.1's class_2596 (Packet): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2596<T extends class_2547> {
}
