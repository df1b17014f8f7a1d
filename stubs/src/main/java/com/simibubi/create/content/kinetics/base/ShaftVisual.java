// Stand-in for Create API: ShaftVisual (Flywheel visual; nothing is instanced).
package com.simibubi.create.content.kinetics.base;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

public class ShaftVisual<T extends KineticBlockEntity> extends AbstractBlockEntityVisual<T> {
    public ShaftVisual(VisualizationContext context, T blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
    }
}
