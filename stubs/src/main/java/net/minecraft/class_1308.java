// Stand-in for Minecraft 1.21.1's class_1308 (MobEntity): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void method_5977(boolean aiDisabled) {
    }
}
