/*
 * Extends Create's manual application recipe so that a held item used on a gearbox, an encased
 * shaft, pipe or cogwheel, a copycat block or a belt swaps that block's casing or material in
 * place. The right-click event is stored in RedirectHelper when
 * manualApplicationRecipesApplyInWorld starts and cleared when it returns. In between, each
 * recipe's testBlock call reads that event and matches the block's current casing against the
 * first ingredient and the held item against the second. On a match it cancels the event and, on
 * the server, rewrites the block. Server config switches gate each block kind and where rolled
 * outputs go.
 */
package com.ralnenia.mods.create_mixed_casing.mixins.copycats;

import com.copycatsplus.copycats.foundation.copycat.ICopycatBlockEntity;
import com.copycatsplus.copycats.foundation.copycat.multistate.IMultiStateCopycatBlockEntity;
import com.copycatsplus.copycats.foundation.copycat.multistate.MaterialItemStorage;
import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.ralnenia.mods.create_mixed_casing.mixins.ItemAppRecipeAccessor;
import com.ralnenia.mods.create_mixed_casing.util.RedirectHelper;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.encasing.EncasedBlock;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlock;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.content.kinetics.gearbox.GearboxBlockEntity;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.foundation.utility.BlockHelper;

import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforgespi.language.IModInfo;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ManualApplicationRecipe.class)
public abstract class ManualAppRecipeMixin
{
    /**
     * Runs before the handler's own code, so the event is already stored when
     * replaceForEachConsumer and onTestBlock read it from RedirectHelper.
     */
    @Inject(
        method = {"manualApplicationRecipesApplyInWorld"},
        at = @At("HEAD")
    )
    private static void captureContext(PlayerInteractEvent.RightClickBlock event, CallbackInfo ci)
    {
        RedirectHelper.setEvent(event);
    }

    /**
     * Swaps the consumer given to the handler's List.forEach call. With the inventory option off,
     * Create's own consumer is returned unchanged; otherwise each stack is offered to the clicking
     * player's inventory.
     */
    @ModifyArg(
        method = {"manualApplicationRecipesApplyInWorld"},
        at = @At(
            value = "INVOKE",
            target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"
        )
    )
    private static Consumer<ItemStack> replaceForEachConsumer(Consumer<ItemStack> originalConsumer)
    {
        if (!Configs.server().applicationRecipeOutputInInventory.get())
            return originalConsumer;
        // The event is read when the forEach call is reached and is held by the lambda, so the
        // lambda still has it after clearContext empties RedirectHelper.
        PlayerInteractEvent.RightClickBlock event = RedirectHelper.getEvent();
        return stack ->
        {
            // Inventory.add may store part of the stack and shrink it; on a false result whatever
            // is left is dropped at the clicked position.
            boolean success = event.getEntity().getInventory().add(stack);
            if (!success)
            {
                Block.popResource(event.getLevel(), event.getPos(), stack);
            }
        };
    }

    /**
     * Namespaces searched for belt casings: the id of every mod in ModList, read once when this
     * class initializes.
     */
    @Unique
    private static final List<String> PROCESS_WHITELIST = List.of(ModList.get().getMods().stream().map(IModInfo::getModId).toArray(String[]::new));

