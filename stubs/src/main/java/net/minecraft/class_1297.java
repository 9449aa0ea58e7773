// Stand-in for Minecraft 1.21.1's class_1297 (Entity): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId = 1;

    private static final class_6862<class_3611> LAVA = class_6862.method_40092(class_7924.field_41270,
            class_2960.method_60656("lava"));

    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private int fireTicks;
    private boolean removed;
    private final class_5819 random = class_5819.method_43049(System.nanoTime() ^ (long) nextId++ * 31L);

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_5819 method_59922() {
        return random;
    }

    public double method_23317() {
        return x;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.getHeight() * heightScale;
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    public class_2338 getBlockPos() {
        return class_2338.ofFloored(x, y, z);
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float getYaw() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_5847(float headYaw) {
    }

    public void method_5636(float bodyYaw) {
    }

    /**
     * Pitch is not modeled, so y is always 0; Minecraft's version also tilts the vector by pitch.
     */
    public class_243 getRotationVector() {
        double yawRad = Math.toRadians(yaw);
        return new class_243(-Math.sin(yawRad), 0, Math.cos(yawRad));
    }

    public boolean isOnFire() {
        return fireTicks > 0;
    }

    public boolean isRemoved() {
        return removed;
    }

    public boolean isAlive() {
        return !removed;
    }

    public void discard() {
        removed = true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5773() {
        checkLava();
        if (fireTicks > 0) {
            if (fireTicks % 20 == 0) method_5643(world.method_48963().onFire(), 1.0f);
            fireTicks--;
        }
        move();
    }

    protected void checkLava() {
        if (world.field_9236) return;
        if (world.method_8320(getBlockPos()).method_26227().method_15767(LAVA)) {
            fireTicks = Math.max(fireTicks, 300);
            method_5643(world.method_48963().lava(), 4.0f);
        }
    }

    protected void move() {
        // Only x and z advance and y velocity is zeroed, with no gravity or block collision, both
        // of which Minecraft's moving entities apply.
        if (velocity.lengthSquared() < 1.0E-8) {
            velocity = class_243.field_1353;
            return;
        }
        x += velocity.field_1352;
        z += velocity.field_1350;
        velocity = velocity.multiply(0.546, 0.0, 0.546);
    }
}
