// Stand-in for Flywheel API: SimpleBlockEntityVisualizer.
package dev.engine_room.flywheel.lib.visualization;

import java.util.function.Predicate;

import dev.engine_room.flywheel.api.visual.BlockEntityVisual;
import dev.engine_room.flywheel.api.visualization.VisualizationContext;

import net.minecraft.world.level.block.entity.BlockEntity;

public class SimpleBlockEntityVisualizer<T extends BlockEntity> {
    private final Factory<T> visualFactory;
    private final Predicate<T> skipVanillaRender;

    public SimpleBlockEntityVisualizer(Factory<T> visualFactory, Predicate<T> skipVanillaRender) {
        this.visualFactory = visualFactory;
        this.skipVanillaRender = skipVanillaRender;
    }

    public BlockEntityVisual<? super T> createVisual(VisualizationContext ctx, T blockEntity, float partialTick) {
        return visualFactory.create(ctx, blockEntity, partialTick);
    }

    public boolean skipVanillaRender(T blockEntity) {
        return skipVanillaRender.test(blockEntity);
    }

    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        BlockEntityVisual<? super T> create(VisualizationContext ctx, T blockEntity, float partialTick);
    }
}
