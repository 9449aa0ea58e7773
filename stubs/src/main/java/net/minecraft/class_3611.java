// Stand-in for Minecraft 1.21.1's class_3611 (Fluid): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_3611 {
    private final class_3610 defaultState;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        this.defaultState = builder.build(class_3610::new).method_11664();
    }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
    }

    public final class_3610 method_15785() {
        return defaultState;
    }

    public abstract class_1792 method_15774();

    public boolean method_15780(class_3611 fluid) {
        return fluid == this;
    }

    protected abstract boolean method_15777(class_3610 state, class_1922 world, class_2338 pos, class_3611 fluid, class_2350 direction);

    public abstract int method_15779(class_3610 state);

    public abstract boolean method_15793(class_3610 state);

    public abstract int method_15789(class_4538 world);

    protected abstract float method_15784();

    protected abstract class_2680 method_15790(class_3610 state);

    public boolean isEmpty() {
        return false;
    }

    public class_6880<class_3611> getRegistryEntry() {
        return class_7923.field_41173.getEntry(this);
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41173.getKey(this).map(class_5321::method_29177).orElse(null);
        return "Fluid{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
