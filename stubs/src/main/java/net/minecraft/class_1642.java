// Stand-in for Minecraft 1.21.1's class_1642 (ZombieEntity): plain working replacement, not Mojang's code.
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
        setBaseAttribute(class_5134.field_23724, 2.0);
        setBaseAttribute(class_5134.field_23721, 3.0);
        setBaseAttribute(class_5134.field_23719, 0.23);
        setBaseAttribute(class_5134.FOLLOW_RANGE, 35.0);
        setHealth(getMaxHealth());
    }
}
