// Stand-in for Ponder API: TextWindowElement (records a text overlay).
package net.createmod.ponder.foundation.element;

import net.createmod.ponder.api.element.TextElementBuilder;
import net.minecraft.world.phys.Vec3;

public class TextWindowElement extends OverlayElement implements TextElementBuilder {
    private final String key;
    private String text;
    private Vec3 pointAt;
    private boolean nearTarget;

    public TextWindowElement(String key, int duration) {
        super(duration);
        this.key = key;
    }

    @Override
    public TextElementBuilder text(String defaultText) {
        text = defaultText;
        return this;
    }

    @Override
    public TextElementBuilder pointAt(Vec3 vec) {
        pointAt = vec;
        return this;
    }

    @Override
    public TextElementBuilder placeNearTarget() {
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
