// Stand-in for Minecraft 1.21.1's class_3610 (FluidState): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.Map;

public class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, Map<class_2769<?>, Comparable<?>> entries) {
        super(fluid, entries);
    }

    public class_3611 method_15772() {
        return owner;
    }

    public boolean method_39360(class_3611 fluid) {
        return owner == fluid;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return owner.getRegistryEntry().isIn(tag);
    }

    public boolean isEmpty() {
        return owner.isEmpty();
    }

    public boolean isStill() {
        return owner.method_15793(this);
    }

    public int getLevel() {
        return owner.method_15779(this);
    }

    public class_2680 getBlockState() {
        return owner.method_15790(this);
    }
}
