// Stand-in for Minecraft 1.21.1's class_8923 (TransparentBlock): plain working replacement, not Mojang's code.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_8923 extends class_2248 {
    public static final MapCodec<class_8923> CODEC = method_54094(class_8923::new);

    public class_8923(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_8923> method_53969() {
        return CODEC;
    }
}
