/*
 * Registers two Ponder storyboards, the metal and the plank mixed-casing showcase scenes, for the
 * casing blocks and for the casing plank and plate items. Both boards use the same schematic
 * resource made by Create.asResource. The block group adds the metal scene first and the item
 * group adds the plank scene first. Block entries are keyed by their holder id and items by their
 * registry key, so each maps to the ResourceLocation key the base helper expects.
 */
package com.ralnenia.mods.create_mixed_casing.ponder;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedItems;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.Create;
import com.tterrag.registrate.util.entry.ItemProviderEntry;

import net.createmod.catnip.registry.RegisteredObjectsHelper;
import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;

public class PonderIndex {
	static public void register(PonderSceneRegistrationHelper<ResourceLocation> helper) {
		// Registrate entries are deferred holders, so their id serves as the scene key without
		// resolving the block.
		PonderSceneRegistrationHelper<ItemProviderEntry<?, ?>> blockHelper = helper.withKeyFunction(DeferredHolder::getId);
		// This list also includes Create's own andesite, copper, brass and railway casings, so
		// those blocks show the mixed-casing scenes as well.
		blockHelper.forComponents(
				MixedBlocks.IRON_CASING,
				MixedBlocks.IRON_DARK_OAK_CASING,
				MixedBlocks.IRON_ACACIA_CASING,
				MixedBlocks.IRON_SPRUCE_CASING,
				MixedBlocks.ANDESITE_DARK_OAK_CASING,
				MixedBlocks.ANDESITE_ACACIA_CASING,
				MixedBlocks.ANDESITE_CHERRY_CASING,
				MixedBlocks.BRASS_SPRUCE_CASING,
				MixedBlocks.BRASS_ACACIA_CASING,
				MixedBlocks.BRASS_CHERRY_CASING,
				MixedBlocks.COPPER_DARK_OAK_CASING,
				MixedBlocks.COPPER_SPRUCE_CASING,
				MixedBlocks.COPPER_CHERRY_CASING,

				MixedBlocks.RAILWAY_ANDESITE_CASING,
				MixedBlocks.RAILWAY_COPPER_CASING,
				MixedBlocks.RAILWAY_IRON_CASING,
				AllBlocks.RAILWAY_CASING,

		AllBlocks.ANDESITE_CASING,
				AllBlocks.COPPER_CASING,
				AllBlocks.BRASS_CASING,
		MixedBlocks.BRASS_MIXED_CASING,
		MixedBlocks.ANDESITE_MIXED_CASING,
		MixedBlocks.IRON_MIXED_CASING,
		MixedBlocks.COPPER_MIXED_CASING
		)
				.addStoryBoard(Create.asResource("mixed_encasing_showcase"), KineticsScenes::mixed_casing_metal_showcase)
				.addStoryBoard(Create.asResource("mixed_encasing_showcase"), KineticsScenes::mixed_casing_plank_showcase);
		// Items are passed as resolved objects, so this key function looks up each item's registry
		// key.
		PonderSceneRegistrationHelper<Item> itemHelper = helper.withKeyFunction(RegisteredObjectsHelper::getKeyOrThrow);
		// get() resolves each plank and plate item when register runs.
		itemHelper.forComponents(
				MixedItems.SPRUCE_CASING_PLANK.get(),
				MixedItems.ACACIA_CASING_PLANK.get(),
				MixedItems.DARK_OAK_CASING_PLANK.get(),
				MixedItems.CHERRY_CASING_PLANK.get(),
				MixedItems.RAILWAY_CASING_PLATE.get(),
				MixedItems.MIXED_CASING_PLANK.get()
		)
				.addStoryBoard(Create.asResource("mixed_encasing_showcase"), KineticsScenes::mixed_casing_plank_showcase)
				.addStoryBoard(Create.asResource("mixed_encasing_showcase"), KineticsScenes::mixed_casing_metal_showcase);
	}

}
