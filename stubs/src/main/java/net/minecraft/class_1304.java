// Stand-in for Minecraft 1.21.1's class_1304 (EquipmentSlot): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1304 {
    field_6173(true, 0),
    OFFHAND(true, 1),
    FEET(false, 0),
    field_6172(false, 1),
    field_6174(false, 2),
    HEAD(false, 3),
    BODY(false, 4);

    private final boolean hand;
    private final int index;

    class_1304(boolean hand, int index) {
        this.hand = hand;
        this.index = index;
    }

    public boolean isHand() {
        return hand;
    }

    public int getIndex() {
        return index;
    }
}
