// Stand-in for Minecraft 1.21.1's class_2622 (BlockEntityUpdateS2CPacket): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    public static class_2622 method_38585(class_2586 blockEntity) {
        class_1937 world = blockEntity.method_10997();
        // No world gives null registries here; Minecraft reads the world's registry manager
        // without this check.
        class_7225.class_7874 registries = world == null ? null : world.method_30349();
        return new class_2622(blockEntity.method_11016(), blockEntity.getType(), blockEntity.method_16887(registries));
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_2487 getNbt() {
        return nbt;
    }
}
