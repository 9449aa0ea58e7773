// Stand-in for Minecraft 1.21.1's class_3917 (ScreenHandlerType): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3917.class_3918<T> factory;

    /**
     * The feature set is ignored in this stub; Minecraft's ScreenHandlerType keeps it as the
     * type's required features.
     */
    public class_3917(class_3917.class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41187.method_10221(this);
        return id == null ? "unregistered menu type" : id.toString();
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
