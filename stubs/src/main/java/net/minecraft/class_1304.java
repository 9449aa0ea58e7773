// Stand-in for Minecraft 1.21.1's class_1304 (EquipmentSlot): plain working replacement, not Mojang's code.
package net.minecraft;

public enum class_1304 {
    field_6173(true, 0, "mainhand"),
    OFFHAND(true, 1, "offhand"),
    FEET(false, 0, "feet"),
    field_6172(false, 1, "legs"),
    field_6174(false, 2, "chest"),
    HEAD(false, 3, "head"),
    /**
     * Slots carry only a hand flag here, unlike Minecraft, whose slot type marks BODY as animal
     * armor.
     */
    BODY(false, 4, "body");

    private final boolean hand;
    private final int index;
    private final String name;

    class_1304(boolean hand, int index, String name) {
        this.hand = hand;
        this.index = index;
        this.name = name;
    }

    public boolean isHand() {
        return hand;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
