package com.ixvaro.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/**
 * The in-world manual for the mod. Right-click to open it; the screen is
 * opened through the client-side opener.
 */
public class ForgeManualItem extends class_1792 {

    /**
     * Opens the manual screen; a no-op until the client sets it. A Runnable so
     * the common item class never touches client-only classes.
     */
    public static Runnable opener = () -> {};

    public ForgeManualItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Runs the opener only when level.field_9236 holds, and the returned result carries that
        // same flag along with the held stack.
        if (level.field_9236) opener.run();
        return class_1271.method_29237(player.method_5998(hand), level.field_9236);
    }
}
