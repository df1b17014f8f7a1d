// Stand-in for Ponder API: PonderTag.
package net.createmod.ponder.foundation;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record PonderTag(ResourceLocation id, ItemStack icon, ItemStack mainItem, String title, String description,
        boolean inIndex) {
    public String getTitleKey() {
        return id.getNamespace() + ".ponder.tag." + id.getPath();
    }

    public String getDescriptionKey() {
        return getTitleKey() + ".description";
    }
}
