// Stand-in for the Minecraft 1.21.1 client's own player: plain working replacement, not Mojang's code.
package net.minecraft.client;

import net.minecraft.class_1657;
import net.minecraft.class_638;

public class ClientPlayer extends class_1657 {
    public ClientPlayer(class_638 world, String name) {
        super(world, name);
    }
}
