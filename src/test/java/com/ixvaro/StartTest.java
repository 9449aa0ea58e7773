package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixvaro.content.Metal;
import com.ixvaro.registry.ModFluids;

import net.minecraft.class_3609;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/** The mod started through the stand-in loader (fabric.mod.json's main entrypoint) registers its content. */
class StartTest {

    @Test
    void startRegistersContent() {
        MinecraftServer.create();
        assertEquals("Fabric", IxvaRo.platform().loaderName());

        assertNotNull(class_7923.field_41178.method_10223(IxvaRo.id("steel_ingot")));
        class_3609 molten = (class_3609) class_7923.field_41173.method_10223(IxvaRo.id("molten_steel"));
        assertSame(molten, ModFluids.source(Metal.STEEL));
        assertSame(class_7923.field_41178.method_10223(IxvaRo.id("molten_steel_bucket")), molten.method_15774());
        for (String type : new String[]{"melting", "alloying", "casting", "forging"}) {
            assertNotNull(class_7923.field_41188.method_10223(IxvaRo.id(type)), type);
            assertNotNull(class_7923.field_41189.method_10223(IxvaRo.id(type)), type);
        }
    }
}
