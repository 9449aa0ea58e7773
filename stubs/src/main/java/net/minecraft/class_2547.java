// Stand-in for Minecraft 1.21.1's class_2547 (PacketListener): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2547 {
}
