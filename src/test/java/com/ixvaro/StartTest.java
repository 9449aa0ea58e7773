/*
 * Starts a server and checks by id what the mod registered: steel_ingot, and molten_steel, which
 * must be the very object ModFluids.source(Metal.STEEL) returns and whose method_15774 must give
 * the molten_steel_bucket entry. It also checks that each of four names is present in both
 * field_41188 and field_41189. Last, it runs faw_debug as the op source and expects an
 * unknown-command error.
 */
package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvaro.content.Metal;
import com.ixvaro.registry.ModFluids;

import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.class_3609;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The mod started through the stand-in loader (fabric.mod.json's main entrypoint) registers its content. */
class StartTest {

    @Test
    void startRegistersContent() {
        MinecraftServer server = MinecraftServer.create();
        assertEquals("Fabric", IxvaRo.platform().loaderName());

        assertNotNull(class_7923.field_41178.method_10223(IxvaRo.id("steel_ingot")));
        // The cast throws ClassCastException if the molten_steel entry is not a class_3609, so
        // this line also checks the entry's kind.
        class_3609 molten = (class_3609) class_7923.field_41173.method_10223(IxvaRo.id("molten_steel"));
        assertSame(molten, ModFluids.source(Metal.STEEL));
        assertSame(class_7923.field_41178.method_10223(IxvaRo.id("molten_steel_bucket")), molten.method_15774());
        for (String type : new String[]{"melting", "alloying", "casting", "forging"}) {
            assertNotNull(class_7923.field_41188.method_10223(IxvaRo.id(type)), type);
            assertNotNull(class_7923.field_41189.method_10223(IxvaRo.id(type)), type);
        }
        // Outside a development environment the debug commands are not registered.
        class_2168 op = new class_2168(new class_3222(server, server.method_30002(), "op"), 4);
        server.getCommandManager().execute(op, "faw_debug open 0 0 0");
        // Only the first error collected on op is read, so any earlier error on that source would
        // also fail this check.
        assertTrue(op.getErrors().get(0).getString().startsWith("Unknown or incomplete command"));
    }
}
