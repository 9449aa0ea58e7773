// Stand-in for Minecraft 1.21.1's class_1703 (ScreenHandler): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    public final int field_7763;
    private final class_3917<?> type;
    private final List<class_3913> properties = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.method_5439() < expected) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expected);
        }
    }

    protected static void method_17361(class_3913 data, int expected) {
        if (data.method_17389() < expected) {
            throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expected);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) {
        properties.add(data);
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public void method_7595(class_1657 player) {
        // Runs for any player here; Minecraft returns the cursor stack only for a server player,
        // and drops it instead when that player is removed or disconnected.
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7914() > 1) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 here = slot.method_7677();
                if (here.method_7960() || !class_1799.method_31577(stack, here)) continue;
                int room = slot.getMaxItemCount(here) - here.method_7947();
                if (room <= 0) continue;
                int amount = Math.min(room, stack.method_7947());
                here.method_7933(amount);
                stack.method_7934(amount);
                slot.method_7668();
                moved = true;
            }
        }
        if (!stack.method_7960()) {
            for (int n = 0; n < end - start; n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                if (slot.method_7681() || !slot.method_7680(stack)) continue;
                int amount = Math.min(stack.method_7947(), slot.getMaxItemCount(stack));
                slot.method_53512(stack.method_7971(amount));
                moved = true;
                break;
            }
        }
        return moved;
    }

    public int getPropertyCount() {
        int count = 0;
        for (class_3913 data : properties) count += data.method_17389();
        return count;
    }

    public int getProperty(int id) {
        for (class_3913 data : properties) {
            if (id < data.method_17389()) return data.method_17390(id);
            id -= data.method_17389();
        }
        throw new IndexOutOfBoundsException("No property " + id);
    }

    public void setProperty(int id, int value) {
        for (class_3913 data : properties) {
            if (id < data.method_17389()) {
                data.method_17391(id, value);
                return;
            }
            id -= data.method_17389();
        }
        throw new IndexOutOfBoundsException("No property " + id);
    }

    public void copyStateTo(class_1703 other) {
        for (int i = 0; i < field_7761.size() && i < other.field_7761.size(); i++) {
            class_1735 target = other.field_7761.get(i);
            target.inventory.method_5447(target.getIndex(), field_7761.get(i).method_7677().method_7972());
        }
        for (int i = 0; i < getPropertyCount() && i < other.getPropertyCount(); i++) {
            other.setProperty(i, getProperty(i));
        }
        other.cursorStack = cursorStack.method_7972();
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    /**
     * Only pickup, quick move and the -999 drop are handled; Minecraft's handler also takes swap,
     * clone, throw and drag actions, chosen by action type.
     */
    public void clickSlot(int slotIndex, int button, boolean quickMove, class_1657 player) {
        if (slotIndex == -999) {
            if (!cursorStack.method_7960()) {
                class_1799 thrown = button == 0 ? cursorStack : cursorStack.method_7971(1);
                if (button == 0 || cursorStack.method_7960()) cursorStack = class_1799.field_8037;
                player.dropItem(thrown);
            }
            return;
        }
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        if (quickMove) {
            if (!slot.canTakeItems(player)) return;
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved)) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        class_1799 here = slot.method_7677();
        if (here.method_7960()) {
            if (!cursorStack.method_7960()) {
                cursorStack = slot.insertStack(cursorStack, button == 0 ? cursorStack.method_7947() : 1);
            }
        } else if (slot.canTakeItems(player)) {
            if (cursorStack.method_7960()) {
                int amount = button == 0 ? here.method_7947() : (here.method_7947() + 1) / 2;
                cursorStack = slot.takeStack(Math.min(amount, here.method_7914()));
                slot.method_7667(player, cursorStack);
            } else if (slot.method_7680(cursorStack)) {
                if (class_1799.method_31577(here, cursorStack)) {
                    cursorStack = slot.insertStack(cursorStack, button == 0 ? cursorStack.method_7947() : 1);
                } else if (cursorStack.method_7947() <= slot.getMaxItemCount(cursorStack)) {
                    slot.method_53512(cursorStack);
                    cursorStack = here;
                }
            } else if (class_1799.method_31577(here, cursorStack)
                    && here.method_7947() + cursorStack.method_7947() <= cursorStack.method_7914()) {
                class_1799 taken = slot.takeStack(here.method_7947());
                cursorStack.method_7933(taken.method_7947());
                slot.method_7667(player, taken);
            }
        }
        slot.method_7668();
    }
}
