// Stand-in for Minecraft 1.21.1's class_3215 (ServerChunkManager): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_3215 {
    private final class_2794 generator = new class_2794();

    public class_3215(class_3218 world) {
    }

    public class_2794 method_12129() {
        return generator;
    }
}
