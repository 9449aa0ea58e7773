// Stand-in for Minecraft 1.21.1's class_2338 (BlockPos): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {

    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public class_2338(class_2382 v) {
        this(v.method_10263(), v.method_10264(), v.method_10260());
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static class_2338 ofFloored(class_243 v) {
        return ofFloored(v.field_1352, v.y, v.field_1350);
    }

    public long method_10063() {
        long mask = (1L << XZ_BITS) - 1;
        return ((method_10263() & mask) << (XZ_BITS + Y_BITS))
                | ((method_10260() & mask) << Y_BITS)
                | (method_10264() & ((1L << Y_BITS) - 1));
    }

    public static class_2338 method_10092(long packed) {
        int x = (int) (packed << (64 - XZ_BITS - XZ_BITS - Y_BITS) >> (64 - XZ_BITS));
        int z = (int) (packed << (64 - XZ_BITS - Y_BITS) >> (64 - XZ_BITS));
        int y = (int) (packed << (64 - Y_BITS) >> (64 - Y_BITS));
        return new class_2338(x, y, z);
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        if (dx == 0 && dy == 0 && dz == 0) return this;
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10079(dir, 1);
    }

    public class_2338 method_10079(class_2350 dir, int n) {
        return method_10069(dir.getOffsetX() * n, dir.getOffsetY() * n, dir.getOffsetZ() * n);
    }

    public class_2338 method_33096(int y) {
        return new class_2338(method_10263(), y, method_10260());
    }

    public class_243 toCenter() {
        return new class_243(method_10263() + 0.5, method_10264() + 0.5, method_10260() + 0.5);
    }

    /**
     * Builds every position eagerly as a new object in a list; Minecraft's version yields them
     * lazily through one reused mutable position, so callers there must copy a value they keep.
     */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int minX = Math.min(a.method_10263(), b.method_10263()), maxX = Math.max(a.method_10263(), b.method_10263());
        int minY = Math.min(a.method_10264(), b.method_10264()), maxY = Math.max(a.method_10264(), b.method_10264());
        int minZ = Math.min(a.method_10260(), b.method_10260()), maxZ = Math.max(a.method_10260(), b.method_10260());
        List<class_2338> all = new ArrayList<>();
        for (int z = minZ; z <= maxZ; z++) {
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    all.add(new class_2338(x, y, z));
                }
            }
        }
        return all;
    }
}
