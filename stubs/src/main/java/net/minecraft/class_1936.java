// Stand-in for Minecraft 1.21.1's class_1936 (WorldAccess): plain working replacement, not Mojang's code.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1945 {
    default void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    MinecraftServer method_8503();
}
