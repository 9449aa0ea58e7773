// Stand-in for Minecraft 1.21.1's class_243 (Vec3d): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);

    public final double field_1352;
    public final double y;

    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.y = y;
        this.field_1350 = z;
    }

    public class_243 multiply(double fx, double fy, double fz) {
        return new class_243(field_1352 * fx, y * fy, field_1350 * fz);
    }

    public double dotProduct(class_243 v) {
        return field_1352 * v.field_1352 + y * v.y + field_1350 * v.field_1350;
    }

    public double lengthSquared() {
        return dotProduct(this);
    }

    public double length() {
        return Math.sqrt(lengthSquared());
    }

    public class_243 normalize() {
        double len = length();
        return len < 1.0E-5 ? field_1353 : new class_243(field_1352 / len, y / len, field_1350 / len);
    }

    public double method_37267() {
        return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350);
    }
}
