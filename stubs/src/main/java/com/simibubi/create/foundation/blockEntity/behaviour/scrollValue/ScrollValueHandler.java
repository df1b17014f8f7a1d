// Stand-in for Create API: ScrollValueHandler (the passive scroll angle animated items spin by).
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import net.createmod.catnip.animation.AnimationTickHolder;

public class ScrollValueHandler {
    /** Stand-in rate: degrees the passive scroll advances per client tick. */
    public static final float DEGREES_PER_TICK = 4f;

    /** The passive scroll at a partial tick: it grows with the animation clock. */
    public static float getScroll(float partialTicks) {
        return (AnimationTickHolder.getTicks() + partialTicks) * DEGREES_PER_TICK;
    }
}
