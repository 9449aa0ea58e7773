/*
 * Runs the faw_debug command on a server created with fabric.development set. It first runs as a
 * permission-level 2 source, whose open_forge, open and strike subcommands act on a lone
 * controller and an anvil. It then aims each subcommand at the wrong position, and finally runs as
 * a level 0 source. A success returns 1; a failure returns 0 and records one error message.
 */
package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.ixvaro.metalforge.MetalForgeMenu;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.metalforge.SmithingAnvilMenu;
import com.ixvaro.registry.ModBlocks;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DebugCommandsTest {

    // In a development environment an operator opens the forge and any menu and strikes the anvil.
    @Test
    void debugCommands() {
        // Set before MinecraftServer.create, so the server starts with it already in place.
        System.setProperty("fabric.development", "true");
        MinecraftServer server = MinecraftServer.create();
        class_3218 world = server.method_30002();
        class_2170 commands = server.getCommandManager();
        class_3222 player = new class_3222(server, world, "op");
        world.method_8652(new class_2338(0, 1, 0), ModBlocks.get("smithing_anvil").method_9564(), 3);
        // The controller stands alone with no forge built, yet open_forge still opens its menu.
        world.method_8652(new class_2338(5, 1, 0), ModBlocks.get("forge_controller").method_9564(), 3);
        var anvil = (SmithingAnvilBlockEntity) world.method_8321(new class_2338(0, 1, 0));
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(class_7923.field_41178.method_10223(IxvaRo.id("crude_steel_chunk"))));
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(class_7923.field_41178.method_10223(IxvaRo.id("iron_smithing_hammer"))));

        // The same player at level 2; the guest below uses level 0.
        class_2168 op = new class_2168(player, 2);
        assertEquals(1, commands.execute(op, "/faw_debug open_forge 5 1 0"));
        assertInstanceOf(MetalForgeMenu.class, player.currentScreenHandler);
        assertEquals(1, commands.execute(op, "/faw_debug open 0 1 0"));
        assertInstanceOf(SmithingAnvilMenu.class, player.currentScreenHandler);
        assertEquals(1, commands.execute(op, "/faw_debug strike 0 1 0"));
        assertEquals(1, anvil.strikes());

        // The anvil is not a forge, nothing stands at 9 1 0, and the controller cannot be struck.
        // Each error names the position.
        assertEquals(0, commands.execute(op, "/faw_debug open_forge 0 1 0"));
        assertEquals(0, commands.execute(op, "/faw_debug open 9 1 0"));
        assertEquals(0, commands.execute(op, "/faw_debug strike 5 1 0"));
        assertEquals(List.of("No metal forge at 0, 1, 0", "No menu at 9, 1, 0", "Cannot strike at 5, 1, 0"),
                op.getErrors().stream().map(class_2561::getString).toList());

        class_2168 guest = new class_2168(player, 0);
        // At level 0 the strike fails and the count stays at 1 from the earlier strike.
        assertEquals(0, commands.execute(guest, "/faw_debug strike 0 1 0"));
        assertEquals(1, anvil.strikes());
        assertEquals(1, guest.getErrors().size());
    }
}
