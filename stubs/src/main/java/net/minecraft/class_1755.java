// Stand-in for Minecraft 1.21.1's class_1755 (BucketItem): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1755 extends class_1792 {
    public class_1755(class_3611 fluid, class_1792.class_1793 settings) {
        super(settings);
    }
}
