// Stand-in for Minecraft 1.21.1's class_1144 (SoundManager): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1113 sound) {
    }
}
