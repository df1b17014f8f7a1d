// Stand-in for Copycats+ API: MultiStateCopycatBlock (a copycat made of parts, each with its own material).
package com.copycatsplus.copycats.foundation.copycat.multistate;

import com.copycatsplus.copycats.Copycats;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class MultiStateCopycatBlock extends Block implements EntityBlock {
    public MultiStateCopycatBlock(Properties properties) {
        super(properties);
    }

    public abstract List<String> storageProperties();

    public abstract String getPropertyFromInteraction(BlockState state, BlockGetter level, BlockPos pos, Vec3 hitLocation, Direction face, boolean hitInside);

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return Copycats.MULTI_STATE_COPYCAT.create(pos, state);
    }
}
