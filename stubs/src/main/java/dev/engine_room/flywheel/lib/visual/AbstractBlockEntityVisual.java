// Stand-in for Flywheel API: AbstractBlockEntityVisual (keeps what it was created for).
package dev.engine_room.flywheel.lib.visual;

import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class AbstractBlockEntityVisual<T extends BlockEntity> implements BlockEntityVisual<T> {
    protected final VisualizationContext visualizationContext;
    protected final T blockEntity;
    protected final float partialTick;

    public AbstractBlockEntityVisual(VisualizationContext ctx, T blockEntity, float partialTick) {
        this.visualizationContext = ctx;
        this.blockEntity = blockEntity;
        this.partialTick = partialTick;
    }

    public T getBlockEntity() {
        return blockEntity;
    }
}
