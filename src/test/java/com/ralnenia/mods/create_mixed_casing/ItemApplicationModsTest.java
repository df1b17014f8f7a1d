/*
 * Runs every test of ItemApplicationTest again under the optional-mods tag, since JUnit also runs
 * inherited test methods, and adds two checks for other mods. A block registered under the
 * createcasing namespace is treated as the add-on casing that its path names. A multi-state
 * copycat slab changes only the part that was clicked. The parent's at, click and has helpers and
 * its position P do the placing, clicking and counting.
 */
package com.ralnenia.mods.create_mixed_casing;

import static com.ralnenia.mods.create_mixed_casing.ItemApplicationTest.*;
import static com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.copycatsplus.copycats.Copycats;
import com.copycatsplus.copycats.content.copycat.slab.CopycatSlabBlock;
import com.copycatsplus.copycats.foundation.copycat.multistate.MultiStateCopycatBlockEntity;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

/** Runs the jobs of ItemApplicationTest again through the copycats variant of the mixin, and the mods' own jobs. */
@Tag("optional-mods")
class ItemApplicationModsTest extends ItemApplicationTest {
    @Test
    void createcasingBlockIsTestedAsTheItemItsPathNames() {
        ServerLevel level = Host.level();
        // Create Encased is present only by name: the test adds one of its blocks, named after an add-on casing.
        var block = BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("createcasing", "brass_spruce_casing"), new Block(Block.Properties.of()));
        // The block's path reads brass_spruce_casing, so an iron ingot turns it into iron spruce
        // casing and gives a brass ingot back.
        Player p = at(level, block.defaultBlockState(), Items.IRON_INGOT, 1);
        assertEquals(IRON_SPRUCE_CASING.get(), click(level, p));
        assertEquals(1, has(p, AllItems.BRASS_INGOT));
    }

    @Test
    void multiStateCopycatChangesOnlyTheClickedPart() {
        ServerLevel level = Host.level();
        // Two ingots are held so that the count can show that the first click uses one and the
        // second uses none.
        Player p = at(level, Copycats.COPYCAT_SLAB.getDefaultState(), AllItems.BRASS_INGOT, 2);
        var slab = (MultiStateCopycatBlockEntity) level.getBlockEntity(P);
        slab.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        // Only the bottom part gets a consumed item, so the top part has a material but was never
        // paid for.
        slab.setConsumedItem(CopycatSlabBlock.BOTTOM, new ItemStack(AllBlocks.ANDESITE_CASING));
        var parts = slab.getMaterialItemStorage();

        // Clicking the down face hits the bottom half of the slab.
        Host.rightClick(p, P, Direction.DOWN);
        assertEquals(BRASS_SPRUCE_CASING.getDefaultState(), parts.getMaterialItem(CopycatSlabBlock.BOTTOM).material());
        assertTrue(parts.getMaterialItem(CopycatSlabBlock.BOTTOM).consumedItem().is(BRASS_SPRUCE_CASING.asItem()));
        assertEquals(AllBlocks.ANDESITE_CASING.getDefaultState(), parts.getMaterialItem(CopycatSlabBlock.TOP).material());
        assertEquals(1, p.getMainHandItem().getCount());
        // The bottom part's old andesite casing comes back as one andesite alloy.
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
        // The top part was never paid for: it changes, keeps no item, and the ingot is kept.
        Host.rightClick(p, P, Direction.UP);
        assertEquals(BRASS_SPRUCE_CASING.getDefaultState(), parts.getMaterialItem(CopycatSlabBlock.TOP).material());
        assertTrue(parts.getMaterialItem(CopycatSlabBlock.TOP).consumedItem().isEmpty());
        assertEquals(1, p.getMainHandItem().getCount());
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
    }
}
