// Stand-in for Minecraft 1.21.1's class_1750 (ItemPlacementContext): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_3965 hit;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hit = hit;
    }

    public class_2350 getSide() {
        return hit.getSide();
    }

    public class_2338 getBlockPos() {
        class_2338 clicked = hit.getBlockPos();
        // Keeps only an air position; Minecraft keeps any replaceable block.
        return world.method_8320(clicked).method_26215() ? clicked : clicked.method_10093(hit.getSide());
    }

    public class_2350 method_8042() {
        return class_2350.fromYaw(player.getYaw());
    }
}
