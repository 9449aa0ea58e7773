// Stand-in for Minecraft 1.21.1's class_2586 (BlockEntity): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;

    protected class_1937 field_11863;

    protected final class_2338 field_11867;
    private class_2680 cachedState;
    private boolean removed;

    protected class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public class_2591<?> getType() {
        return type;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void setWorld(class_1937 world) {
        this.field_11863 = world;
    }

    public class_2338 method_11016() {
        return field_11867;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    public void setCachedState(class_2680 state) {
        this.cachedState = state;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void markRemoved() {
        this.removed = true;
    }

    public void cancelRemoval() {
        this.removed = false;
    }

    /**
     * Only flags the world; Minecraft's version also updates comparators next to the block when
     * its state is not air.
     */
    public void method_5431() {
        if (field_11863 != null) {
            field_11863.markBlockEntityDirty(field_11867);
        }
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /**
     * Only calls method_11014; Minecraft's version also reads the block entity's data components
     * from the compound.
     */
    public void read(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }
}
