// Stand-in for Minecraft 1.21.1's class_1299 (EntityType): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6f, 1.95f, false);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9f, 0.9f, false);
    public static final class_1299<class_1657> PLAYER = register("player", null, 0.6f, 1.8f, false);

    @FunctionalInterface
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    private final Factory<T> factory;
    private final float width;
    private final float height;
    private final boolean fireImmune;
    private class_6880.class_6883<class_1299<?>> entry;

    public class_1299(Factory<T> factory, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    private static <T extends class_1297> class_1299<T> register(String id, Factory<T> factory, float width,
                                                               float height, boolean fireImmune) {
        class_1299<T> type = new class_1299<>(factory, width, height, fireImmune);
        type.entry = class_2378.method_47985(class_7923.ENTITY_TYPE, class_2960.method_60656(id), type);
        return type;
    }

    public T create(class_1937 world) {
        return factory == null ? null : factory.create(this, world);
    }

    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return entry != null && entry.isIn(tag);
    }

    public float getHeight() {
        return height;
    }

    public boolean isFireImmune() {
        return fireImmune;
    }

    public String getTranslationKey() {
        return entry == null ? "entity.unregistered" : "entity." + entry.registryKey().method_29177().toTranslationKey();
    }

    @Override
    public String toString() {
        return entry == null ? "unregistered entity type" : entry.registryKey().method_29177().toString();
    }
}
