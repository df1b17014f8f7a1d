// Stand-in for Flywheel API: AbstractBlockEntityVisual (keeps the block entity it was created for).
package dev.engine_room.flywheel.lib.visual;

import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractBlockEntityVisual<T extends BlockEntity> implements BlockEntityVisual<T> {
    protected final T blockEntity;

    public AbstractBlockEntityVisual(VisualizationContext ctx, T blockEntity, float partialTick) { this.blockEntity = blockEntity; }
}
