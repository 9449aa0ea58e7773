// Stand-in for Minecraft 1.21.1's class_1299 (EntityType): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 1.95f);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9f);
    /**
     * With a null factory, create throws NullPointerException here, whereas Minecraft's player
     * type yields null.
     */
    public static final class_1299<class_1657> PLAYER = register("player", null, 1.8f);

    @FunctionalInterface
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    private final Factory<T> factory;
    private final float height;
    private class_6880.class_6883<class_1299<?>> entry;

    private class_1299(Factory<T> factory, float height) {
        this.factory = factory;
        this.height = height;
    }

    private static <T extends class_1297> class_1299<T> register(String id, Factory<T> factory, float height) {
        class_1299<T> type = new class_1299<>(factory, height);
        type.entry = class_2378.method_47985(class_7923.ENTITY_TYPE, class_2960.method_60656(id), type);
        return type;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return entry.isIn(tag);
    }

    public float getHeight() {
        return height;
    }
}
