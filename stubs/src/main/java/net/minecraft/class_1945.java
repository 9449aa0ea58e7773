// Stand-in for Minecraft 1.21.1's class_1945 (ModifiableWorld): plain working replacement, not Mojang's code.
package net.minecraft;

/** Something blocks can be written to and entities added to. */
public interface class_1945 {
    /** setBlockState; flags: 1 notify neighbours, 2 tell clients. Returns whether anything changed. */
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    /** Adds an entity to the world. */
    boolean spawnEntity(class_1297 entity);
}
