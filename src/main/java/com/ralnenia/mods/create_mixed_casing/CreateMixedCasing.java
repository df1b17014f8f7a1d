/*
 * Mod entry point. The constructor registers configs, the creative tab, items, block entity types
 * and blocks through a shared Registrate instance, and on the client it also wires in the Client
 * hooks. The nested ClientModEvents class adds a decorator to Create's wrench. It also hides the
 * offhand item during hand rendering while the player holds a wrench, has a fluid pipe in the
 * offhand and aims at a casing, with two config options gating that behaviour.
 */
package com.ralnenia.mods.create_mixed_casing;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.ralnenia.mods.create_mixed_casing.item.MixedWrenchItemDecorator;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlockEntityTypes;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedCreativeTab;
import com.ralnenia.mods.create_mixed_casing.registry.MixedItems;
import com.mojang.logging.LogUtils;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.Create;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;
import com.simibubi.create.foundation.item.KineticStats;
import com.simibubi.create.foundation.item.TooltipModifier;
import com.tterrag.registrate.util.RegistrateDistExecutor;

import net.createmod.catnip.lang.FontHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(CreateMixedCasing.MODID)
public class CreateMixedCasing
{
    public static final String MODID = "create_mixed_casing";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registrate for this mod's own entries; the cast tells the compiler which overload of
     * defaultCreativeTab receives the null argument.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MODID)
            .defaultCreativeTab((ResourceKey<CreativeModeTab>)null);

    //used for accessing internal create registrate instead of having to create a new one
    public static CreateRegistrate CREATE_REGISTRATE;

    static {
        // Items registered through REGISTRATE get a tooltip built from their item description in
        // Create's standard palette, followed by their kinetic stats.
        REGISTRATE.setTooltipModifierFactory(item -> new ItemDescription.Modifier(item, FontHelper.Palette.STANDARD_CREATE)
            .andThen(TooltipModifier.mapNull(KineticStats.create(item))));
    }

    public CreateMixedCasing(IEventBus modEventBus, ModContainer modContainer)
    {
        Configs.register(ModLoadingContext.get(), modContainer);

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        NeoForge.EVENT_BUS.register(this);

        // Filled here, before the item, block entity and block registration calls below, so those
        // steps run with it already set.
        CreateMixedCasing.CREATE_REGISTRATE = Create.registrate();
        CreateMixedCasing.REGISTRATE.registerEventListeners(modEventBus);

        MixedCreativeTab.register(modEventBus);

        MixedItems.register(modEventBus);

        // Client.onCtorClient runs only on the client; the nested lambda keeps the reference to
        // Client inside a body that is not run on a dedicated server.
        RegistrateDistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            Client.onCtorClient(modEventBus);
        });

        MixedBlockEntityTypes.register();
        MixedBlocks.register();
    }

    public static ResourceLocation asResource(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
        }
        @SubscribeEvent
        public static void registerItemDecorations(RegisterItemDecorationsEvent e) {
            e.register(AllItems.WRENCH, MixedWrenchItemDecorator.DECORATOR);
        }

        @SubscribeEvent
        public static void onRenderPlayerHand(RenderHandEvent event) {
            // Three early exits: the client render option and the server encasing mode must both
            // be on, and only the offhand pass is handled, since the offhand item is the one that
            // gets hidden.
            if (!Configs.client().wrenchModelRender.get()) return;
            if (!Configs.server().wrenchEncasingBehavior.get()) return;
            if (event.getHand() == InteractionHand.MAIN_HAND) return;

            var off = event.getItemStack().getItem();
            var player = Minecraft.getInstance().player;
            // The main hand item is read from the player because the event only carries the stack
            // of the hand being rendered.
            var main = player.getMainHandItem().getItem();

            if (main != AllItems.WRENCH.asItem()) return;

            // Stays null when the crosshair is not on a block, and then fails the instanceof check
            // below.
            Block block = null;
            if (Minecraft.getInstance().hitResult instanceof BlockHitResult result) {
                block = player.level().getBlockState(result.getBlockPos()).getBlock();
            }

            // Hide the offhand item while it is about to be encased into the targeted casing
            if (can_be_encased(off) && block instanceof CasingBlock && !player.isShiftKeyDown()) {
                // Scaling every axis to zero collapses the offhand model to a point. Example: with
                // a wrench in the main hand, a fluid pipe in the offhand and a casing under the
                // crosshair, the pipe vanishes, while sneaking keeps it visible.
                event.getPoseStack().scale(0f, 0f, 0f);
            }

        }

        /**
         * Only the fluid pipe item counts as encasable here, so any other offhand item renders
         * normally in this hook.
         */
        private static boolean can_be_encased(Item item) {
            return item == AllBlocks.FLUID_PIPE.asItem();
        }
    }
}
