/*
 * Extends Create's manual item-application recipes in two ways. A right-click with a recipe's
 * second ingredient can swap the casing of gearboxes, encased shafts, pipes and cogwheels, copycat
 * blocks and belts in place, and recipe outputs can optionally go into the player's inventory.
 * captureContext stores the right-click event in RedirectHelper at the start of
 * manualApplicationRecipesApplyInWorld, and clearContext clears it when that method returns.
 * onTestBlock, injected into testBlock, reads that stored event, so it relies on testBlock being
 * reached during that call. Each kind of target is switched on by its own server config flag.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.ralnenia.mods.create_mixed_casing.util.RedirectHelper;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.copycat.CopycatBlockEntity;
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
public abstract class ManualAppRecipeMixin {
    @Inject(method = "manualApplicationRecipesApplyInWorld", at = @At("HEAD"))
    private static void captureContext(PlayerInteractEvent.RightClickBlock event, CallbackInfo ci) {
        RedirectHelper.setEvent(event);
    }

    /**
     * Swaps the consumer passed to List.forEach inside manualApplicationRecipesApplyInWorld. With
     * the inventory-output option off, the original consumer is kept. Otherwise each stack is
     * added to the clicking player's inventory and, if add returns false, dropped at the clicked
     * position. The event is read once, when the argument is built, and the lambda captures it.
     */
    @ModifyArg(
            method = "manualApplicationRecipesApplyInWorld",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"
            )
    )
    private static Consumer<ItemStack> replaceForEachConsumer(Consumer<ItemStack> originalConsumer) {
        if (!Configs.server().applicationRecipeOutputInInventory.get()) {
            return originalConsumer;
        }
        PlayerInteractEvent.RightClickBlock event = RedirectHelper.getEvent();
        return (stack) -> {
            boolean success = event.getEntity().getInventory().add(stack);
            if (!success) {
                Block.popResource(event.getLevel(), event.getPos(), stack);
            }
        };
    }


    /**
     * Ids of all loaded mods, read once when the class loads. Belt casings search them as
     * namespaces in this order.
     */
    @Unique
    private static final List<String> PROCESS_WHITELIST = List.of(
            ModList.get().getMods().stream().map(IModInfo::getModId).toArray(String[]::new)
    );

    /**
     * First works out which casing item the clicked block stands for and tests it, with the held
     * item, against the recipe's two ingredients. On a match it cancels the event and, on the
     * server, swaps the block or casing for the one made from the recipe's first result. It then
     * plays effects, uses up the held item and hands out the outputs. It never touches cir, so
     * testBlock's own result is unchanged; all effects go through the event and the world.
     */
    @Inject(method = "testBlock(Lnet/minecraft/world/level/block/state/BlockState;)Z", at = @At("HEAD"))
    private void onTestBlock(BlockState state, CallbackInfoReturnable<Boolean> cir) {

        PlayerInteractEvent.RightClickBlock event = RedirectHelper.getEvent();
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        // The context supplies the player and hand used below for the held item, the damage slot
        // and the inventory.
        UseOnContext context = new UseOnContext(event.getEntity(), event.getHand(), event.getHitVec());
        Player player = context.getPlayer();

        ItemStack heldItem = player.getItemInHand(context.getHand());
        if (heldItem.isEmpty())
            return;
        if (state.isAir())
            return;
        if (event.isCanceled()) // 如果其它Mod已经处理过该事件
            return;

        // The cast goes through Object because the mixin class is not declared as a
        // ProcessingRecipe; at runtime this is the recipe being tested.
        ProcessingRecipe<?, ?> recipe = (ProcessingRecipe<?, ?>) (Object)this;

        // ingredient1 is the current casing tested against the recipe's first ingredient, and
        // ingredient2 is the held item tested against its second. fake_item marks changes where no
        // real item is involved: the held item is kept and no results are rolled. is_large and
        // is_vertical carry shape details from the test step to the swap step.
        boolean ingredient1 = false;
        boolean ingredient2 = false;
        boolean fake_item = false;
        boolean is_large = false;
        boolean is_vertical = false;

        // The branches are tried in this order and the first match wins. A block that matches none
        // leaves both flags false, so nothing happens.
        if (level.getBlockEntity(pos) instanceof GearboxBlockEntity) {
            if (!Configs.server().processApplicationRecipeOnGearbox.get())
                return;
            // The path is turned into a bare casing name. For example, create:gearbox becomes
            // andesite_gearbox and then andesite. create:vertical_gearbox becomes
            // vertical_andesite_gearbox, then vertical_andesite, then andesite with is_vertical
            // set.
            String casing = BuiltInRegistries.BLOCK.getKey(state.getBlock()).getPath();
            if (casing.equals("gearbox")) // create的箱子动力齿轮箱的特殊命名
                casing = "andesite_gearbox";
            if (casing.equals("vertical_gearbox"))
                casing = "vertical_andesite_gearbox";
            if (casing.endsWith("_gearbox"))
                casing = casing.substring(0, casing.length() - "_gearbox".length());
            if (casing.endsWith("_block"))
                casing = casing.substring(0, casing.length() - "_block".length());
            if (casing.startsWith("vertical_")) {
                casing = casing.substring("vertical_".length());
                is_vertical = true;
            }
            Block found_casing = Blocks.AIR;
            // The namespaces are searched in this fixed order. In each one, <name>_casing is tried
            // before <name>_block, and the first registered id wins.
            for (String namespace : List.of("create", "create_mixed_casing", "createcasing")) {
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, casing + "_casing");
                ResourceLocation id2 = ResourceLocation.fromNamespaceAndPath(namespace, casing + "_block");
                if (BuiltInRegistries.BLOCK.containsKey(id)) {
                    found_casing = BuiltInRegistries.BLOCK.get(id);
                    break;
                }
                else if (BuiltInRegistries.BLOCK.containsKey(id2)) {
                    found_casing = BuiltInRegistries.BLOCK.get(id2);
                    break;
                }
            }
            if (found_casing == Blocks.AIR)
                return;
            // Assumes the recipe has at least two ingredients: the casing item first and the
            // applied item second.
            ingredient1 = recipe.getIngredients().get(0).test(found_casing.asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
        }
        else if (state.getBlock() instanceof EncasedBlock encased) {
            if (!Configs.server().processApplicationRecipeOnEncased.get())
                return;
            // Largeness is remembered so that the swap step looks up the large cogwheel's encased
            // variants rather than the small one's.
            if (encased instanceof EncasedCogwheelBlock cogwheel && cogwheel.isLargeCog())
                is_large = true;
            ingredient1 = recipe.getIngredients().get(0).test(encased.getCasing().asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
        }
        else if (level.getBlockEntity(pos) instanceof CopycatBlockEntity copycat) {
            if (!Configs.server().processApplicationRecipeInCopycat.get())
                return;
            ingredient1 = recipe.getIngredients().get(0).test(copycat.getConsumedItem());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
        }
        else if (state.getBlock() instanceof BeltBlock belt) {
            if (!Configs.server().processApplicationRecipeOnBelt.get())
                return;
            // Example: a casing constant named ANDESITE gives andesite, which is then looked up as
            // andesite_casing and, failing that, as andesite_block.
            String casing = belt.getBlockEntity(level, pos).casing.name().toLowerCase(Locale.ROOT);
            String casing_name = casing + "_casing";
            String casing_name2 = casing + "_block";
            Block found_casing = Blocks.AIR;
            // "<name>_casing" is searched in every namespace before any "<name>_block", so "iron"
            // finds the iron casing and not minecraft:iron_block.
            search:
            for (String name : List.of(casing_name, casing_name2))
                for (String namespace : PROCESS_WHITELIST) {
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
                    if (BuiltInRegistries.BLOCK.containsKey(id)) {
                        found_casing = BuiltInRegistries.BLOCK.get(id);
                        break search;
                    }
                }
            if (found_casing == Blocks.AIR)
                return;
            ingredient1 = recipe.getIngredients().get(0).test(found_casing.asItem().getDefaultInstance());
            ingredient2 = recipe.getIngredients().get(1).test(heldItem);
            // A belt casing is a block-entity property, not a placed item, so applying one keeps
            // the held item and drops no output.
            fake_item = true;
        }

        // Both ingredients matched. The event is cancelled on both sides so the click counts as
        // handled, but the world is changed only on the server.
        if (ingredient1 && ingredient2) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);

            if (level.isClientSide)
                return;

            // The first rollable result names the target casing; its item is mapped back to a
            // block below.
            ItemStack block_result = recipe.getRollableResults().getFirst().getStack();

            if (level.getBlockEntity(pos) instanceof GearboxBlockEntity) {
                if (!Configs.server().processApplicationRecipeOnGearbox.get())
                    return;
                // Reverses the earlier name normalisation. For example, create:brass_casing gives
                // brass and then brass_gearbox. Andesite with is_vertical gives
                // vertical_andesite_gearbox, which is renamed to vertical_gearbox for the create
                // namespace before the lookup.
                String casing_id = BuiltInRegistries.BLOCK.getKey(Block.byItem(block_result.getItem())).getPath();
                if (casing_id.endsWith("_casing"))
                    casing_id = casing_id.substring(0, casing_id.length() - "_casing".length());
                if (casing_id.endsWith("_block"))
                    casing_id = casing_id.substring(0, casing_id.length() - "_block".length());
                if (is_vertical)
                    casing_id = "vertical_" + casing_id;
                casing_id = casing_id + "_gearbox";

                Block found_casing = Blocks.AIR;
                for (String namespace : List.of("create", "create_mixed_casing", "createcasing")) {
                    if (namespace.equals("create") && casing_id.equals("andesite_gearbox"))
                        casing_id = "gearbox";
                    if (namespace.equals("create") && casing_id.equals("vertical_andesite_gearbox"))
                        casing_id = "vertical_gearbox";
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, casing_id);
                    if (BuiltInRegistries.BLOCK.containsKey(id)) {
                        found_casing = BuiltInRegistries.BLOCK.get(id);
                        break;
                    }
                }
                if (found_casing == Blocks.AIR)
                    return;

                // The old state's properties are copied onto the new block's default state, so
                // orientation survives the swap.
                BlockState new_state = BlockHelper.copyProperties(state, found_casing.defaultBlockState());
                level.setBlock(pos, new_state, Block.UPDATE_ALL);
            }
            else if (state.getBlock() instanceof EncasedBlock encased_block) {
                if (!Configs.server().processApplicationRecipeOnEncased.get())
                    return;
                // Maps the encased block to its bare base block, whose EncasingRegistry variants
                // are the other encased forms. Encased kinds not listed here stop at this point.
                Block type = switch (encased_block) {
                    case EncasedShaftBlock shaft -> AllBlocks.SHAFT.getDefaultState().getBlock();
                    case EncasedPipeBlock pipe -> AllBlocks.FLUID_PIPE.getDefaultState().getBlock();
                    case EncasedCogwheelBlock cog ->
                            is_large ? AllBlocks.LARGE_COGWHEEL.getDefaultState().getBlock() : AllBlocks.COGWHEEL.getDefaultState().getBlock();
                    default -> Blocks.AIR;
                };
                if (type == Blocks.AIR)
                    return;
                Block found = Blocks.AIR;
                // Picks the variant whose casing item equals the result item. If several match,
                // the last one in iteration order wins.
                for (Block block : EncasingRegistry.getVariants(type)) {
                    if (block instanceof EncasedBlock encased && encased.getCasing().asItem() == block_result.getItem()) {
                        found = block;
                    }
                }
                if (found == Blocks.AIR)
                    return;
                BlockState new_state = BlockHelper.copyProperties(state, found.defaultBlockState());
                level.setBlock(pos, new_state, Block.UPDATE_ALL);
                // As on belts, swapping an encased block's casing keeps the held item and rolls no
                // results.
                fake_item = true;
            }
            else if (level.getBlockEntity(pos) instanceof CopycatBlockEntity copycat) {
                if (!Configs.server().processApplicationRecipeInCopycat.get())
                    return;
                copycat.setConsumedItem(block_result);
                copycat.setMaterial(Block.byItem(block_result.getItem()).defaultBlockState());
            }
            else if (state.getBlock() instanceof BeltBlock belt) {
                if (!Configs.server().processApplicationRecipeOnBelt.get())
                    return;
                // Uses the same suffix stripping as for gearboxes. The name is then tried as an
                // upper-case enum constant and, failing that, exactly as written. Example:
                // andesite_casing gives andesite, which gives ANDESITE.
                String casing_id = BuiltInRegistries.BLOCK.getKey(Block.byItem(block_result.getItem())).getPath();
                if (casing_id.endsWith("_casing"))
                    casing_id = casing_id.substring(0, casing_id.length() - "_casing".length());
                if (casing_id.endsWith("_block"))
                    casing_id = casing_id.substring(0, casing_id.length() - "_block".length());
                BeltBlockEntity.CasingType casing;
                try {
                    casing = BeltBlockEntity.CasingType.valueOf(casing_id.toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException e) {
                    try {
                        casing = BeltBlockEntity.CasingType.valueOf(casing_id);
                    } catch (IllegalArgumentException ex) { // 未知的皮肤类型
                        return;
                    }
                }
                // Copied into an effectively final local so that the lambda can capture it.
                var finalCasing = casing;
                belt.withBlockEntityDo(level, pos, (be) -> {
                    be.setCasingType(finalCasing);
                });
            }

            // Only a branch that runs to completion reaches the effects, item use and outputs. A
            // branch that returns early skips them, but the event is already cancelled.
            level.playSound(null, pos, SoundEvents.COPPER_BREAK, SoundSource.PLAYERS, 1F, 1.45F);
            level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(state));

            boolean creative = player != null && player.isCreative();
            boolean unbreakable = heldItem.has(DataComponents.UNBREAKABLE);
            // The held item is kept if the recipe says so, the player is in creative mode, or the
            // change involved no real item.
            boolean keepHeld = ((ItemAppRecipeAccessor)this).shouldKeepHeldItem() || creative || fake_item;

            // Unbreakable items are left alone. A damageable item loses one durability point, and
            // any other item loses one from its stack.
            if (!unbreakable && !keepHeld) {
                if (heldItem.isDamageableItem()) {
                    heldItem.hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
                } else {
                    heldItem.shrink(1);
                }
            }

            // Depending on the config, the rolled results go into the player's inventory, with
            // overflow dropped, or are all dropped at the block. This matches
            // replaceForEachConsumer.
            if (!fake_item) {
                if (Configs.server().applicationRecipeOutputInInventory.get())
                    recipe.rollResults(level.random).forEach(stack -> {
                        boolean success = player.getInventory().add(stack);
                        if (!success)
                            Block.popResource(level, pos, stack);
                    });
                else
                    recipe.rollResults(level.random).forEach(stack -> Block.popResource(level, pos, stack));
            }
        }
    }

    /**
     * Clears the stored event at each return of manualApplicationRecipesApplyInWorld, so the event
     * from one click does not carry over into the next.
     */
    @Inject(method = "manualApplicationRecipesApplyInWorld", at = @At("RETURN"))
    private static void clearContext(CallbackInfo ci) {
        RedirectHelper.clear();
    }
}
