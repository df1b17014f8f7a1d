/*
 * Adds to Create's JEI item application page. After the category draws a recipe, the block in the
 * first slot gets its spinning shaft or cogwheel drawn, plus a brass hand badge counting the extra
 * application behaviours the server config enables for that block. getTooltipStrings lists those
 * behaviours when the mouse is over the 14×14 area at the top left, where the badge sits. The
 * badge count and the tooltip lines test the same block type and config flags, so they change
 * together. The tooltip reads the block from the recipe's processed ingredient, while the badge
 * reads it from the stack shown in the first slot.
 */
package com.ralnenia.mods.create_mixed_casing.mixins.jei;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.AllItems;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.compat.jei.category.CreateRecipeCategory;
import com.simibubi.create.compat.jei.category.ItemApplicationCategory;
import com.simibubi.create.compat.jei.category.animations.AnimatedKinetics;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogwheelBlock;
import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedShaftBlock;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

import net.createmod.catnip.gui.element.GuiGameElement;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemApplicationCategory.class)
public abstract class ItemApplicationCategoryMixin extends CreateRecipeCategory<ItemApplicationRecipe> {

	/**
	 * Only here so the class compiles against CreateRecipeCategory's constructor; Mixin does not
	 * copy a mixin's constructor into its target.
	 */
	public ItemApplicationCategoryMixin(Info<ItemApplicationRecipe> info) {
		super(info);
	}

	/**
	 * Injecting at TAIL runs this after the category's own drawing, so the overlay appears on top
	 * of it.
	 */
	@Inject(method = "draw(Lcom/simibubi/create/content/kinetics/deployer/ItemApplicationRecipe;Lmezz/jei/api/gui/ingredient/IRecipeSlotsView;Lnet/minecraft/client/gui/GuiGraphics;DD)V", at=@At("TAIL"))
	private void onDraw(ItemApplicationRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY, CallbackInfo ci) {
		// The stack shown in the first slot picks the block; if that slot shows nothing, nothing
		// extra is drawn.
		Optional<ItemStack> displayedIngredient =
			recipeSlotsView.getSlotViews().get(0).getDisplayedIngredient(VanillaTypes.ITEM_STACK);
		if (displayedIngredient.isEmpty())
			return;
		Item item = displayedIngredient.get().getItem();
		if (item instanceof BlockItem blockItem) {
			BlockState state = blockItem.getBlock().defaultBlockState();
			PoseStack matrixStack = graphics.pose();
			// The pose is pushed so the translate and the two tilts only move the kinetic model,
			// and popPose below undoes them before the badge is drawn.
			matrixStack.pushPose();
			matrixStack.translate(74f, 51f, 100);
			matrixStack.mulPose(Axis.XP.rotationDegrees(-15.5f));
			matrixStack.mulPose(Axis.YP.rotationDegrees(22.5f));
			int scale = 20;

			// partial stays null for blocks that are neither an encased cogwheel nor an encased
			// shaft, so only the tilt is applied and no model is rendered.
			PartialModel partial = null;
			if (state.getBlock() instanceof EncasedCogwheelBlock cogwheel) {
				if (cogwheel.isLargeCog()) {
					partial = AllPartialModels.SHAFTLESS_LARGE_COGWHEEL;
				} else {
					partial = AllPartialModels.SHAFTLESS_COGWHEEL;
				}
			}
			if (state.getBlock() instanceof EncasedShaftBlock) {
				partial = AllPartialModels.SHAFT;
			}
			if(partial != null) {
				// The model turns about Y with the shared animation angle, at 1.5 times its rate.
				GuiGameElement
						.of(partial)
						.rotateBlock(0, AnimatedKinetics.getCurrentAngle() * 1.5, 0)
						.scale(scale)
						.render(graphics);
			}
			matrixStack.popPose();

			matrixStack.pushPose();
			// The depth offset puts the badge in front of what was drawn earlier; it is drawn at
			// the origin of the recipe area.
			matrixStack.translate(0f, 0f, 200f);
			// Count the enabled extra application behaviours to show on the brass hand badge
			int behavior_count = 0;
			// Worked example: a casing block with belt processing off and the other flags on gives
			// 3 − 1 + 1 for the copycat case = 3.
			if(blockItem.getBlock() instanceof CasingBlock) {
				behavior_count += 3;
				if(!Configs.server().processApplicationRecipeOnBelt.get()) behavior_count--;
				if(!Configs.server().processApplicationRecipeOnEncased.get()) behavior_count--;
				if(!Configs.server().processApplicationRecipeOnGearbox.get()) behavior_count--;
			}
			if(!(blockItem.getBlock() instanceof EntityBlock) && Configs.server().processApplicationRecipeInCopycat.get()) {
				behavior_count++;
			}
			// A count of zero draws no badge, so blocks with no enabled behaviour look unchanged.
			if(behavior_count > 0) {
				graphics.renderItem(AllItems.BRASS_HAND.asStack(), -2, -2);
				// A further depth step keeps the digit in front of the hand item it overlaps.
				matrixStack.translate(0f, 0f, 199f);
				graphics.drawString(Minecraft.getInstance().font, Component.literal(String.valueOf(behavior_count)), 8, 6, 0xffffff, true);
			}
			matrixStack.popPose();
		}
	}

