// Stand-in for Create API: EncasedCogCTBehaviour (casing CT for encased cogwheels, with side-slit shifts).
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import net.createmod.catnip.data.Couple;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.jetbrains.annotations.Nullable;

public class EncasedCogCTBehaviour extends EncasedCTBehaviour {
    // First: the slit texture joining vertically; second: joining horizontally.
    private final @Nullable Couple<CTSpriteShiftEntry> sideShifts;

    public EncasedCogCTBehaviour(CTSpriteShiftEntry shift) {
        this(shift, null);
    }

    public EncasedCogCTBehaviour(CTSpriteShiftEntry shift, @Nullable Couple<CTSpriteShiftEntry> sideShifts) {
        super(shift);
        this.sideShifts = sideShifts;
    }

    // Faces along the cog's axis show the cog opening and are not connected. A slit face uses the vertical
    // slit shift when both the axis and the face are horizontal (the slit then runs up the face).
    @Override
    public @Nullable CTSpriteShiftEntry getShift(BlockState state, Direction direction, @Nullable TextureAtlasSprite sprite) {
        Direction.Axis axis = axisOf(state);
        if (axis != null && direction.getAxis() == axis) return null;
        if (sideShifts != null && sprite != null && sprite == sideShifts.getFirst().getOriginal())
            return sideShifts.get(axis != null && axis.isHorizontal() && direction.getAxis().isHorizontal());
        return super.getShift(state, direction, sprite);
    }

    // Stand-in rule: the side faces of a cog with a vertical axis flip horizontally. (The add-on's mixin
    // replaces this for Create's four encased cogwheels.)
    @Override
    public boolean reverseUVsHorizontally(BlockState state, Direction face) {
        Direction.Axis axis = axisOf(state);
        return axis != null && axis.isVertical() && face.getAxis().isHorizontal();
    }

    @Override
    public boolean reverseUVsVertically(BlockState state, Direction face) {
        return false;
    }

    protected static @Nullable Direction.Axis axisOf(BlockState state) {
        return state.hasProperty(BlockStateProperties.AXIS) ? state.getValue(BlockStateProperties.AXIS) : null;
    }
}
