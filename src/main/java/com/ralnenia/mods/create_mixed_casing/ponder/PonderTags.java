/*
 * Defines one Ponder tag, decoration, in this mod's namespace and fills it with the mixed casing
 * blocks, Create's railway casing, and the casing plank and plate items. register first creates
 * the tag with a brass mixed casing icon, a title and a description, and adds it to the Ponder
 * index. Only after that does it add members through two key helpers: holder ids for Registrate
 * entries and registry keys for resolved items.
 */
package com.ralnenia.mods.create_mixed_casing.ponder;

import com.ralnenia.mods.create_mixed_casing.CreateMixedCasing;
import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedItems;
import com.simibubi.create.AllBlocks;
import com.tterrag.registrate.util.entry.ItemProviderEntry;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.List;

import net.createmod.catnip.registry.RegisteredObjectsHelper;
import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;

public class PonderTags {
    /**
     * Shared tag id; both the tag definition and every addToTag call use it, so all members land
     * in this one tag.
     */
    public static final ResourceLocation DECORATION = loc("decoration");

    private static ResourceLocation loc(String id) {
        return CreateMixedCasing.asResource(id);
    }

    public static void register(PonderTagRegistrationHelper<ResourceLocation> helper) {
        // Registrate block entries are keyed by their holder id, as in PonderIndex.
        PonderTagRegistrationHelper<RegistryEntry<?, ?>> entryHelper =helper.withKeyFunction(DeferredHolder::getId);
        // Resolved items are keyed by their registry key.
        PonderTagRegistrationHelper<ItemLike> itemHelper = helper.withKeyFunction(RegisteredObjectsHelper::getKeyOrThrow);
        // The tag is created and indexed before any members are added below.
        helper.registerTag(DECORATION)
                .item(MixedBlocks.BRASS_MIXED_CASING.get(), true, false)
                .title("Create Mixed Casing")
                .description("Customize your factory and build with mixed variants of your favorite casings.")
                .addToIndex().register();
        // Unlike PonderIndex's block list, this one leaves out Create's plain andesite, copper and
        // brass casings. Those blocks show the showcase scenes but are not in this tag. Create's
        // railway casing is included.
        List<ItemProviderEntry<?, ?>> entries = List.of(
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

                MixedBlocks.BRASS_MIXED_CASING,
                MixedBlocks.ANDESITE_MIXED_CASING,
                MixedBlocks.IRON_MIXED_CASING,
                MixedBlocks.COPPER_MIXED_CASING
        );
        // Each block entry is added through its own addToTag call on the same tag.
        entries.forEach(e -> entryHelper.addToTag(DECORATION).add(e));
        // The plank and plate items are resolved with get() here and keyed through the item
        // helper, matching the item list in PonderIndex.
        itemHelper.addToTag(DECORATION).add(MixedItems.SPRUCE_CASING_PLANK.get());
        itemHelper.addToTag(DECORATION).add(MixedItems.ACACIA_CASING_PLANK.get());
        itemHelper.addToTag(DECORATION).add(MixedItems.DARK_OAK_CASING_PLANK.get());
        itemHelper.addToTag(DECORATION).add(MixedItems.CHERRY_CASING_PLANK.get());
        itemHelper.addToTag(DECORATION).add(MixedItems.RAILWAY_CASING_PLATE.get());
        itemHelper.addToTag(DECORATION).add(MixedItems.MIXED_CASING_PLANK.get());
    }
}
