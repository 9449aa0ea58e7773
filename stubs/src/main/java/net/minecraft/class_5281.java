// Stand-in for Minecraft 1.21.1's class_5281 (StructureWorldAccess): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_5281 extends class_1936 {
}
