// Stand-in for Minecraft 1.21.1's class_3542 (StringIdentifiable): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3542 {
    String method_15434();

}
