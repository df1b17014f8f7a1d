// Stand-in for Ponder API: PonderTag.
package net.createmod.ponder.foundation;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record PonderTag(ResourceLocation id, ItemStack icon, String title, String description, boolean inIndex) {
}
