/*
 * Defines and registers the mod's single creative mode tab through a NeoForge DeferredRegister.
 * The tab supplier and its display-items callback hold only references, so blocks and items are
 * looked up later, when the game builds the tab contents after registration. register must be
 * given the mod event bus during startup for the tab to exist. MAIN_TAB and getBaseTab can only be
 * read after that registration has run.
 */
package com.ralnenia.mods.create_mixed_casing.registry;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllCreativeModeTabs;
import com.simibubi.create.AllItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MixedCreativeTab {
    /**
     * Binds this register to the creative tab registry under the create_mixed_casing namespace, so
     * the tab below gets the id create_mixed_casing:tab.
     */
    private static final DeferredRegister<CreativeModeTab> TAB_REGISTER =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "create_mixed_casing");

    /**
     * The builder runs inside the supplier, so the tab object is built when the register fires,
     * not when this class loads. withTabsBefore names Create's base tab, which places this tab
     * after it in the creative menu. The icon is a method reference, so the casing stack is made
     * only when the icon is asked for.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = TAB_REGISTER.register("tab",
        () -> CreativeModeTab.builder()
            .title(Component.translatable("creativetab.create_mixed_casing_tab"))
            .withTabsBefore(AllCreativeModeTabs.BASE_CREATIVE_TAB.getKey())
            .icon(MixedBlocks.BRASS_MIXED_CASING::asStack)
            .displayItems((parameters, output) -> {
                // Items appear in the tab in exactly the order they are accepted: crafting parts
                // first, then raw metals, casings and gearboxes. Each stack may be added only
                // once, because the vanilla display builder rejects a stack that is already
                // present.
                output.accept(MixedItems.MIXED_CASING_PLANK.get());
                output.accept(MixedItems.SPRUCE_CASING_PLANK.get());
                output.accept(MixedItems.DARK_OAK_CASING_PLANK.get());
                output.accept(MixedItems.CHERRY_CASING_PLANK.get());
                output.accept(MixedItems.ACACIA_CASING_PLANK.get());
                output.accept(MixedItems.RAILWAY_CASING_PLATE.get());

                // Ingredients from vanilla and Create are listed as well, so the metals the
                // casings are made from sit in this tab beside them.
                output.accept(Items.IRON_INGOT);
                output.accept(AllItems.ANDESITE_ALLOY);
                output.accept(AllItems.BRASS_INGOT);
                output.accept(Items.COPPER_INGOT);

                output.accept(MixedBlocks.BRASS_MIXED_CASING.get());
                output.accept(MixedBlocks.ANDESITE_MIXED_CASING.get());
                output.accept(MixedBlocks.COPPER_MIXED_CASING.get());
                output.accept(MixedBlocks.IRON_MIXED_CASING.get());

                // Casings are grouped by metal. Create's own andesite, brass, copper and railway
                // casings are placed at the head of their groups so each base casing sits with its
                // variants, and the iron group starts with this mod's IRON_CASING.
                output.accept(MixedBlocks.IRON_CASING.get());
                output.accept(MixedBlocks.IRON_DARK_OAK_CASING.get());
                output.accept(MixedBlocks.IRON_SPRUCE_CASING.get());
                output.accept(MixedBlocks.IRON_ACACIA_CASING.get());
                output.accept(AllBlocks.ANDESITE_CASING.get());
                output.accept(MixedBlocks.ANDESITE_DARK_OAK_CASING.get());
                output.accept(MixedBlocks.ANDESITE_ACACIA_CASING.get());
                output.accept(MixedBlocks.ANDESITE_CHERRY_CASING.get());
                output.accept(AllBlocks.BRASS_CASING.get());
                output.accept(MixedBlocks.BRASS_SPRUCE_CASING.get());
                output.accept(MixedBlocks.BRASS_ACACIA_CASING.get());
                output.accept(MixedBlocks.BRASS_CHERRY_CASING.get());
                output.accept(AllBlocks.COPPER_CASING.get());
                output.accept(MixedBlocks.COPPER_DARK_OAK_CASING.get());
                output.accept(MixedBlocks.COPPER_SPRUCE_CASING.get());
                output.accept(MixedBlocks.COPPER_CHERRY_CASING.get());
                output.accept(AllBlocks.RAILWAY_CASING.get());
                output.accept(MixedBlocks.RAILWAY_ANDESITE_CASING.get());
                output.accept(MixedBlocks.RAILWAY_COPPER_CASING.get());
                output.accept(MixedBlocks.RAILWAY_IRON_CASING.get());


                // Every gearbox is followed by its vertical variant. The vertical variant is a
                // separate item entry in MixedItems rather than a block, so both must be accepted
                // to show the pair.
                output.accept(MixedBlocks.IRON_MIXED_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_IRON_MIXED_GEARBOX.get());
                output.accept(MixedBlocks.BRASS_MIXED_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_BRASS_MIXED_GEARBOX.get());
                output.accept(MixedBlocks.COPPER_MIXED_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_COPPER_MIXED_GEARBOX.get());
                output.accept(MixedBlocks.ANDESITE_MIXED_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_ANDESITE_MIXED_GEARBOX.get());

                output.accept(MixedBlocks.IRON_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_IRON_GEARBOX.get());
                output.accept(MixedBlocks.IRON_DARK_OAK_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_IRON_DARK_OAK_GEARBOX.get());
                output.accept(MixedBlocks.IRON_SPRUCE_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_IRON_SPRUCE_GEARBOX.get());
                output.accept(MixedBlocks.IRON_ACACIA_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_IRON_ACACIA_GEARBOX.get());
                output.accept(MixedBlocks.BRASS_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_BRASS_GEARBOX.get());
                output.accept(MixedBlocks.BRASS_CHERRY_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_BRASS_CHERRY_GEARBOX.get());
                output.accept(MixedBlocks.BRASS_SPRUCE_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_BRASS_SPRUCE_GEARBOX.get());
                output.accept(MixedBlocks.BRASS_ACACIA_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_BRASS_ACACIA_GEARBOX.get());
                // Create's own gearbox and vertical gearbox sit among the andesite variants,
                // paired the same way as the mod's gearboxes.
                output.accept(AllBlocks.GEARBOX.get());
                output.accept(AllItems.VERTICAL_GEARBOX.get());
                output.accept(MixedBlocks.ANDESITE_CHERRY_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_ANDESITE_CHERRY_GEARBOX.get());
                output.accept(MixedBlocks.ANDESITE_DARK_OAK_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_ANDESITE_DARK_OAK_GEARBOX.get());
                output.accept(MixedBlocks.ANDESITE_ACACIA_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_ANDESITE_ACACIA_GEARBOX.get());
                output.accept(MixedBlocks.COPPER_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_COPPER_GEARBOX.get());
                output.accept(MixedBlocks.COPPER_CHERRY_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_COPPER_CHERRY_GEARBOX.get());
                output.accept(MixedBlocks.COPPER_SPRUCE_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_COPPER_SPRUCE_GEARBOX.get());
                output.accept(MixedBlocks.COPPER_DARK_OAK_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_COPPER_DARK_OAK_GEARBOX.get());
                output.accept(MixedBlocks.RAILWAY_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_RAILWAY_GEARBOX.get());
                output.accept(MixedBlocks.RAILWAY_ANDESITE_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_RAILWAY_ANDESITE_GEARBOX.get());
                output.accept(MixedBlocks.RAILWAY_COPPER_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_RAILWAY_COPPER_GEARBOX.get());
                output.accept(MixedBlocks.RAILWAY_IRON_GEARBOX.get());
                output.accept(MixedItems.VERTICAL_RAILWAY_IRON_GEARBOX.get());

            })
            .build());

    /**
     * Hooks the deferred register to the mod event bus. Call it during mod construction, before
     * registry events fire, or MAIN_TAB is never filled.
     */
    public static void register(IEventBus modEventBus) {
        TAB_REGISTER.register(modEventBus);
    }

    /**
     * Resolves the holder, which only works once the creative tab registry has been populated.
     */
    public static CreativeModeTab getBaseTab() {
        return MAIN_TAB.get();
    }
}