	@Override
	public @NotNull List<Component> getTooltipStrings(ItemApplicationRecipe recipe, @NotNull IRecipeSlotsView slotsView, double mouseX, double mouseY) {
		List<Component> tooltip = new ArrayList<>();
		Ingredient ingredient = recipe.getProcessedItem();
		boolean show = false;
		// The first stack of the processed ingredient stands for the recipe; an item that is not a
		// block item returns an empty list.
		if (ingredient.getItems()[0].getItem() instanceof BlockItem block_item) {
			Block block = block_item.getBlock();
			// Outside the badge's 14×14 area nothing is added, and the empty list is returned.
			if (mouseX >= 0 && mouseX < 14 && mouseY >= 0 && mouseY < 14) {
				tooltip.add(Component.translatable("jei.create_mixed_casing.item_application.behavior.title").withStyle(ChatFormatting.GOLD));
				tooltip.add(Component.translatable("jei.create_mixed_casing.item_application.behavior.desc.1"));
				if (!(block instanceof EntityBlock) && Configs.server().processApplicationRecipeInCopycat.get()) {
					show = true;
					tooltip.add(Component.translatableWithFallback("jei.create_mixed_casing.item_application.behavior.1", "%s", block.getName().getString()).withStyle(ChatFormatting.GRAY));
				}
				// Lines follow the order encased, gearbox, belt, which differs from the
				// translation key numbering 2, 4, 3.
				if (block instanceof CasingBlock) {
					if (Configs.server().processApplicationRecipeOnEncased.get()) {
						show = true;
						tooltip.add(Component.translatableWithFallback("jei.create_mixed_casing.item_application.behavior.2", "%s", block.getName().getString()).withStyle(ChatFormatting.GRAY));
					}
					if (Configs.server().processApplicationRecipeOnGearbox.get()) {
						show = true;
						tooltip.add(Component.translatableWithFallback("jei.create_mixed_casing.item_application.behavior.4", "%s", block.getName().getString()).withStyle(ChatFormatting.GRAY));
					}
					if (Configs.server().processApplicationRecipeOnBelt.get()) {
						show = true;
						tooltip.add(Component.translatableWithFallback("jei.create_mixed_casing.item_application.behavior.3", "%s", block.getName().getString()).withStyle(ChatFormatting.GRAY));
					}
				}
				tooltip.add(Component.translatable("jei.create_mixed_casing.item_application.behavior.desc.2"));
				tooltip.add(Component.translatable("jei.create_mixed_casing.item_application.behavior.info").withStyle(ChatFormatting.GRAY));
			}
			// If no behaviour line was added, the title and description lines are removed too, so
			// no tooltip appears without a listed behaviour.
			if (!show) tooltip.clear();
			return tooltip;
		}
		return tooltip;
	}
}
