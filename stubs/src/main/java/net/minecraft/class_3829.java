// Stand-in for Minecraft 1.21.1's class_3829 (Clearable): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_3829 {
    void method_5448();
}
