// Stand-in for Create API: AnimatedKinetics (JEI kinetic animation clock).
package com.simibubi.create.compat.jei.category.animations;

import net.createmod.catnip.animation.AnimationTickHolder;

public abstract class AnimatedKinetics {
    public static float getCurrentAngle() {
        return (AnimationTickHolder.getRenderTime() * 4f) % 360;
    }
}
