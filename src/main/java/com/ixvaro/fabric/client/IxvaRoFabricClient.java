/*
 * Registers the mod's client-side visuals and hooks once Fabric starts the client. Every
 * registration reads an entry from ModBlocks, ModFluids, ModMenus, ModBlockEntities or ModItems
 * through get(), so those entries must already exist when this runs. The molten fluid textures are
 * built from each metal's id, so a metal with id "x" uses block/molten_x_still and
 * block/molten_x_flow. Besides filling Fabric and vanilla registries, it installs two hooks into
 * shared code: the manual's opener and the tooltip callback.
 */
package com.ixvaro.fabric.client;

import com.ixvaro.IxvaRo;
import com.ixvaro.client.ForgeBookScreen;
import com.ixvaro.client.MetalForgeRenderer;
import com.ixvaro.client.MetalForgeScreen;
import com.ixvaro.client.ModClient;
import com.ixvaro.client.RackRenderer;
import com.ixvaro.client.SmithingAnvilScreen;
import com.ixvaro.item.ForgeManualItem;
import com.ixvaro.registry.ModBlockEntities;
import com.ixvaro.registry.ModBlocks;
import com.ixvaro.registry.ModFluids;
import com.ixvaro.registry.ModItems;
import com.ixvaro.registry.ModMenus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3929;

/** Fabric client-side registrations: render layers, fluid renderers, menu screens, BE renderers, tooltips, shield models. */
public class IxvaRoFabricClient implements ClientModInitializer {

    /**
     * Fabric calls this once on the client side; each step below only registers a handler, factory
     * or hook and draws nothing by itself.
     */
    @Override
    public void onInitializeClient() {
        // Glass and quench bucket use translucent rendering.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.get("forge_glass"), class_1921.method_23583());
        // Passing the same layer value as forge_glass puts the quench bucket in the same render
        // layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.get("quench_bucket"), class_1921.method_23583());
        // The grate uses cutout rendering.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.get("metal_grate"), class_1921.method_23581());

        // Molten fluids: one renderer per metal.
        ModFluids.MOLTEN.forEach((metal, molten) -> FluidRenderHandlerRegistry.INSTANCE.register(
                molten.source().get(), molten.flowing().get(),
                new SimpleFluidRenderHandler(
                        IxvaRo.id("block/molten_" + metal.id + "_still"),
                        IxvaRo.id("block/molten_" + metal.id + "_flow"))));

        // Menu screens.
        class_3929.method_17542(ModMenus.METAL_FORGE.get(),
                (menu, inventory, title) -> new MetalForgeScreen(menu, inventory, title));
        // Renderers are given as constructor references, so RackRenderer and MetalForgeRenderer
        // need a constructor matching the factory's single context parameter; the registry calls
        // the factory itself.
        BlockEntityRendererRegistry.register(ModBlockEntities.RACK.get(), RackRenderer::new);
        BlockEntityRendererRegistry.register(ModBlockEntities.METAL_FORGE.get(), MetalForgeRenderer::new);
        // Sets a static hook on ForgeManualItem; every call of opener builds a new ForgeBookScreen
        // and passes it to class_310.method_1551().method_1507.
        ForgeManualItem.opener = () -> class_310.method_1551().method_1507(new ForgeBookScreen());
        // Only the stack and the line list reach ModClient.addTooltip; the context and type
        // arguments are dropped here.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> ModClient.addTooltip(stack, lines));
        // Like the metal forge screen, the factory builds a new screen for each opened menu,
        // forwarding menu, inventory and title unchanged.
        class_3929.method_17542(ModMenus.SMITHING_ANVIL.get(),
                (menu, inventory, title) -> new SmithingAnvilScreen(menu, inventory, title));
        // Shields get a blocking model predicate.
        ModItems.SHIELDS.forEach(shield ->
                FabricModelPredicateProviderRegistry.register(shield.get(),
                        ModClient.BLOCKING, ModClient::blocking));
    }
}
