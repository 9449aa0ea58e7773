// Stand-in for Minecraft 1.21.1's class_2383 (HorizontalFacingBlock): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2383 extends class_2248 {
    public static final class_2753 field_11177 = class_2753.of("facing", class_2350.field_11043, class_2350.field_11035,
            class_2350.field_11039, class_2350.field_11034);

    protected class_2383(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_2383> method_53969();
}
