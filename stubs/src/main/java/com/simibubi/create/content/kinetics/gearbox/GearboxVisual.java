// Stand-in for Create API: GearboxVisual (Flywheel visual; nothing is instanced).
package com.simibubi.create.content.kinetics.gearbox;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

public class GearboxVisual extends AbstractBlockEntityVisual<GearboxBlockEntity> {
    public GearboxVisual(VisualizationContext context, GearboxBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
    }
}
