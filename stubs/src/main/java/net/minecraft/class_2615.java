// Stand-in for Minecraft 1.21.1's class_2615 (Hopper): plain working replacement, not Mojang's code.
package net.minecraft;

/** An inventory that pulls items from above, at a point in the world. */
public interface class_2615 extends class_1263 {
    double getHopperX();

    double getHopperY();

    double getHopperZ();
}
