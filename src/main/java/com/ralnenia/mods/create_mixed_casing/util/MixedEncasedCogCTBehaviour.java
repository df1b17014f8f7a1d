package com.ralnenia.mods.create_mixed_casing.util;

import com.simibubi.create.content.kinetics.simpleRelays.encased.EncasedCogCTBehaviour;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import net.createmod.catnip.data.Couple;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Connected textures for this mod's encased cogwheels. The UV flips are the same ones
 * EncasedCogCTBehaviourMixin gives Create's four encased cogwheels, so this mod's cogwheels line up
 * with Create's. The mixin only covers Create's blocks, and these overrides never reach it.
 */
public class MixedEncasedCogCTBehaviour extends EncasedCogCTBehaviour {

    public MixedEncasedCogCTBehaviour(CTSpriteShiftEntry shift) {
        super(shift);
    }

    /**
     * sideShifts holds the side texture first and the otherside texture second.
     */
    public MixedEncasedCogCTBehaviour(CTSpriteShiftEntry shift, Couple<CTSpriteShiftEntry> sideShifts) {
        super(shift, sideShifts);
    }

    /**
     * Flips horizontally for a vertical axis on a side face, or for a Z axis on the bottom face.
     */
    @Override
    public boolean reverseUVsHorizontally(BlockState state, Direction face) {
        if (!state.hasProperty(BlockStateProperties.AXIS))
            return super.reverseUVsHorizontally(state, face);
        Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
        if (axis.isVertical() && face.getAxis().isHorizontal())
            return true;
        return axis == Direction.Axis.Z && face == Direction.DOWN;
    }

    /**
     * Flips vertically for an X axis on the north face, or a Z axis on the east face.
     */
    @Override
    public boolean reverseUVsVertically(BlockState state, Direction face) {
        if (!state.hasProperty(BlockStateProperties.AXIS))
            return super.reverseUVsVertically(state, face);
        Direction.Axis axis = state.getValue(BlockStateProperties.AXIS);
        if (axis == Direction.Axis.X && face.getAxis() == Direction.Axis.Z)
            return face != Direction.SOUTH;
        if (axis == Direction.Axis.Z && face.getAxis() == Direction.Axis.X)
            return face != Direction.WEST;
        return false;
    }
}
