// Stand-in for Minecraft 1.21.1's class_7157 (CommandRegistryAccess): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_7157 {
    public class_7157(class_7225.class_7874 registries) {
    }
}
