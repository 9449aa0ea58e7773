/*
 * Boots one client with its integrated server for all tests, places blocks in the server's world
 * at offsets from its method_43126 position, then drives the client to open screens and render
 * frames, and reads back what was drawn. The helper set places blocks, forge builds and fills a
 * whole forge, and render captures a frame with the mouse at a chosen point. Every test shares one
 * world, so each builds at its own x offset: the forges at 1..4 and 11..14, the anvil at -2, the
 * rack at 16 and the mold at 18. Each test ends by closing its screen.
 */
package com.ixvaro;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvaro.block.ForgeControllerBlock;
import com.ixvaro.block.RackBlockEntity;
import com.ixvaro.client.ForgeBookScreen;
import com.ixvaro.client.MetalForgeScreen;
import com.ixvaro.client.SmithingAnvilScreen;
import com.ixvaro.content.Metal;
import com.ixvaro.metalforge.CastingBlockEntity;
import com.ixvaro.metalforge.MetalForgeBlockEntity;
import com.ixvaro.metalforge.MetalTank;
import com.ixvaro.metalforge.SmithingAnvilBlockEntity;
import com.ixvaro.registry.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.client.VertexRecorder;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod in the README's client start: screens, renderers, tooltips. */
class ClientTest {
    /**
     * Started once in start and shared, so later tests see every block and tick the earlier ones
     * left behind.
     */
    private static class_310 client;
    /**
     * The server-side world from method_30002; tests place blocks and read block entities here,
     * and read the client's copies through client.field_1687.
     */
    private static class_3218 world;

    @BeforeAll
    static void start() {
        client = Main.start();
        world = client.getServer().method_30002();
    }

    /**
     * Setting the screen to null closes whatever a test opened, so the next test's
     * assertInstanceOf sees only the screen it opened itself.
     */
    @AfterEach
    void close() {
        client.method_1507(null);
    }

    /**
     * Flag 3 updates neighbours and sends the change to clients. The absolute position is returned
     * so callers can fetch the block entity that the block created.
     */
    private static class_2338 set(int x, int y, int z, class_2680 state) {
        class_2338 pos = world.method_43126().method_10069(x, y, z);
        world.method_8652(pos, state, 3);
        return pos;
    }

    /**
     * Looks up one of the mod's items by its path under IxvaRo.id's namespace.
     */
    private static class_1792 item(String name) {
        return class_7923.field_41178.method_10223(IxvaRo.id(name));
    }

    // The 4×4×4 forge of the forge_structure game test at x + 1..4, holding 5000 mB of steel.
    private static MetalForgeBlockEntity forge(int at) {
        for (int x = 1; x <= 4; x++) {
            for (int z = 1; z <= 4; z++) {
                for (int y = 1; y <= 4; y++) {
                    // A cell is wall on the floor layer (y 1) or on any of the four sides, which
                    // leaves a 2×2 core three high (x and z 2..3, y 2..4) with no roof. For
                    // example, x 2, z 3, y 3 is air and x 4, z 2, y 3 is wall.
                    boolean wall = y == 1 || x == 1 || x == 4 || z == 1 || z == 4;
                    set(at + x, y, z, (wall ? ModBlocks.get("forge_bricks") : class_2246.field_10124).method_9564());
                }
            }
        }
        set(at + 1, 3, 2, ModBlocks.get("forge_glass").method_9564());
        set(at + 4, 2, 2, ModBlocks.get("forge_drain").method_9564().method_11657(ForgeControllerBlock.field_11177, class_2350.field_11034));
        // The controller replaces the front wall brick at x 2, z 1. It faces north, so the core
        // lies behind it, as the glass and drain also replace wall bricks.
        class_2338 pos = set(at + 2, 2, 1, ModBlocks.get("forge_controller").method_9564()
                .method_11657(ForgeControllerBlock.field_11177, class_2350.field_11043));
        // The controller's block entity is the forge, created by
        // ForgeControllerBlock.method_10123.
        MetalForgeBlockEntity forge = (MetalForgeBlockEntity) world.method_8321(pos);
        // Filling the tank directly gives every forge test 5000 mB of steel without melting
        // anything.
        forge.fillForTest(ModFluids.source(Metal.STEEL), 5000);
        return forge;
    }

    // Renders the screen with the mouse at x, y as a PNG file and reads it back.
    private static class_332 render(int x, int y) throws Exception {
        client.mouseMove(x, y);
        Path file = Files.createTempFile("screen", ".png");
        BufferedImage image = client.saveScreenshot(file);
        // The pixel under the mouse must match between the returned image and the PNG read back
        // from disk, so the file holds the same frame.
        assertEquals(image.getRGB(x, y), ImageIO.read(file.toFile()).getRGB(x, y));
        Files.delete(file);
        // The frame returned records its texts, textures, fills and tooltips, which the tests
        // query instead of pixels.
        return client.getLastFrame();
    }

