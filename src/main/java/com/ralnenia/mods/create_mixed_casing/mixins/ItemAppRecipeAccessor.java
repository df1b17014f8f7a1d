/*
 * Exposes the keepHeldItem field of ItemApplicationRecipe, so the manual-application mixin can
 * read whether the recipe keeps the held item.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.simibubi.create.content.kinetics.deployer.ItemApplicationRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemApplicationRecipe.class)
public interface ItemAppRecipeAccessor {
    @Accessor("keepHeldItem")
    boolean shouldKeepHeldItem();
}
