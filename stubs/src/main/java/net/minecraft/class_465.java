// Stand-in for Minecraft 1.21.1's class_465 (HandledScreen): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792;
    protected int field_2779;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;
    protected final T field_2797;
    protected final class_2561 playerInventoryTitle = class_2561.method_43471("container.inventory");
    protected int field_2776;
    protected int field_2800;
    protected class_1735 focusedSlot;

    /**
     * The inventory argument is ignored and the background size and title positions stay 0,
     * whereas Minecraft's HandledScreen starts at 176 by 166 with both titles at x 8.
     */
    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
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
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
        context.method_51448().method_22903();
        context.method_51448().method_46416(field_2776, field_2800, 0);
        focusedSlot = null;
        for (class_1735 slot : field_2797.field_7761) {
            context.method_51427(slot.method_7677(), slot.x, slot.y);
            context.drawStackOverlay(field_22793, slot.method_7677(), slot.x, slot.y);
            if (isPointOverSlot(slot, mouseX, mouseY)) {
                focusedSlot = slot;
                context.method_25294(slot.x, slot.y, slot.x + 16, slot.y + 16, 0x80FFFFFF);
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

    private boolean isPointOverSlot(class_1735 slot, double mouseX, double mouseY) {
        double px = mouseX - field_2776, py = mouseY - field_2800;
        return px >= slot.x - 1 && px < slot.x + 17 && py >= slot.y - 1 && py < slot.y + 17;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int index = mouseX < field_2776 || mouseY < field_2800
                || mouseX >= field_2776 + field_2792 || mouseY >= field_2800 + field_2779 ? -999 : -1;
        for (class_1735 slot : field_2797.field_7761) {
            if (isPointOverSlot(slot, mouseX, mouseY)) {
                index = field_2797.field_7761.indexOf(slot);
                break;
            }
        }
        if (index == -1) return false;
        // Every click is sent with quickMove false, so a shift-click is never a quick move here,
        // unlike Minecraft, which sends a quick move while shift is held.
        field_22787.field_1761.clickSlot(field_2797.field_7763, index, button, false);
        return true;
    }

    @Override
    public void removed() {
        field_22787.closeHandledScreen(field_2797);
    }
}
