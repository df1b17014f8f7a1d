// Stand-in for Ponder API: InputElementBuilder.
package net.createmod.ponder.api.element;

import net.minecraft.world.item.ItemStack;

public interface InputElementBuilder {
    InputElementBuilder withItem(ItemStack stack);

    InputElementBuilder rightClick();
}
