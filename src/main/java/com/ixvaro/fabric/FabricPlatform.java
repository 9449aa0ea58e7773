/*
 * Implements the Platform hooks on Fabric by registering content immediately and handing listeners
 * to Fabric API events. register puts the factory's object into the given registry under the mod's
 * namespace at call time and wraps the returned holder in a RegEntry whose getters return values
 * that already exist. registerMoltenMetal builds on register to create a source fluid, flowing
 * fluid, block and bucket for one Metal, then links them to one another, which can only happen
 * once all four exist. The other methods adapt Fabric builders, the fuel registry, and lifecycle,
 * tick and command events to the Platform signatures.
 */
package com.ixvaro.fabric;

import com.ixvaro.IxvaRo;
import com.ixvaro.block.MoltenMetalBehavior;
import com.ixvaro.content.Metal;
import com.ixvaro.platform.MoltenMetal;
import com.ixvaro.platform.Platform;
import com.ixvaro.platform.RegEntry;
import com.mojang.brigadier.CommandDispatcher;

import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_155;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1755;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_6880;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** Fabric implementation of {@link Platform} — direct registration, no deferral. */
public class FabricPlatform implements Platform {

    @Override
    public String loaderName() {
        return "Fabric";
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> RegEntry<T> register(class_2378<R> registry, String name, Supplier<T> factory) {
        class_2960 id = IxvaRo.id(name);
        // The factory runs right here, so objects are created in the order register is called, and
        // anything a factory reads must already be registered.
        class_6880.class_6883<R> holder = class_2378.method_47985(registry, id, factory.get());
        // Unchecked cast: the holder is typed by the registry's R, but its value is the T the
        // factory produced.
        T value = (T) holder.comp_349();
        return new RegEntry<T>() {
            @Override public class_2960 id()          { return id; }
            @Override public T get()                  { return value; }
            // The cast goes through a wildcard because Java will not cast a holder of R straight
            // to a holder of T.
            @Override public class_6880<T> holder() { return (class_6880<T>) (class_6880<?>) holder; }
        };
    }

    /** Build, register, and cross-bind the four pieces of a molten metal. */
    @Override
    public MoltenMetal registerMoltenMetal(Metal metal) {
        // For TIN this gives fluid and block "molten_tin", flowing fluid "flowing_molten_tin" and
        // bucket "molten_tin_bucket"; fluid and block share a path but live in different
        // registries.
        String name = "molten_" + metal.id;

        MoltenMetalFluid.Source source   = register(class_7923.field_41173, name, MoltenMetalFluid.Source::new).get();
        MoltenMetalFluid.Flowing flowing = register(class_7923.field_41173, "flowing_" + name, MoltenMetalFluid.Flowing::new).get();
        // Both fluids receive both references, because each one's source and flowing getters must
        // return the shared pair.
        source.bindFluids(source, flowing);
        flowing.bindFluids(source, flowing);

        // The block is created after the source fluid because its constructor takes that fluid.
        class_2248 block = register(class_7923.field_41175, name, () -> new MoltenMetalBlock(source, MoltenMetalBehavior.blockProperties())).get();

        class_1792.class_1793 bucketProps = new class_1792.class_1793()
                .method_7896(class_1802.field_8550)
                .method_7889(1);
        // Only metals flagged fireResistant get method_24359 on their bucket properties.
        if (metal.fireResistant) bucketProps.method_24359();
        class_1792 bucket = register(class_7923.field_41178, name + "_bucket", () -> new class_1755(source, bucketProps)).get();
        // Block and bucket are bound only after both are registered; before this, the fluids'
        // bucket getter returns null and their block-state conversion would throw.
        source.bindBlockAndBucket(block, bucket);
        flowing.bindBlockAndBucket(block, bucket);

        // The suppliers capture values that already exist, so they never trigger registration.
        return new MoltenMetal(() -> source, () -> flowing, () -> block, () -> bucket);
    }

    @Override
    public class_1761.class_7913 creativeTab() {
        return FabricItemGroup.builder();
    }

    @Override
    public boolean isDevelopment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }

    @Override
    public <T extends class_2586> class_2591<T> blockEntityType(BiFunction<class_2338, class_2680, T> factory,
                                                                      class_2248... blocks) {
        // factory::apply adapts the BiFunction to the builder's factory type; the resulting type
        // is tied to the given blocks.
        return FabricBlockEntityTypeBuilder.create(factory::apply, blocks).build();
    }

    @Override
    public <M extends class_1703> class_3917<M> menuType(BiFunction<Integer, class_1661, M> factory) {
        return new class_3917<>(factory::apply, class_7701.field_40182);
    }

    @Override
    public int burnTime(class_1799 stack) {
        // Empty stacks return 0 before any registry lookup, and a null lookup result for a
        // non-fuel item also becomes 0 instead of unboxing null.
        if (stack.method_7960()) return 0;
        Integer t = FuelRegistry.INSTANCE.get(stack.method_7909());
        return t == null ? 0 : t;
    }

    @Override
    public void onServerStarted(Consumer<MinecraftServer> listener) {
        ServerLifecycleEvents.SERVER_STARTED.register(listener::accept);
    }

    @Override
    public void onServerTick(Consumer<MinecraftServer> listener) {
        // Listeners run at the end of each server tick, after that tick's world updates.
        ServerTickEvents.END_SERVER_TICK.register(listener::accept);
    }

    /** True in development builds, or when the `fabric-api.gametest` system property is set. */
    @Override
    public boolean gameTestsTickedByLoader() {
        return class_155.field_1125 || System.getProperty("fabric-api.gametest") != null;
    }

    @Override
    public void onRegisterCommands(Consumer<CommandDispatcher<class_2168>> listener) {
        // Only the dispatcher is passed on, so listeners cannot tell registry access or
        // environment apart and register the same commands in every environment.
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, access, environment) -> listener.accept(dispatcher));
    }
}
