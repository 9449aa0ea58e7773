// Stand-in for Minecraft 1.21.1's class_3936 (ScreenHandlerProvider): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3936<T extends class_1703> {
    T getHandler();
}
