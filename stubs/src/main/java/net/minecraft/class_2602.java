// Stand-in for Minecraft 1.21.1's class_2602 (ClientPlayPacketListener): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2602 extends class_2547 {
}
