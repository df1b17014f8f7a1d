// Stand-in for Create API: GearboxBlockEntity.
package com.simibubi.create.content.kinetics.gearbox;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Extends KineticBlockEntity directly; Create's extends its shaft-halves entity.
 */
public class GearboxBlockEntity extends KineticBlockEntity {
    public GearboxBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
