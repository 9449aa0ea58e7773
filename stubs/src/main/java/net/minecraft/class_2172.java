// Stand-in for Minecraft 1.21.1's class_2172 (CommandSource): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2172 {
    boolean method_9259(int level);
}
