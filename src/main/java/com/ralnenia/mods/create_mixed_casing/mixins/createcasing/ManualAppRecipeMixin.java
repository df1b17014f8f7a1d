/*
 * Lets Create's manual item application test blocks from the createcasing namespace by looking up
 * an item with the same path under create, then under create_mixed_casing. If a match is found,
 * the recipe's first ingredient tested against that item decides the result and the original check
 * is skipped. Otherwise the original testBlock runs unchanged.
 */
package com.ralnenia.mods.create_mixed_casing.mixins.createcasing;

import com.simibubi.create.content.kinetics.deployer.ManualApplicationRecipe;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ManualApplicationRecipe.class)
public abstract class ManualAppRecipeMixin {

	@Inject(
		method = "testBlock(Lnet/minecraft/world/level/block/state/BlockState;)Z",
		at = @At(value = "HEAD"),
		cancellable = true
	)
	private void onTestBlock(
		BlockState state,
		CallbackInfoReturnable<Boolean> cir
	) {
		ResourceLocation block_id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
		if (block_id.getNamespace().equals("createcasing")) {
			// Going through Object lets the mixin treat itself as the target recipe to reach its
			// ingredients.
			var recipe = (ProcessingRecipe<?, ?>)(Object)this;
			// Map the createcasing block to an equivalent item from create or this mod, first match wins
			for(String namespace : List.of("create", "create_mixed_casing")) {
				var converted = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(namespace, block_id.getPath()));
				// The item registry gives air for an unknown id, so air means no equivalent and
				// the next namespace is tried.
				if(converted != Items.AIR) {
					cir.setReturnValue(recipe.getIngredients().get(0).test(new ItemStack(converted)));
					return;
				}
			}
		}
	}
}
