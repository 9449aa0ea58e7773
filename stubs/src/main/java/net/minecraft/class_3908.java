// Stand-in for Minecraft 1.21.1's class_3908 (NamedScreenHandlerFactory): plain working replacement, not Mojang's code.
package net.minecraft;

/** A menu factory with the title its screen shows. */
public interface class_3908 extends class_3914 {
    /** getDisplayName: the title the menu's screen shows. */
    class_2561 method_5476();
}
