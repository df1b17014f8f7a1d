// Stand-in for Flywheel API: BlockEntityVisual.
package dev.engine_room.flywheel.api.visual;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityVisual<T extends BlockEntity> {}
