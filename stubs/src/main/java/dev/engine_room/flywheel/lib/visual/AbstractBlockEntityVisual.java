// Stand-in for Flywheel API: AbstractBlockEntityVisual (named by the add-on's visual factories; never made here).
package dev.engine_room.flywheel.lib.visual;

import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractBlockEntityVisual<T extends BlockEntity> implements BlockEntityVisual<T> {
    public AbstractBlockEntityVisual(VisualizationContext ctx, T blockEntity, float partialTick) {}
}
