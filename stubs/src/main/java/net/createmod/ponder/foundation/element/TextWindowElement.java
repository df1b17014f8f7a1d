// Stand-in for Ponder API: TextWindowElement (a text overlay; its settings are accepted, nothing is drawn).
package net.createmod.ponder.foundation.element;

import net.minecraft.world.phys.Vec3;

public class TextWindowElement extends OverlayElement {
    public TextWindowElement text(String defaultText) {
        return this;
    }

    public TextWindowElement pointAt(Vec3 vec) {
        return this;
    }

    public TextWindowElement placeNearTarget() {
        return this;
    }
}
