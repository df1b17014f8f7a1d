// Stand-in for Ponder API: InputWindowElement (a controls overlay; its settings are accepted, nothing is drawn).
package net.createmod.ponder.foundation.element;

import net.minecraft.world.item.ItemStack;

public class InputWindowElement extends OverlayElement {
    public InputWindowElement withItem(ItemStack stack) {
        return this;
    }

    public InputWindowElement rightClick() {
        return this;
    }
}
