package com.ixvaro.metalforge;

import com.ixvaro.registry.ModMenus;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_7923;

/**
 * Server/client menu for the metal forge: three melt slots, one fuel slot, and
 * the player's inventory. Synced fields are read back through the
 * ContainerData so the screen can draw burn, melt progress, and tank state.
 */
public class MetalForgeMenu extends class_1703 {

    /** Melt slot coordinates left-to-right, so the screen can draw the same
        icons in the same spots the slots occupy. */
    public static final int[][] MELT_SLOT_POS = {{90, 109}, {120, 109}, {150, 109}};
    /** The fuel slot's coordinates, for the same reason. */
    public static final int[] FUEL_SLOT_POS = {39, 141};

    /** The player inventory's position within the menu texture. */
    public static final int INV_X = 87;
    public static final int INV_Y = 19;

    private static final int MACHINE_SLOTS = MetalForgeBlockEntity.SIZE; // 3 melt + 1 fuel

    /** End indices of the inventory regions in the slot list: main grid
        (4..30), then the hotbar (31..39). */
    private static final int INV_END = MACHINE_SLOTS + 27;
    private static final int HOTBAR_END = INV_END + 9;

    private final class_1263 container;
    private final class_3913 data;
    private final class_1937 level;

    /** Client-side constructor; a fresh container and data stand in for the
        server's until they are synced. */
    public MetalForgeMenu(int id, class_1661 inventory) {
        // Eleven fields, matching the readouts below: 0 burn, 1 burn duration, 2..4 melt progress,
        // 5..7 melt totals, 8 fluid amount, 9 fluid id, 10 status. The server's data must use the
        // same layout.
        this(id, inventory, new class_1277(MACHINE_SLOTS), new class_3919(MetalForgeBlockEntity.DATA_COUNT));
    }

    public MetalForgeMenu(int id, class_1661 inventory, class_1263 container, class_3913 data) {
        super(ModMenus.METAL_FORGE.get(), id);
        // Checks the sizes before any slot or readout indexes into the container or the data.
        method_17359(container, MACHINE_SLOTS);
        method_17361(data, MetalForgeBlockEntity.DATA_COUNT);
        this.container = container;
        this.data = data;
        this.level = inventory.field_7546.method_37908();
        // Paired with the close call in method_7595.
        container.method_5435(inventory.field_7546);

        for (int i = 0; i < MetalForgeBlockEntity.MELT_SLOTS; i++) {
            method_7621(new class_1735(container, i, MELT_SLOT_POS[i][0], MELT_SLOT_POS[i][1]) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return MetalForgeBlockEntity.isMeltable(level, stack);
                }
            });
        }
        method_7621(new class_1735(container, MetalForgeBlockEntity.FUEL_SLOT, FUEL_SLOT_POS[0], FUEL_SLOT_POS[1]) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // The fuel slot also accepts class_1802.field_8550 even when isFuel rejects it.
                return MetalForgeBlockEntity.isFuel(stack) || stack.method_31574(class_1802.field_8550);
            }
        });

        // Player inventory then hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9..35 form the grid, at menu slots 4..30. Indices 0..8 are the
                // hotbar, at 31..39, which INV_END and HOTBAR_END rely on.
                method_7621(new class_1735(inventory, col + row * 9 + 9, INV_X + col * 18, INV_Y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The grid's last row sits at INV_Y + 36 = 55, so y 77 leaves a 4 px gap below it.
            method_7621(new class_1735(inventory, col, INV_X + col * 18, 77));
        }

        // Registers the fields for syncing. Without this, the readouts below would never change on
        // the client.
        method_17360(data);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();

        // Machine slots empty into the inventory, filling from the hotbar end first (the reverse
        // flag). Inventory stacks try the fuel slot only if isFuel accepts them, then the melt
        // slots, then the other inventory region.
        if (index < MACHINE_SLOTS) {
            if (!method_7616(stack, MACHINE_SLOTS, HOTBAR_END, true)) return class_1799.field_8037;
        } else if (!MetalForgeBlockEntity.isFuel(stack) || !method_7616(stack, MetalForgeBlockEntity.FUEL_SLOT, MACHINE_SLOTS, false)) {
            // Not fuel, or the fuel slot is full: try the melt slots, then
            // shuffle between grid and hotbar.
            if (MetalForgeBlockEntity.isMeltable(level, stack)) {
                // A meltable stack that no melt slot takes stays where it is. It is not shuffled
                // within the inventory.
                if (!method_7616(stack, 0, MetalForgeBlockEntity.MELT_SLOTS, false)) return class_1799.field_8037;
            } else if (index < INV_END) {
                if (!method_7616(stack, INV_END, HOTBAR_END, false)) return class_1799.field_8037;
            } else {
                if (!method_7616(stack, MACHINE_SLOTS, INV_END, false)) return class_1799.field_8037;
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

    // --- synced readouts, for the screen ---

    public int burnTime() { return data.method_17390(MetalForgeBlockEntity.DATA_BURN); }
    public int burnDuration() { return data.method_17390(MetalForgeBlockEntity.DATA_BURN_TOTAL); }

    /** 0..1 melt progress for melt slot {@code i}. */
    public float meltProgress(int i) {
        int total = data.method_17390(MetalForgeBlockEntity.DATA_TIME + i);
        // Elapsed over total, clamped to 1: 30 of 120 gives 0.25. A total of zero or less means
        // idle and gives 0, which also avoids a division by zero.
        return total <= 0 ? 0f : Math.min(1f, (float) data.method_17390(MetalForgeBlockEntity.DATA_PROGRESS + i) / total);
    }

    public int fluidAmount() { return data.method_17390(MetalForgeBlockEntity.DATA_AMOUNT); }

    public class_3611 fluid() {
        int id = data.method_17390(MetalForgeBlockEntity.DATA_FLUID);
        // A negative id means no fluid and maps to the empty fluid.
        return id < 0 ? class_3612.field_15906 : class_7923.field_41173.method_10200(id);
    }

    public ForgeStructure.Problem status() {
        int s = data.method_17390(MetalForgeBlockEntity.DATA_STATUS);
        ForgeStructure.Problem[] all = ForgeStructure.Problem.values();
        // Any value outside the enum's ordinals falls back to FLOOR.
        return s >= 0 && s < all.length ? all[s] : ForgeStructure.Problem.FLOOR;
    }
}
