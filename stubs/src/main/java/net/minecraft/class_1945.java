// Stand-in for Minecraft 1.21.1's class_1945 (ModifiableWorld): plain working replacement, not Mojang's code.
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean spawnEntity(class_1297 entity);
}
