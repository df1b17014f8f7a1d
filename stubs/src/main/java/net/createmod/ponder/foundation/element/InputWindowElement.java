// Stand-in for Ponder API: InputWindowElement (records a controls overlay).
package net.createmod.ponder.foundation.element;

import net.createmod.catnip.math.Pointing;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class InputWindowElement extends OverlayElement {
    private final Vec3 sceneSpace;
    private final Pointing pointing;
    private ItemStack item = ItemStack.EMPTY;
    private boolean rightClick;

    public InputWindowElement(Vec3 sceneSpace, Pointing pointing, int duration) {
        super(duration);
        this.sceneSpace = sceneSpace;
        this.pointing = pointing;
    }

    public InputWindowElement withItem(ItemStack stack) {
        item = stack;
        return this;
    }

    public InputWindowElement rightClick() {
        rightClick = true;
        return this;
    }

    public Vec3 getSceneSpace() {
        return sceneSpace;
    }

    public Pointing getPointing() {
        return pointing;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean isRightClick() {
        return rightClick;
    }
}
