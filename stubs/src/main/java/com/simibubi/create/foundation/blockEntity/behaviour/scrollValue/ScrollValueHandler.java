// Stand-in for Create API: ScrollValueHandler (the passive scroll angle animated items spin by).
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import net.createmod.catnip.animation.AnimationTickHolder;

public class ScrollValueHandler {
    // Stand-in rate: 4 degrees per client tick.
    public static float getScroll(float partialTicks) {
        return (AnimationTickHolder.getTicks() + partialTicks) * 4f;
    }
}