    /**
     * Only the strings of each drawn text, for containment checks.
     */
    private static List<String> texts(class_332 frame) {
        return frame.getTexts().stream().map(class_332.DrawnText::text).toList();
    }

    @Test
    void forgeControllerOpensForgeScreen() throws Exception {
        MetalForgeBlockEntity forge = forge(0);
        forge.method_5447(0, new class_1799(ModItems.INGOTS.get(Metal.STEEL).get()));
        forge.method_5447(MetalForgeBlockEntity.FUEL_SLOT, new class_1799(class_1802.field_8713));
        // An ingot goes in slot 0 and an item in FUEL_SLOT, and 30 server ticks run before the
        // screen opens, so the melt bar and flame have something to show.
        client.runTicks(30);
        // The use goes through the main hand, opens the menu on the server and brings up the
        // client's screen.
        client.useBlock(forge.method_11016(), class_1268.field_5808);
        assertInstanceOf(MetalForgeScreen.class, client.getScreen());
        // The panel is 256×168 centred in 480×270: its corner is at 112, 51.
        class_332 frame = render(112 + 20, 51 + 80);
        assertEquals(List.of(List.of("Molten Steel", forge.tank().amount() + " / 10000 mB")), frame.getTooltips());
        assertTrue(texts(frame).containsAll(List.of("Metal Forge", "1000", "5000", "10000")));
        assertTrue(frame.getTextures().stream().anyMatch(t -> t.texture().equals(IxvaRo.id("block/molten_steel_still"))));
        // The first melt bar (u 16, v 224) and the flame (u 0) are drawn.
        assertTrue(frame.getTextures().stream().anyMatch(t -> t.x() == 112 + 91 && t.u() == 16 && t.v() == 224 && t.width() > 0));
        assertTrue(frame.getTextures().stream().anyMatch(t -> t.x() == 112 + 40 && t.u() == 0 && t.v() >= 224));
        // The structure is whole, so there is no warning yet.
        assertFalse(texts(frame).contains("A wall block is missing"));

        set(3, 3, 4, class_2246.field_10124.method_9564());
        // Air at x 3, y 3, z 4 removes a back-wall brick of the forge at offset 0. The 21 ticks
        // give the forge time to notice before the next frame.
        client.runTicks(21);
        frame = render(0, 0);
        assertTrue(texts(frame).contains("A wall block is missing"));
        // The warning comes with a fill of colour 0xB0000000.
        assertTrue(frame.getFills().stream().anyMatch(f -> f.color() == 0xB0000000));
    }

    @Test
    void anvilScreenButtonStrikes() throws Exception {
        // The anvil is placed in its default state, and the input chunk and hammer go straight
        // into its slots.
        class_2338 pos = set(-2, 1, -2, ModBlocks.get("smithing_anvil").method_9564());
        SmithingAnvilBlockEntity anvil = (SmithingAnvilBlockEntity) world.method_8321(pos);
        anvil.method_5447(SmithingAnvilBlockEntity.INPUT, new class_1799(item("crude_steel_chunk")));
        anvil.method_5447(SmithingAnvilBlockEntity.HAMMER, new class_1799(item("iron_smithing_hammer")));
        client.useBlock(pos, class_1268.field_5808);
        SmithingAnvilScreen screen = assertInstanceOf(SmithingAnvilScreen.class, client.getScreen());
        // The panel's corner is at 152, 52; the strike button is at 78, 14 on it.
        class_332 frame = render(152 + 85, 52 + 20);
        // Before any strike, the tooltip counts the first of four.
        assertEquals(List.of(List.of("Strike", "Strike 1 of 4")), frame.getTooltips());
        // click returns whether the click was handled. One strike then shows both in the block
        // entity and in the screen's menu, so the server and the menu agree.
        assertTrue(client.click(152 + 85, 52 + 20, 0));
        assertEquals(1, anvil.strikes());
        assertEquals(1, screen.getHandler().strikes());
    }

    @Test
    void manualOpensBookAndTurnsPages() throws Exception {
        // The manual goes into the server player's hand and is used from the client.
        client.getServerPlayer().method_6122(class_1268.field_5808, new class_1799(ModItems.MANUAL.get()));
        client.useItem(class_1268.field_5808);
        assertInstanceOf(ForgeBookScreen.class, client.getScreen());
        // The spread is 256×180 with its corner at 112, 45.
        assertTrue(texts(render(0, 0)).containsAll(List.of("Forge Manual", "Metalwork from ore to blade", "Contents", "Casting", "1", "2")));
        // 230, 170 near the spread's lower right turns forward to pages 3 and 4; 12, 170 near the
        // lower left turns back to the contents.
        client.click(112 + 230, 45 + 170, 0);
        assertTrue(texts(render(0, 0)).containsAll(List.of("The Metal Forge", "3", "4")));
        client.click(112 + 12, 45 + 170, 0);
        assertTrue(texts(render(0, 0)).contains("Contents"));
        // The third contents entry, Casting, on the right page.
        client.click(112 + 140, 45 + 14 + 14 + 2 * 13 + 4, 0);
        // The y above is 45 + 14 + 14 + 26 + 4 = 103.
        List<String> shown = texts(render(0, 0));
        // The contents spread is left behind once the entry is followed.
        assertTrue(shown.contains("Casting") && !shown.contains("Contents"));
    }

