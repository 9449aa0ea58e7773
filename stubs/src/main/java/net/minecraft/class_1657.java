// Stand-in for Minecraft 1.21.1's class_1657 (PlayerEntity): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public interface ScreenListener {
        void opened(class_1657 player, class_1703 menu, class_2561 title);
    }

    public static ScreenListener screenListener;

    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    private class_2561 lastActionBar;
    public final class_1723 playerScreenHandler;
    public class_1703 currentScreenHandler;
    private int nextSyncId;

    public class_1657(class_1937 world, String name) {
        super(class_1299.PLAYER, world);
        this.name = name;
        setBaseAttribute(class_5134.field_23721, 1.0);
        setBaseAttribute(class_5134.field_23719, 0.1);
        setHealth(getMaxHealth());
        this.playerScreenHandler = new class_1723(inventory);
        this.currentScreenHandler = playerScreenHandler;
    }

    public String getNameString() {
        return name;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public void setGameMode(class_1934 mode) {
        abilities.field_7477 = mode.isCreative();
    }

    @Override
    public class_1799 getEquippedStack(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.getMainHandStack();
            case OFFHAND -> inventory.offHand.get(0);
            case BODY -> super.getEquippedStack(slot);
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.main.set(inventory.selectedSlot, stack);
            case OFFHAND -> inventory.offHand.set(0, stack);
            case BODY -> super.method_5673(slot, stack);
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    public void dropItem(class_1799 stack) {
        method_37908().dropStack(getBlockPos(), stack);
    }

    /**
     * Only overlay text is kept and chat messages are dropped; Minecraft's base player ignores
     * both and its server player sends them.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) lastActionBar = message;
    }

    public class_2561 getLastActionBar() {
        return lastActionBar;
    }

    public void clearMessages() {
        lastActionBar = null;
    }

    public OptionalInt method_17355(class_3908 factory) {
        if (currentScreenHandler != playerScreenHandler) closeHandledScreen();
        // Ids cycle 1 to 100 as on Minecraft's server player; unlike it, a null menu from the
        // factory is stored and reported instead of giving an empty result.
        nextSyncId = nextSyncId % 100 + 1;
        class_1703 menu = factory.createMenu(nextSyncId, inventory, this);
        currentScreenHandler = menu;
        if (screenListener != null) screenListener.opened(this, menu, factory.method_5476());
        return OptionalInt.of(nextSyncId);
    }

    public void closeHandledScreen() {
        if (currentScreenHandler != null && currentScreenHandler != playerScreenHandler) {
            currentScreenHandler.method_7595(this);
        }
        currentScreenHandler = playerScreenHandler;
    }

    public void method_7284() {
        cooldowns.set(method_6030().method_7909(), 100);
        clearActiveItem();
    }

    @Override
    public void method_6090(class_1309 attacker) {
        super.method_6090(attacker);
        if (attacker.method_6047().method_7909() instanceof class_1743) method_7284();
    }

    @Override
    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (cooldowns.method_7904(stack.method_7909())) return;
        super.method_6019(hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.update();
    }
}
