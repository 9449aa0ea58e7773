// Stand-in for Minecraft 1.21.1's class_3908 (NamedScreenHandlerFactory): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3908 extends class_3914 {
    class_2561 method_5476();
}
