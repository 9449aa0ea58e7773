// Stand-in for Minecraft 1.21.1's class_2400 (SimpleParticleType): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_2400 implements class_2394 {
    private final class_2960 id;
    private final boolean alwaysShow;

    public class_2400(class_2960 id, boolean alwaysShow) {
        this.id = id;
        this.alwaysShow = alwaysShow;
    }

    @Override
    public class_2960 getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Particle{" + id + "}";
    }
}
