// Stand-in for Minecraft 1.21.1's class_4538 (WorldView): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_4538 extends class_1922 {
    class_5455 method_30349();
}