    /**
     * Called at the start of testBlock for each recipe tested, and it never sets the return value;
     * a match is reported by cancelling the stored event instead. It relies on captureContext
     * having run in the same handler call.
     */
    @Inject(
        method = {"testBlock(Lnet/minecraft/world/level/block/state/BlockState;)Z"},
        at = @At("HEAD")
    )
    private void onTestBlock(BlockState state, CallbackInfoReturnable<Boolean> cir)
    {
        PlayerInteractEvent.RightClickBlock event = RedirectHelper.getEvent();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        UseOnContext context = new UseOnContext(event.getEntity(), event.getHand(), event.getHitVec());
        Player player = context.getPlayer();
        ItemStack heldItem = player.getItemInHand(context.getHand());
        if (heldItem.isEmpty())
            return;
        if (state.isAir())
            return;
        // Once one recipe has matched and cancelled the event, later testBlock calls for the same
        // click stop here, so one recipe is applied per click.
        if (event.isCanceled())
            return;

        // The mixin target is the recipe itself. Ingredient 0 is tested against the block's casing
        // or material and ingredient 1 against the held item, so the recipe must have at least two
        // ingredients.
        ProcessingRecipe<?, ?> recipe = (ProcessingRecipe<?, ?>)(Object)this;

        // These flags carry facts from the matching half to the applying half. When fake_item is
        // set, the held item is neither used up nor damaged and no outputs are rolled.
        boolean ingredient1 = false;
        boolean ingredient2 = false;
        boolean fake_item = false; // if there is nothing in the consume slot
        boolean is_large = false;
        boolean is_vertical = false;
        if (level.getBlockEntity(pos) instanceof GearboxBlockEntity)
        {
            if (!Configs.server().processApplicationRecipeOnGearbox.get())
                return;

            // The casing name comes from the gearbox's own id: brass_gearbox gives brass, while
            // vertical_gearbox becomes vertical_andesite_gearbox, then vertical_andesite, then
            // andesite with is_vertical set.
            String casing = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();

            if (casing.equals("gearbox"))
                casing = "andesite_gearbox";
            if (casing.equals("vertical_gearbox"))
                casing = "vertical_andesite_gearbox";

            if (casing.endsWith("_gearbox"))
                casing = casing.substring(0, casing.length() - "_gearbox".length());
            if (casing.endsWith("_block"))
                casing = casing.substring(0, casing.length() - "_block".length());
            if (casing.startsWith("vertical_"))
            {
                casing = casing.substring("vertical_".length());
                is_vertical = true;
            }

            Block found_casing = Blocks.AIR;
            // Namespaces are tried in this order, and within each one the _casing id wins over the
            // _block id. The first hit ends the search; no hit leaves AIR and stops here.
            for (String namespace: List.of("create", "create_mixed_casing", "createcasing"))
            {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, casing + "_casing");
                ResourceLocation id2 = ResourceLocation.fromNamespaceAndPath(namespace, casing + "_block");
                if (BuiltInRegistries.BLOCK.containsKey(id))
                {
                    found_casing = BuiltInRegistries.BLOCK.get(id);
                    break;
                }
                if (BuiltInRegistries.BLOCK.containsKey(id2))
                {
                    found_casing = BuiltInRegistries.BLOCK.get(id2);
                    break;
                }
            }

            if (found_casing == Blocks.AIR)
                return;

            ingredient1 = recipe.getIngredients().get(0).test(found_casing.asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
        }
        else if (state.getBlock() instanceof EncasedBlock encased)
        {
            if (!Configs.server().processApplicationRecipeOnEncased.get())
                return;
            
            // Large and small encased cogwheels share one class, so the size is recorded to
            // rebuild the right cogwheel later.
            if (encased instanceof EncasedCogwheelBlock cogwheel)
            {
                if (cogwheel.isLargeCog())
                    is_large = true;
            }

            ingredient1 = recipe.getIngredients().get(0).test(encased.getCasing().asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
        }
        else if (level.getBlockEntity(pos) instanceof ICopycatBlockEntity copycat)
        {
            if (!Configs.server().processApplicationRecipeInCopycat.get())
                return;

            ingredient1 = recipe.getIngredients().get(0).test(copycat.getConsumedItem());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
            // For multi-state copycats the first test is redone against the material of the part
            // under the click, which is chosen from the hit location and face.
            if (copycat instanceof IMultiStateCopycatBlockEntity copycat_plus)
            {
                MaterialItemStorage.MaterialItem storage = copycat_plus.getMaterialItemStorage()
                    .getMaterialItem(
                        copycat_plus.getBlock().getPropertyFromInteraction(
                            state, context.getLevel(), context.getClickedPos(), context.getClickLocation(), context.getClickedFace(), true
                        )
                    );
                ingredient1 = recipe.getIngredients().get(0).test(storage.material().getBlock().asItem().getDefaultInstance());

                // A part with no consumed item only has its material swapped, with no item stored
                // or taken.
                if (storage.consumedItem().isEmpty())
                    fake_item = true;
            } 
        }
        else if (state.getBlock() instanceof BeltBlock belt)
        {
            if (!Configs.server().processApplicationRecipeOnBelt.get())
                return;
            
            // The belt's casing constant, lowercased, is the base name: a constant named BRASS
            // gives brass, then brass_casing and brass_block.
            String casing = belt.getBlockEntity(level, pos).casing.name().toLowerCase(Locale.ROOT);

            String casing_name = casing + "_casing";
            String casing_name2 = casing + "_block";
            Block found_casing = Blocks.AIR;
            // "<name>_casing" is searched in every namespace before any "<name>_block", so "iron"
            // finds the iron casing and not minecraft:iron_block.
            search:
            for (String name: List.of(casing_name, casing_name2))
                for (String namespace: PROCESS_WHITELIST)
                {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
                    if (BuiltInRegistries.BLOCK.containsKey(id))
                    {
                        found_casing = BuiltInRegistries.BLOCK.get(id);
                        break search;
                    }
                }

            if (found_casing == Blocks.AIR)
                return;

            ingredient1 = recipe.getIngredients().get(0).test(found_casing.asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
            // Belts always set fake_item, so the held item is kept and no outputs are rolled.
            fake_item = true;
        }

        // Both the block side and the held item must match; a block of none of these kinds leaves
        // both false.
        if (!(ingredient1 && ingredient2))
            return;

        // Cancelling on both sides marks the click as handled with SUCCESS and makes later
        // testBlock calls return early; only the server goes on to change the world.
        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
        if (level.isClientSide)
            return;

        // checks passed, now actually apply the recipe

        ItemStack block_result = recipe.getRollableResults().getFirst().getStack();

        // The block kinds are checked again in the same order as above, so the same branch that
        // matched now applies the result.
        if (level.getBlockEntity(pos) instanceof GearboxBlockEntity)
        {
            if (!Configs.server().processApplicationRecipeOnGearbox.get())
                return;

            // The new gearbox id is built from the result block: brass_casing gives brass and then
            // brass_gearbox, or vertical_brass_gearbox when the clicked gearbox was vertical.
            String casing_id = BuiltInRegistries.BLOCK.getKey(Block.byItem(block_result.getItem())).getPath();
            if (casing_id.endsWith("_casing"))
                casing_id = casing_id.substring(0, casing_id.length() - "_casing".length());
            if (casing_id.endsWith("_block"))
                casing_id = casing_id.substring(0, casing_id.length() - "_block".length());

            if (is_vertical)
                casing_id = "vertical_" + casing_id;

            casing_id = casing_id + "_gearbox";

            Block found_casing = Blocks.AIR;
            for (String namespace: List.of("create", "create_mixed_casing", "createcasing"))
            {
                // In the create namespace the andesite names map back to Create's plain gearbox
                // ids. The rename is stored in casing_id, so any later namespace is searched for
                // gearbox or vertical_gearbox too.
                if (namespace.equals("create"))
                {
                    if (casing_id.equals("andesite_gearbox"))
                        casing_id = "gearbox";
                    if (casing_id.equals("vertical_andesite_gearbox"))
                        casing_id = "vertical_gearbox";
                }

                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, casing_id);
                if (BuiltInRegistries.BLOCK.containsKey(id))
                {
                    found_casing = BuiltInRegistries.BLOCK.get(id);
                    break;
                }
            }

            if (found_casing == Blocks.AIR)
                return;

            // Properties the old and new states share, such as orientation, are copied over before
            // the block is replaced and neighbours are updated.
            BlockState new_state = BlockHelper.copyProperties(state, found_casing.defaultBlockState());
            level.setBlock(pos, new_state, Block.UPDATE_ALL);
        }
        else if (state.getBlock() instanceof EncasedBlock encased_block)
        {
            if (!Configs.server().processApplicationRecipeOnEncased.get())
                return;
            
            // Each encased block maps to its bare block, whose encased variants EncasingRegistry
            // lists; unknown kinds give AIR and stop.
            Block type = switch (encased_block) {
                case EncasedShaftBlock shaft  -> AllBlocks.SHAFT.getDefaultState().getBlock();
                case EncasedPipeBlock pipe  -> AllBlocks.FLUID_PIPE.getDefaultState().getBlock();
                case EncasedCogwheelBlock cog  -> is_large ? AllBlocks.LARGE_COGWHEEL.getDefaultState().getBlock() : AllBlocks.COGWHEEL.getDefaultState().getBlock();
                default -> Blocks.AIR;
            };

            if (type == Blocks.AIR)
                return;

            Block found = Blocks.AIR;
            // Every variant is scanned, and the last one whose casing item equals the result item
            // is kept.
            for(Block block : EncasingRegistry.getVariants(type))
            {
                if ((block instanceof EncasedBlock encased) && (encased.getCasing().asItem() == block_result.getItem()))
                    found = block;
            }
            if (found == Blocks.AIR)
                return;

            BlockState new_state = BlockHelper.copyProperties(state, found.defaultBlockState());
            level.setBlock(pos, new_state, Block.UPDATE_ALL);
            // Encased blocks then take the fake_item path, so the held item is kept and no outputs
            // are rolled.
            fake_item = true;

        }
        else if (level.getBlockEntity(pos) instanceof ICopycatBlockEntity copycat)
        {
            if (!Configs.server().processApplicationRecipeInCopycat.get())
                return;

            if (copycat instanceof IMultiStateCopycatBlockEntity copycat_plus)
            {
                // The part name is computed the same way as during matching, so the part that was
                // tested is the one changed.
                String target = copycat_plus.getBlock().
                    getPropertyFromInteraction(
                        state, context.getLevel(), context.getClickedPos(), context.getClickLocation(), context.getClickedFace(), true
                    );
                // A part that held no consumed item is given none, so only its material changes.
                if (!fake_item)
                    copycat_plus.setConsumedItem(target, block_result);
                copycat_plus.setMaterial(target, Block.byItem(block_result.getItem()).defaultBlockState());
            }
            else
            {
                copycat.setConsumedItem(block_result);
                copycat.setMaterial(Block.byItem(block_result.getItem()).defaultBlockState());
            }
        }
        else if (state.getBlock() instanceof BeltBlock belt)
        {
            if (!Configs.server().processApplicationRecipeOnBelt.get())
                return;

            // Suffixes are stripped as for gearboxes: andesite_casing gives andesite, tried as
            // ANDESITE and then exactly as written.
            String casing_id = BuiltInRegistries.BLOCK.getKey(Block.byItem(block_result.getItem())).getPath();

            if (casing_id.endsWith("_casing"))
                casing_id = casing_id.substring(0, casing_id.length() - "_casing".length());
            if (casing_id.endsWith("_block"))
                casing_id = casing_id.substring(0, casing_id.length() - "_block".length());

            BeltBlockEntity.CasingType casing;
            try
            {
                casing = BeltBlockEntity.CasingType.valueOf(casing_id.toUpperCase(Locale.ROOT));
            }
            catch (IllegalArgumentException e) {
                try {
                    casing = BeltBlockEntity.CasingType.valueOf(casing_id);
                }
                catch(IllegalArgumentException ex) {
                    // If neither spelling names a constant, the method returns before the sound
                    // and the held item handling.
                    return;
                }
            }

            final BeltBlockEntity.CasingType finalCasing = casing;
            // The new casing type is set on the belt's block entity at the clicked position.
            belt.withBlockEntityDo(level, pos, be -> be.setCasingType(finalCasing));
        }

        // Sound and break particles play at the clicked position, using the state from before the
        // change.
        level.playSound(null, pos, SoundEvents.COPPER_BREAK, SoundSource.PLAYERS, 1.0F, 1.45F);
        level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(state));
        boolean creative = player != null && player.isCreative();
        boolean unbreakable = heldItem.has(DataComponents.UNBREAKABLE);

		// The held item is kept when the recipe says so, in creative mode, or on any fake_item
		// path.
		boolean keepHeld = ((ItemAppRecipeAccessor)this).shouldKeepHeldItem() || creative || fake_item;
		if (!unbreakable && !keepHeld)
		{
			// Damageable items lose one point of durability against the hand that was used; other
			// items lose one from the stack.
			if (heldItem.isDamageableItem())
				heldItem.hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
			else
				heldItem.shrink(1);
		}

        // Outputs are rolled only when a real item was used, and go to the player's inventory or
        // are dropped, following the same config option as the consumer above.
        if (!fake_item)
        {
            if (Configs.server().applicationRecipeOutputInInventory.get())
            {
                recipe.rollResults(level.random)
                    .forEach(stack -> {
                        boolean success = player.getInventory().add(stack);
                        if (!success) {
                            Block.popResource(level, pos, stack);
                        }
                    });
            }
            else
            {
                recipe.rollResults(level.random)
                    .forEach(stack -> {
                        Block.popResource(level, pos, stack);
                    });
            }
        }
    }

    /**
     * Runs when the handler returns and empties RedirectHelper, so the stored event is only
     * available while that handler runs.
     */
    @Inject(
        method = {"manualApplicationRecipesApplyInWorld"},
        at = @At("RETURN")
    )
    private static void clearContext(CallbackInfo ci)
    {
        RedirectHelper.clear();
    }
}
