/*
 * Right-clicks Create blocks with ingots and casing planks in a fresh host level. Each test checks
 * which block, copycat material or belt casing type results, what leaves the hand, and where the
 * replaced material goes. Each test places its target at P with at() and hands the player a stack.
 * Most tests switch the matching server option off to show the block stays as it is, then on to
 * show the swap. The helpers read back the block, inventory counts and dropped item entities.
 */
package com.ralnenia.mods.create_mixed_casing;

import static com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks.*;
import static com.ralnenia.mods.create_mixed_casing.registry.MixedItems.DARK_OAK_CASING_PLANK;
import static com.ralnenia.mods.create_mixed_casing.registry.MixedItems.SPRUCE_CASING_PLANK;
import static org.junit.jupiter.api.Assertions.*;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.decoration.copycat.CopycatBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity.CasingType;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class ItemApplicationTest {
    static final BlockPos P = new BlockPos(0, 64, 0);

    static Player at(ServerLevel level, BlockState state, ItemLike held, int count) {
        level.setBlock(P, state, 3);
        // The off hand is empty, so only the main-hand stack can apply.
        return Host.player(level, new ItemStack(held, count), ItemStack.EMPTY);
    }

    static Block click(ServerLevel level, Player p) {
        // Clicks the centre of the top face and returns whatever block is at P afterwards.
        Host.rightClick(p, P, Direction.UP);
        return level.getBlockState(P).getBlock();
    }

    static int has(Player p, ItemLike item) {
        return p.getInventory().countItem(item.asItem());
    }

    static long dropped(ServerLevel level, ItemLike item) {
        // Each entity in the level is cast to ItemEntity, so this count assumes the level holds
        // only dropped items.
        return level.entities.stream().filter(e -> ((ItemEntity) e).getItem().is(item.asItem())).count();
    }

    @Test
    void casingSwapsMetalAndReturnsTheOldOne() {
        ServerLevel level = Host.level();
        Player p = at(level, AllBlocks.ANDESITE_CASING.getDefaultState(), AllItems.BRASS_INGOT, 2);
        // An event that is already cancelled when posted must leave the andesite casing in place.
        var handled = new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, P, new BlockHitResult(Vec3.atCenterOf(P), Direction.UP, P, false));
        handled.setCanceled(true);
        NeoForge.EVENT_BUS.post(handled);
        assertEquals(AllBlocks.ANDESITE_CASING.get(), level.getBlockState(P).getBlock());

        // A brass ingot on andesite casing gives brass spruce casing. One of the two ingots is
        // used, the andesite alloy goes into the inventory, and nothing drops.
        assertEquals(BRASS_SPRUCE_CASING.get(), click(level, p));
        assertEquals(1, p.getMainHandItem().getCount());
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
        assertEquals(0, level.entities.size());
        // Output option off: the alloy drops at the block.
        Configs.server().applicationRecipeOutputInInventory.set(false);
        // The block is reset to andesite casing so the second click has something to change.
        level.setBlock(P, AllBlocks.ANDESITE_CASING.getDefaultState(), 3);
        click(level, p);
        assertEquals(1, dropped(level, AllItems.ANDESITE_ALLOY));
        // Option on, but no room: dropped too.
        Configs.server().applicationRecipeOutputInInventory.set(true);
        Player full = at(level, AllBlocks.ANDESITE_CASING.getDefaultState(), AllItems.BRASS_INGOT, 64);
        // All 36 main inventory slots hold full stacks, so the returned alloy finds no room.
        for (int i = 0; i < 36; i++)
            full.getInventory().items.set(i, new ItemStack(AllItems.BRASS_INGOT, 64));
        assertEquals(BRASS_SPRUCE_CASING.get(), click(level, full));
        // The count is 2 because the alloy dropped earlier is still in the level; p's inventory is
        // unchanged.
        assertEquals(2, dropped(level, AllItems.ANDESITE_ALLOY));
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
    }

    @Test
    void gearboxTakesTheRecipeOfItsCasing() {
        ServerLevel level = Host.level();
        Player p = at(level, AllBlocks.GEARBOX.getDefaultState().setValue(BlockStateProperties.AXIS, Direction.Axis.X), Items.IRON_INGOT, 1);
        Configs.server().processApplicationRecipeOnGearbox.set(false);
        assertEquals(AllBlocks.GEARBOX.get(), click(level, p));
        Configs.server().processApplicationRecipeOnGearbox.set(true);
        // The gearbox is replaced in place and keeps its axis. The ingot is used, the alloy comes
        // back, and no casing item is handed out.
        assertEquals(IRON_SPRUCE_GEARBOX.get(), click(level, p));
        assertEquals(Direction.Axis.X, level.getBlockState(P).getValue(BlockStateProperties.AXIS));
        assertEquals(0, has(p, Items.IRON_INGOT));
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
        assertEquals(0, has(p, IRON_SPRUCE_CASING));

        // A dark oak plank on the brass spruce gearbox gives the plain brass gearbox.
        p = at(level, BRASS_SPRUCE_GEARBOX.getDefaultState(), DARK_OAK_CASING_PLANK.get(), 1);
        assertEquals(BRASS_GEARBOX.get(), click(level, p));
    }

    @Test
    void encasedBlocksKeepTheirShapeAndTheIngot() {
        ServerLevel level = Host.level();
        Player p = at(level, AllBlocks.ANDESITE_ENCASED_SHAFT.getDefaultState().setValue(BlockStateProperties.AXIS, Direction.Axis.X), Items.IRON_INGOT, 1);
        Configs.server().processApplicationRecipeOnEncased.set(false);
        assertEquals(AllBlocks.ANDESITE_ENCASED_SHAFT.get(), click(level, p));
        Configs.server().processApplicationRecipeOnEncased.set(true);
        // The shaft keeps its X axis, and the cogwheels and fluid pipe below reuse the same held
        // ingot.
        assertEquals(IRON_SPRUCE_ENCASED_SHAFT.get(), click(level, p));
        assertEquals(Direction.Axis.X, level.getBlockState(P).getValue(BlockStateProperties.AXIS));
        level.setBlock(P, AllBlocks.ANDESITE_ENCASED_COGWHEEL.getDefaultState(), 3);
        assertEquals(IRON_SPRUCE_ENCASED_COGWHEEL.get(), click(level, p));
        level.setBlock(P, AllBlocks.ANDESITE_ENCASED_LARGE_COGWHEEL.getDefaultState(), 3);
        assertEquals(IRON_SPRUCE_ENCASED_LARGE_COGWHEEL.get(), click(level, p));
        level.setBlock(P, AllBlocks.ENCASED_FLUID_PIPE.getDefaultState().setValue(PipeBlock.NORTH, true), 3);
        // The pipe keeps its north connection through the swap.
        assertEquals(IRON_ACACIA_ENCASED_FLUID_PIPE.get(), click(level, p));
        assertTrue(level.getBlockState(P).getValue(PipeBlock.NORTH));
        // Across all five swaps the ingot count stays at 1, and neither alloy nor copper comes
        // back.
        assertEquals(1, p.getMainHandItem().getCount());
        assertEquals(0, has(p, AllItems.ANDESITE_ALLOY) + has(p, Items.COPPER_INGOT));
    }

    @Test
    void copycatTakesTheRecipeOfItsMaterial() {
        ServerLevel level = Host.level();
        Player p = at(level, AllBlocks.COPYCAT_PANEL.getDefaultState(), AllItems.BRASS_INGOT, 1);
        var copycat = (CopycatBlockEntity) level.getBlockEntity(P);
        copycat.setMaterial(AllBlocks.ANDESITE_CASING.getDefaultState());
        copycat.setConsumedItem(new ItemStack(AllBlocks.ANDESITE_CASING));
        Configs.server().processApplicationRecipeInCopycat.set(false);
        // With the copycat option off, the material stays andesite casing.
        click(level, p);
        assertEquals(AllBlocks.ANDESITE_CASING.getDefaultState(), copycat.getMaterial());
        Configs.server().processApplicationRecipeInCopycat.set(true);
        click(level, p);
        assertEquals(BRASS_SPRUCE_CASING.getDefaultState(), copycat.getMaterial());
        // The new casing is stored as the copycat's consumed item, not given to the player; the
        // ingot is used and the alloy is returned.
        assertTrue(copycat.getConsumedItem().is(BRASS_SPRUCE_CASING.asItem()));
        assertEquals(0, has(p, AllItems.BRASS_INGOT) + has(p, BRASS_SPRUCE_CASING));
        assertEquals(1, has(p, AllItems.ANDESITE_ALLOY));
    }

    @Test
    void beltCasingTypeFollowsTheRecipe() {
        ServerLevel level = Host.level();
        Player p = at(level, AllBlocks.BELT.getDefaultState(), Items.COPPER_INGOT, 1);
        var belt = (BeltBlockEntity) level.getBlockEntity(P);
        belt.setCasingType(CasingType.ANDESITE);
        Configs.server().processApplicationRecipeOnBelt.set(false);
        click(level, p);
        assertEquals(CasingType.ANDESITE, belt.casing);
        Configs.server().processApplicationRecipeOnBelt.set(true);
        click(level, p);
        // The new casing type is found both by its name and by identity with the add-on's
        // constant.
        assertEquals("COPPER_SPRUCE", belt.casing.name());
        assertSame(COPPER_SPRUCE_BELT_CASING, belt.casing);
        assertEquals(1, p.getMainHandItem().getCount());
        assertEquals(0, has(p, AllItems.ANDESITE_ALLOY));
        // IRON is found as the iron casing, not as minecraft:iron_block.
        belt.setCasingType(IRON_BELT_CASING);
        // A spruce casing plank on an iron belt casing gives the iron spruce type.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SPRUCE_CASING_PLANK.get()));
        click(level, p);
        assertSame(IRON_SPRUCE_BELT_CASING, belt.casing);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.COPPER_INGOT));
        // A recipe (e.g. from a data pack) whose casing is no belt casing type leaves the belt as it is.
        for (var h : RecipeManager.get().getRecipes())
            if (h.id().getPath().equals("copper_spruce_casing_from_andesite_casing"))
                ((ProcessingRecipe<?, ?>) h.value()).getRollableResults().set(0, new ProcessingOutput(new ItemStack(AllBlocks.SHAFT), 1));
        // The recipe was changed in the shared recipe manager, so reload in finally restores it
        // for the other tests even if the assertion fails.
        try {
            belt.setCasingType(CasingType.ANDESITE);
            click(level, p);
            assertEquals(CasingType.ANDESITE, belt.casing);
        } finally {
            RecipeManager.get().reload();
        }
    }
}