    @Test
    void renderersDrawMoltenMetalAndRackedItems() {
        // This forge stands at x 11..14, apart from the first test's forge, which that test broke.
        MetalForgeBlockEntity server = forge(10);
        class_2338 rackPos = set(16, 1, 2, ModBlocks.get("sword_rack").method_9564());
        client.getServerPlayer().method_6122(class_1268.field_5808, new class_1799(item("cobalt_saber")));
        // Using the rack with the saber in hand puts it there. The 5 ticks let the rack and forge
        // reach the client world.
        client.useBlock(rackPos, class_1268.field_5808);
        client.runTicks(5);
        // Both renderers are built from a client context and given the client's copies of the
        // block entities, not the server's.
        class_5614.class_5615 context = new class_5614.class_5615(client);
        VertexRecorder vertices = new VertexRecorder();
        MetalForgeBlockEntity forge = (MetalForgeBlockEntity) client.field_1687.method_8321(server.method_11016());
        BlockEntityRendererRegistry.get(ModBlockEntities.METAL_FORGE.get()).create(context)
                .method_3569(forge, 0, new class_4587(), vertices, 0, 0);
        // A 2×2 core 3 high, half full: 4 surface quads at 1.5 and 16 wall quads on two levels.
        assertEquals(80, vertices.getAllVertices().size());
        // 4 + 16 quads of 4 vertices make the 80. The highest y, 1.5, is the surface of a 3-high
        // core at 5000 of 10000 mB.
        assertEquals(1.5f, vertices.getAllVertices().stream().map(v -> v.pos().y).max(Float::compare).get(), 1e-4);

        // The vertex recorder is reused; the rack is checked through the item renderer's record
        // instead.
        RackBlockEntity rack = (RackBlockEntity) client.field_1687.method_8321(rackPos);
        BlockEntityRendererRegistry.get(ModBlockEntities.RACK.get()).create(context)
                .method_3569(rack, 0, new class_4587(), vertices, 0, 0);
        // The first stack the item renderer drew is the racked saber.
        assertEquals(item("cobalt_saber"), client.method_1480().getRendered().get(0).stack().method_7909());
    }

    @Test
    void moldSendsItsCoolingAndCastingToClients() {
        class_2338 pos = set(18, 1, 2, ModBlocks.get("mold_ingot").method_9564());
        MetalTank tank = new MetalTank(1000);
        // 90 mB of steel is poured from a 1000 mB tank into the ingot mold on the server.
        tank.fill(ModFluids.source(Metal.STEEL), 90);
        ((CastingBlockEntity) world.method_8321(pos)).pour(tank);
        // One tick is enough for the client's copy of the mold to show the cooling.
        client.runTicks(1);
        CastingBlockEntity mold = (CastingBlockEntity) client.field_1687.method_8321(pos);
        assertTrue(mold.cooling() > 0);
        // After 60 more ticks, 3 s at 20 ticks a second, the client's copy holds the cast ingot.
        client.runTicks(60);
        assertEquals(ModItems.INGOTS.get(Metal.STEEL).get(), mold.result().method_7909());
    }

    @Test
    void tooltipsShowQuenchHeatAndTrait() {
        class_1799 quenched = new class_1799(item("steel_sword"));
        // Quench level 2 yields the excellent-quench line.
        quenched.method_57379(ModComponents.QUENCH.get(), 2);
        class_1799 hot = new class_1799(item("steel_sword"));
        // FORGED_AT set to the current world time makes the sword hot.
        hot.method_57379(ModComponents.FORGED_AT.get(), client.field_1687.method_8510());
        assertEquals(List.of("Steel Sword", "Excellent quench: +25% durability, +1 damage"), lines(quenched));
        assertEquals(List.of("Steel Sword", "Hot: quench within 30 s"), lines(hot));
        // A plain saber shows only its trait line.
        assertEquals(List.of("Cobalt Saber", "Sweeping blows"), lines(new class_1799(item("cobalt_saber"))));
    }

    /**
     * Turns a stack's client tooltip into plain strings.
     */
    private static List<String> lines(class_1799 stack) {
        return class_310.tooltipOf(stack).stream().map(class_327::stringOf).toList();
    }
}
