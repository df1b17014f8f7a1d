// Stand-in for Create API: EncasedCogVisual (Flywheel visual; nothing is instanced).
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import dev.engine_room.flywheel.api.visualization.VisualizationContext;
import dev.engine_room.flywheel.lib.visual.AbstractBlockEntityVisual;

public class EncasedCogVisual extends AbstractBlockEntityVisual<KineticBlockEntity> {
    public EncasedCogVisual(VisualizationContext context, KineticBlockEntity blockEntity, float partialTick) {
        super(context, blockEntity, partialTick);
    }

    public static EncasedCogVisual small(VisualizationContext context, KineticBlockEntity blockEntity, float partialTick) {
        return new EncasedCogVisual(context, blockEntity, partialTick);
    }

    /**
     * Same visual as small, and nothing is instanced here; Create's factories instance the cog
     * model of the matching size.
     */
    public static EncasedCogVisual large(VisualizationContext context, KineticBlockEntity blockEntity, float partialTick) {
        return new EncasedCogVisual(context, blockEntity, partialTick);
    }
}
