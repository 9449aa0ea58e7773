// Stand-in for Minecraft 1.21.1's class_5348 (StringVisitable): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_5348 {
    String getString();

}
