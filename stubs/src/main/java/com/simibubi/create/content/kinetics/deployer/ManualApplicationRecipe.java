// Stand-in for Create API: ManualApplicationRecipe (item application done by hand on a placed block).
package com.simibubi.create.content.kinetics.deployer;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipeParams;
import com.simibubi.create.foundation.utility.BlockHelper;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class ManualApplicationRecipe extends ItemApplicationRecipe {
    public ManualApplicationRecipe(ProcessingRecipeParams params) {
        super(AllRecipeTypes.ITEM_APPLICATION, params);
    }

    public boolean testBlock(BlockState in) {
        return getProcessedItem().test(new ItemStack(in.getBlock().asItem()));
    }

    // A first result that is a block item becomes the block, so only the results after it are rolled.
    @Override
    public List<ItemStack> rollResults(RandomSource random) {
        List<ProcessingOutput> outputs = getRollableResults();
        if (!outputs.isEmpty() && outputs.getFirst().getStack().getItem() instanceof BlockItem)
            return rollResults(outputs.subList(1, outputs.size()), random);
        return super.rollResults(random);
    }

    // The block turns into the first result's block (keeping shared properties); the other results drop.
    public static void manualApplicationRecipesApplyInWorld(PlayerInteractEvent.RightClickBlock event) {
        if (event.isCanceled())
            return;
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        ItemStack heldItem = player.getItemInHand(event.getHand());
        BlockState state = level.getBlockState(pos);
        if (heldItem.isEmpty() || state.isAir())
            return;

        for (ItemApplicationRecipe candidate : RecipeManager.get().<ItemApplicationRecipe>getAllRecipesFor(AllRecipeTypes.ITEM_APPLICATION)) {
            if (!(candidate instanceof ManualApplicationRecipe recipe))
                continue;
            boolean blockMatches = recipe.testBlock(state);
            // A hook inside testBlock may already have handled this click.
            if (event.isCanceled())
                return;
            if (!blockMatches || !recipe.getRequiredHeldItem().test(heldItem))
                continue;

            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            if (level.isClientSide)
                return;

            List<ProcessingOutput> outputs = recipe.getRollableResults();
            Block result = Block.byItem(outputs.getFirst().getStack().getItem());
            // Replaces the state directly; Create's first destroys the old block without drops and
            // plays a sound.
            level.setBlock(pos, BlockHelper.copyProperties(state, result.defaultBlockState()), Block.UPDATE_ALL);

            if (!recipe.shouldKeepHeldItem() && !player.isCreative()) {
                if (heldItem.isDamageableItem())
                    heldItem.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
                else
                    heldItem.shrink(1);
            }

            Consumer<ItemStack> dropAtBlock = stack -> Block.popResource(level, pos, stack);
            // Create's then awards advancements; this stub does not.
            recipe.rollResults(level.random).forEach(dropAtBlock);
            return;
        }
    }
}
