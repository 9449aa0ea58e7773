/*
 * Places a molten steel block on a fresh server, spawns a pig inside it and runs a single world
 * tick. That one tick must both hurt the pig and set it alight.
 */
package com.ixvaro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvaro.content.Metal;
import com.ixvaro.registry.ModFluids;

import net.minecraft.class_1299;
import net.minecraft.class_1452;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class MoltenMetalTest {

    // A pig standing in molten metal is hurt and set on fire.
    @Test
    void moltenMetalBurnsEntities() {
        class_3218 world = MinecraftServer.create().method_30002();
        class_2248 molten = ModFluids.MOLTEN.get(Metal.STEEL).block().get();
        world.method_8652(new class_2338(0, 1, 0), molten.method_9564(), 3);
        class_1452 pig = class_1299.field_6093.create(world);
        pig.setPosition(0.5, 1, 0.5);
        world.spawnEntity(pig);
        // Health is read before the tick, so any loss comes from that tick.
        float health = pig.getHealth();
        world.tick();
        assertTrue(pig.getHealth() < health);
        assertTrue(pig.isOnFire());
    }
}
