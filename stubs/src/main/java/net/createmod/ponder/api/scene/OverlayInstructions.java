// Stand-in for Ponder API: OverlayInstructions.
package net.createmod.ponder.api.scene;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.element.InputElementBuilder;
import net.createmod.ponder.api.element.TextElementBuilder;
import net.minecraft.world.phys.Vec3;

public interface OverlayInstructions {
    TextElementBuilder showText(int duration);

    InputElementBuilder showControls(Vec3 sceneSpace, Pointing direction, int duration);
}
