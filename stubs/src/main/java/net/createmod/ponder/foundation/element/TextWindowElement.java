// Stand-in for Ponder API: TextWindowElement (records a text overlay).
package net.createmod.ponder.foundation.element;

import net.minecraft.world.phys.Vec3;

public class TextWindowElement extends OverlayElement {
    private final String key;
    private String text;
    private Vec3 pointAt;
    private boolean nearTarget;

    public TextWindowElement(String key, int duration) {
        super(duration);
        this.key = key;
    }

    public TextWindowElement text(String defaultText) {
        text = defaultText;
        return this;
    }

    public TextWindowElement pointAt(Vec3 vec) {
        pointAt = vec;
        return this;
    }

    public TextWindowElement placeNearTarget() {
        nearTarget = true;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public Vec3 getPointAt() {
        return pointAt;
    }

    public boolean isNearTarget() {
        return nearTarget;
    }
}
