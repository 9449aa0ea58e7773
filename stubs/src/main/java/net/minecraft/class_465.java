// Stand-in for Minecraft 1.21.1's class_465 (HandledScreen): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    public static final int OUTSIDE = -999;

    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_1661 playerInventory;
    protected final class_2561 playerInventoryTitle;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 focusedSlot;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.playerInventory = inventory;
        this.playerInventoryTitle = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public T getHandler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
        context.method_51448().method_22903();
        context.method_51448().method_46416(field_2776, field_2800, 0);
        focusedSlot = null;
        for (class_1735 slot : field_2797.field_7761) {
            drawSlot(context, slot);
            if (isPointOverSlot(slot, mouseX, mouseY)) {
                focusedSlot = slot;
                int sx = slotX(slot), sy = slotY(slot);
                context.method_25294(sx, sy, sx + 16, sy + 16, 0x80FFFFFF);
            }
        }
        method_2388(context, mouseX, mouseY);
        class_1799 cursor = field_2797.getCursorStack();
        if (!cursor.method_7960()) {
            int cx = mouseX - field_2776 - 8, cy = mouseY - field_2800 - 8;
            context.method_51427(cursor, cx, cy);
            context.drawStackOverlay(field_22793, cursor, cx, cy);
        }
        context.method_51448().method_22909();
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, title, field_25267, field_25268, 0x404040, false);
        context.method_51439(field_22793, playerInventoryTitle, field_25269, field_25270, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        if (focusedSlot != null && field_2797.getCursorStack().method_7960() && focusedSlot.method_7681()) {
            context.method_51446(field_22793, focusedSlot.method_7677(), mouseX, mouseY);
        }
    }

    protected void drawSlot(class_332 context, class_1735 slot) {
        class_1799 stack = slot.method_7677();
        context.method_51427(stack, slotX(slot), slotY(slot));
        context.drawStackOverlay(field_22793, stack, slotX(slot), slotY(slot));
    }

    private static int slotX(class_1735 slot) {
        return slot.x;
    }

    private static int slotY(class_1735 slot) {
        return slot.y;
    }

    protected boolean isPointOverSlot(class_1735 slot, double mouseX, double mouseY) {
        double px = mouseX - field_2776, py = mouseY - field_2800;
        return px >= slotX(slot) - 1 && px < slotX(slot) + 17 && py >= slotY(slot) - 1 && py < slotY(slot) + 17;
    }

    public class_1735 getSlotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            if (isPointOverSlot(slot, mouseX, mouseY)) return slot;
        }
        return null;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        class_1735 slot = getSlotAt(mouseX, mouseY);
        boolean outside = mouseX < field_2776 || mouseY < field_2800
                || mouseX >= field_2776 + field_2792 || mouseY >= field_2800 + field_2779;
        int index = slot != null ? field_2797.field_7761.indexOf(slot) : outside ? OUTSIDE : -1;
        if (index == -1) return false;
        field_22787.field_1761.clickSlot(field_2797.field_7763, index, button,
                slot != null && field_22787.isShiftDown());
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode) {
        if (super.keyPressed(keyCode)) return true;
        if (keyCode == 'E') {
            close();
            return true;
        }
        return false;
    }

    @Override
    public void removed() {
        field_22787.closeHandledScreen(field_2797);
    }
}
