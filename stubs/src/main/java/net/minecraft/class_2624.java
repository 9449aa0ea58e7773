// Stand-in for Minecraft 1.21.1's class_2624 (LockableContainerBlockEntity): plain working replacement, not Mojang's code.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    private static final double USE_RANGE = 8.0;

    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2561 method_17823();

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> stacks);

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public class_2561 method_5476() {
        // This stub always returns the container name; Minecraft returns a custom name first when
        // one is set.
        return method_17823();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Opens the menu without Minecraft's lock check, which returns null when the player cannot
        // unlock the container.
        return method_5465(syncId, playerInventory);
    }

    @Override
    public boolean method_5442() {
        for (class_1799 stack : method_11282()) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return method_11282().get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1262.splitStack(method_11282(), slot, amount);
        if (!taken.method_7960()) method_5431();
        return taken;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.removeStack(method_11282(), slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        if (field_11863 == null || field_11863.method_8321(field_11867) != this) return false;
        double dx = player.method_23317() - (field_11867.method_10263() + 0.5);
        double dy = player.method_23323(0.0) - (field_11867.method_10264() + 0.5);
        double dz = player.method_23321() - (field_11867.method_10260() + 0.5);
        return dx * dx + dy * dy + dz * dz <= USE_RANGE * USE_RANGE;
    }

    @Override
    public void method_5448() {
        class_2371<class_1799> stacks = method_11282();
        for (int i = 0; i < stacks.size(); i++) stacks.set(i, class_1799.field_8037);
    }
}
