// Stand-in for Copycats+ API: CopycatSlabBlock (a double slab: a top and a bottom part).
package com.copycatsplus.copycats.content.copycat.slab;

import com.copycatsplus.copycats.foundation.copycat.multistate.MultiStateCopycatBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class CopycatSlabBlock extends MultiStateCopycatBlock {
    public static final String TOP = "top";
    public static final String BOTTOM = "bottom";

    public CopycatSlabBlock(Properties properties) {
        super(properties);
    }

    @Override
    public List<String> storageProperties() {
        return List.of(TOP, BOTTOM);
    }

    @Override
    public String getPropertyFromInteraction(BlockState state, BlockGetter level, BlockPos pos, Vec3 hitLocation, Direction face, boolean hitInside) {
        if (face == Direction.UP)
            return TOP;
        if (face == Direction.DOWN)
            return BOTTOM;
        return hitLocation.y - pos.getY() >= 0.5 ? TOP : BOTTOM;
    }
}
