// Stand-in for Minecraft 1.21.1's class_3726 (ShapeContext): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() {};

}
