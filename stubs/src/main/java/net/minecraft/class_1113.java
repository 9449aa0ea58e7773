// Stand-in for Minecraft 1.21.1's class_1113 (SoundInstance): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_1113 {

}
