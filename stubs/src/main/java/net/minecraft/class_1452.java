// Stand-in for Minecraft 1.21.1's class_1452 (PigEntity): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1452 extends class_1308 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 world) {
        super(type, world);
        setBaseAttribute(class_5134.MAX_HEALTH, 10.0);
        setBaseAttribute(class_5134.field_23719, 0.25);
        setHealth(getMaxHealth());
    }
}
