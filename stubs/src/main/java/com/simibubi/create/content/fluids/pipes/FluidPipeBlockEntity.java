// Stand-in for Create API: FluidPipeBlockEntity.
package com.simibubi.create.content.fluids.pipes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Create's, this entity carries no fluid transport behaviour.
 */
public class FluidPipeBlockEntity extends BlockEntity {
    public FluidPipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
