// Stand-in for Minecraft 1.21.1's class_2794 (ChunkGenerator): plain working replacement, not Mojang's code.
package net.minecraft;

/** The overworld's chunk generator: the stand-in world has no terrain generation, so it only stands for one. */
public class class_2794 {
}
