// Stand-in for Minecraft 1.21.1's class_4512 (GameTestException): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_4512 extends RuntimeException {
    public class_4512(String message) {
        super(message);
    }
}
