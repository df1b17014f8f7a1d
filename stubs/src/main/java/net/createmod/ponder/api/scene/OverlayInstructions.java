// Stand-in for Ponder API: OverlayInstructions (overlays are drawn UI: the stand-in player shows none).
package net.createmod.ponder.api.scene;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.foundation.element.InputWindowElement;
import net.createmod.ponder.foundation.element.TextWindowElement;
import net.minecraft.world.phys.Vec3;

public class OverlayInstructions {
    public TextWindowElement showText(int duration) {
        return new TextWindowElement();
    }

    public InputWindowElement showControls(Vec3 sceneSpace, Pointing direction, int duration) {
        return new InputWindowElement();
    }
}
