/*
 * Exercises the forge drain, quench bucket and smithing anvil blocks by placing them and acting on
 * them as a player, checking mostly the action-bar message each action leaves. use() holds the
 * stack and calls the state's item-use handler. It calls onUse only when that handler returns
 * class_9062.field_47731, then returns the last action-bar message. That message is compared with
 * the text message() builds from a message.ixvaro. key.
 */
package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvaro.block.ForgeControllerBlock;
import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.registry.ModBlocks;
import com.ixvaro.registry.ModComponents;
import com.ixvaro.registry.ModFluids;
import com.ixvaro.registry.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9062;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class StationRefusalsTest {

    /**
     * Shared by all three tests, so blocks placed by one stay for the others; each test works at
     * its own coordinates (1–5, 10, 20) so none disturbs another.
     */
    private static final class_3218 world = MinecraftServer.create().method_30002();
    private static final class_3222 player = new class_3222(world.method_8503(), world, "smith");

    // Every refusal of the drain reaches the player as its action-bar message and changes nothing.
    @Test
    void drainRefusals() {
        // From (1,1,1) to (4,4,4), a position is core when y > 1 and neither x nor z has remainder
        // 1 mod 3, so x and z are 2 or 3 and y runs 2–4. For example, (2,3,3) is core, while
        // (4,2,2) is wall. Core gets class_2246.field_10124 and everything else gets bricks: a
        // floor and four walls round a 2×2 column.
        for (class_2338 p : class_2338.method_10097(new class_2338(1, 1, 1), new class_2338(4, 4, 4))) {
            boolean core = p.method_10264() > 1 && p.method_10263() % 3 != 1 && p.method_10260() % 3 != 1;
            set(p, (core ? class_2246.field_10124 : ModBlocks.get("forge_bricks")).method_9564());
        }
        class_2338 drain = new class_2338(4, 2, 2);
        set(drain, ModBlocks.get("forge_drain").method_9564().method_11657(ForgeControllerBlock.field_11177, class_2350.field_11034));
        // No controller has been placed yet, so both a field_8550 stack and an empty hand give
        // no_forge.
        assertEquals(message("drain.no_forge"), use(drain, new class_1799(class_1802.field_8550)));
        assertEquals(message("drain.no_forge"), use(drain, class_1799.field_8037));

        // With the controller in the z = 1 wall the drain finds a forge, and the refusal moves on
        // to the missing mold.
        class_2338 controller = new class_2338(2, 2, 1);
        set(controller, ModBlocks.get("forge_controller").method_9564().method_11657(ForgeControllerBlock.field_11177, class_2350.field_11043));
        var forge = (MetalForgeBlockEntity) world.method_8321(controller);
        assertEquals(message("drain.no_mold"), use(drain, class_1799.field_8037));
        set(new class_2338(5, 1, 2), ModBlocks.get("mold_pickaxe_head").method_9564());
        // The mold at (5,1,2), just outside the drain's x = 4 wall and one block lower, is found,
        // so the next refusal is the empty tank.
        assertEquals(message("drain.empty"), use(drain, class_1799.field_8037));

        forge.fillForTest(ModFluids.source(Metal.TUNGSTEN), 200);
        // With 200 filled, the expected message carries 270 first and the tank's 200 second.
        assertEquals(message("drain.need", 270, 200), use(drain, class_1799.field_8037));
        // Holding a field_8550 stack with the same shortfall gives not_enough instead, and the
        // stack read back through method_6047 is still field_8550.
        assertEquals(message("drain.not_enough"), use(drain, new class_1799(class_1802.field_8550)));
        assertTrue(player.method_6047().method_31574(class_1802.field_8550));
        class_1792 tin = ModFluids.MOLTEN.get(Metal.TIN).bucket().get();
        assertEquals(message("drain.no_space"), use(drain, new class_1799(tin)));
        assertTrue(player.method_6047().method_31574(tin));
        class_1863 recipes = world.method_8433();
        // The snapshot is taken before the recipes are cleared so the full list can be put back;
        // the later steps need it.
        var all = List.copyOf(recipes.method_8126());
        recipes.setRecipes(List.of());
        assertEquals(message("drain.no_recipe"), use(drain, class_1799.field_8037));
        recipes.setRecipes(all);
        // None of the refusals above drew from the tank: it still holds the 200.
        assertEquals(200, forge.tank().amount());

        forge.fillForTest(ModFluids.source(Metal.TUNGSTEN), 100);
        // A drain that goes through sends no action-bar message, so use returns null; the use
        // right after it is refused with mold_busy.
        assertNull(use(drain, class_1799.field_8037));
        assertEquals(message("drain.mold_busy"), use(drain, class_1799.field_8037));
    }

    // Each quench result reaches the player as its action-bar message; an unforged item gets none.
    @Test
    void quenchResults() {
        class_2338 bucket = new class_2338(10, 1, 10);
        set(bucket, ModBlocks.get("quench_bucket").method_9564());
        assertNull(use(bucket, new class_1799(item("steel_sword"))));
        // Ages 100, 400 and 700 before world.method_8510() give excellent, good and cooled in
        // turn.
        assertEquals(message("quench.excellent"), use(bucket, forged(100)));
        class_1799 excellent = player.method_6047();
        assertEquals(message("quench.good"), use(bucket, forged(400)));
        assertEquals(message("quench.cooled"), use(bucket, forged(700)));
        int durability = excellent.method_7936();
        // Restamping FORGED_AT with the current world.method_8510() makes the sword look fresh,
        // yet a second quench still reports already and leaves method_7936's value as it was.
        excellent.method_57379(ModComponents.FORGED_AT.get(), world.method_8510());
        assertEquals(message("quench.already"), use(bucket, excellent));
        assertEquals(durability, excellent.method_7936());
    }

    // An output with no room for one more result stops the anvil without using input or hammer.
    @Test
    void anvilRefusesFullOutput() {
        class_2338 at = new class_2338(20, 1, 20);
        set(at, ModBlocks.get("smithing_anvil").method_9564());
        var anvil = (SmithingAnvilBlockEntity) world.method_8321(at);
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(item("crude_steel_chunk")));
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("iron_smithing_hammer")));
        anvil.method_5447(SmithingAnvilBlockEntity.OUTPUT, new class_1799(ModItems.INGOTS.get(Metal.STEEL).get(), 64));
        assertFalse(anvil.strike(player));
        // strikes() at 0 and the single crude_steel_chunk still in INPUT show the refusal came
        // before any strike was counted.
        assertEquals(0, anvil.strikes());
        assertEquals(1, anvil.method_5438(SmithingAnvilBlockEntity.INPUT).method_7947());
    }

    private static void set(class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 3);
    }

    private static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(IxvaRo.id(name));
    }

    private static class_2561 message(String key, Object... args) {
        return class_2561.method_43469("message.ixvaro." + key, args);
    }

    /**
     * Stamps FORGED_AT age before now: with world.method_8510() at 1000, forged(400) stores 600.
     */
    private static class_1799 forged(long age) {
        class_1799 sword = new class_1799(item("steel_sword"));
        sword.method_57379(ModComponents.FORGED_AT.get(), world.method_8510() - age);
        return sword;
    }

    private static class_2561 use(class_2338 pos, class_1799 held) {
        // Clearing first stops an earlier call's message from being returned here, so a silent use
        // gives null.
        player.clearMessages();
        player.method_6122(class_1268.field_5808, held);
        class_2680 state = world.method_8320(pos);
        class_3965 hit = new class_3965(pos.toCenter(), class_2350.field_11036, pos, true);
        if (state.onUseWithItem(held, world, player, class_1268.field_5808, hit) == class_9062.field_47731) {
            state.onUse(world, player, hit);
        }
        return player.getLastActionBar();
    }
}
