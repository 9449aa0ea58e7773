// Stand-in for Minecraft 1.21.1's class_259 (VoxelShapes): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    private class_259() {}

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL;
    }

    /**
     * No check that each min is at most its max; Minecraft throws IllegalArgumentException when
     * one is larger.
     */
    public static class_265 cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> all = new ArrayList<>(first.getBoxes());
        for (class_265 s : others) all.addAll(s.getBoxes());
        return new class_265(all);
    }

    @FunctionalInterface
    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
