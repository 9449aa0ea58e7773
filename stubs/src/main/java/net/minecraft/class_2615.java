// Stand-in for Minecraft 1.21.1's class_2615 (Hopper): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_2615 extends class_1263 {
    double getHopperX();

    double getHopperY();

    double getHopperZ();
}
