// Stand-in for Ponder API: OverlayInstructions.
package net.createmod.ponder.api.scene;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.foundation.PonderScene;
import net.createmod.ponder.foundation.element.InputWindowElement;
import net.createmod.ponder.foundation.element.TextWindowElement;
import net.minecraft.world.phys.Vec3;

public class OverlayInstructions {
    protected final PonderScene scene;

    public OverlayInstructions(PonderScene scene) {
        this.scene = scene;
    }

    // The builder's chained calls happen before playback, so the shown element carries them.
    public TextWindowElement showText(int duration) {
        TextWindowElement element = new TextWindowElement(scene.nextTextKey(), duration);
        scene.addInstruction(s -> s.showOverlay(element));
        return element;
    }

    public InputWindowElement showControls(Vec3 sceneSpace, Pointing direction, int duration) {
        InputWindowElement element = new InputWindowElement(sceneSpace, direction, duration);
        scene.addInstruction(s -> s.showOverlay(element));
        return element;
    }
}
