package com.ixvaro.metalforge;

import com.ixvaro.item.SmithingHammerItem;
import com.ixvaro.registry.ModMenus;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Server/client menu for the smithing anvil: the workpiece input, the hammer
 * slot, an output slot nothing can be placed into, and the player's
 * inventory. The strike count rides the ContainerData so the screen can read
 * it.
 */
public class SmithingAnvilMenu extends class_1703 {

    /** The strike button's id, clicked via clickMenuButton. */
    public static final int BUTTON_STRIKE = 0;

    /** Slot coordinates for the screen to draw its icons over. */
    public static final int[] INPUT_POS = {31, 27};
    public static final int[] OUTPUT_POS = {129, 27};
    public static final int[] HAMMER_POS = {80, 37};

    /** The player inventory's position within the menu texture. */
    public static final int INV_X = 9;
    public static final int INV_Y = 85;

    private static final int MACHINE = SmithingAnvilBlockEntity.SIZE; // input, hammer, output

    /** End indices of the inventory regions in the slot list: main grid
        (3..29), then the hotbar (30..38). */
    private static final int INV_END = MACHINE + 27;
    private static final int HOTBAR_END = INV_END + 9;

    private final class_1263 container;
    private final class_3913 data;
    private final SmithingAnvilBlockEntity anvil;
    private final class_1661 inventory;
    private final class_1937 level;

    /** Client-side constructor - a fresh container stands in for the server's,
        and there is no anvil to strike. */
    public SmithingAnvilMenu(int id, class_1661 inventory) {
        // One data field, the strike count. With a null anvil, strike clicks on this side return
        // false.
        this(id, inventory, new class_1277(MACHINE), new class_3919(1), null);
    }

    public SmithingAnvilMenu(int id, class_1661 inventory, class_1263 container, class_3913 data,
                             SmithingAnvilBlockEntity anvil) {
        super(ModMenus.SMITHING_ANVIL.get(), id);
        // Checks the container has at least MACHINE slots before the slots below index into it.
        method_17359(container, MACHINE);
        this.container = container;
        this.data = data;
        this.anvil = anvil;
        this.inventory = inventory;
        this.level = inventory.field_7546.method_37908();
        container.method_5435(inventory.field_7546);

        method_7621(new class_1735(container, SmithingAnvilBlockEntity.INPUT, INPUT_POS[0], INPUT_POS[1]));
        method_7621(new class_1735(container, SmithingAnvilBlockEntity.HAMMER, HAMMER_POS[0], HAMMER_POS[1]) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7909() instanceof SmithingHammerItem;
            }

            @Override
            public int method_7675() {
                // Holds a single hammer at a time.
                return 1;
            }
        });
        method_7621(new class_1735(container, SmithingAnvilBlockEntity.OUTPUT, OUTPUT_POS[0], OUTPUT_POS[1]) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9 + 9, INV_X + col * 18, INV_Y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The hotbar sits 58 px below INV_Y: three 18 px rows (54) plus a 4 px gap.
            method_7621(new class_1735(inventory, col, INV_X + col * 18, INV_Y + 58));
        }

        method_17360(data);
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Ids other than BUTTON_STRIKE are rejected. Without an anvil (the client constructor),
        // the click also returns false.
        if (id == BUTTON_STRIKE && anvil != null) return anvil.strike(player);
        return false;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();

        // Machine slots empty into the inventory from the hotbar end first. From the inventory, a
        // hammer goes to slot 1 only while that slot is empty. Any other stack tries the input
        // slot (0) first, then the other inventory region.
        if (index < MACHINE) {
            // Output, hammer, input all flow into the inventory.
            if (!method_7616(stack, MACHINE, HOTBAR_END, true)) return class_1799.field_8037;
        } else if (stack.method_7909() instanceof SmithingHammerItem && !field_7761.get(SmithingAnvilBlockEntity.HAMMER).method_7681()) {
            // Slot 1 holds one item, so only one hammer from the stack moves.
            if (!method_7616(stack, SmithingAnvilBlockEntity.HAMMER, SmithingAnvilBlockEntity.HAMMER + 1, false)) return class_1799.field_8037;
        } else if (!method_7616(stack, SmithingAnvilBlockEntity.INPUT, SmithingAnvilBlockEntity.INPUT + 1, false)) {
            // Whatever the workpiece input won't take shuffles between grid and hotbar.
            if (index < INV_END) {
                if (!method_7616(stack, INV_END, HOTBAR_END, false)) return class_1799.field_8037;
            } else if (!method_7616(stack, MACHINE, INV_END, false)) {
                // Nothing fit in the grid either, so the stack stays put.
                return class_1799.field_8037;
            }
        }

        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // If nothing moved, returning empty tells the caller to stop repeating the transfer.
        if (stack.method_7947() == copy.method_7947()) return class_1799.field_8037;
        slot.method_7667(player, stack);
        return copy;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return container.method_5443(player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        container.method_5432(player);
    }

    /** The strikes landed so far, read back from the synced field. */
    public int strikes() {
        // Data index 0, the only field this menu's data holds.
        return data.method_17390(0);
    }

    /**
     * The recipe the current workpiece would make - derived live from the
     * input slot and the player's inventory.
     */
    public ForgingRecipe recipe() {
        // Recomputed on every call from the live input slot and inventory on this side; nothing is
        // cached.
        return ForgingRecipe.select(level, container.method_5438(SmithingAnvilBlockEntity.INPUT), inventory);
    }

    /**
     * Why a strike can't land right now, judged from the recipe, the hammer
     * slot, the output slot and the player's inventory.
     */
    public SmithingAnvilBlockEntity.Problem problem() {
        return SmithingAnvilBlockEntity.problem(recipe(), container.method_5438(SmithingAnvilBlockEntity.HAMMER),
                container.method_5438(SmithingAnvilBlockEntity.OUTPUT), inventory);
    }
}
