// Stand-in for Create API: ConnectedTextureBehaviour (which CT shift a block face uses and how its UVs flip).
package com.simibubi.create.foundation.block.connected;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public abstract class ConnectedTextureBehaviour {
    // The shift for a face showing `sprite` (null: the face is not connected).
    public abstract @Nullable CTSpriteShiftEntry getShift(BlockState state, Direction direction, @Nullable TextureAtlasSprite sprite);

    public boolean reverseUVsHorizontally(BlockState state, Direction face) {
        return false;
    }

    public boolean reverseUVsVertically(BlockState state, Direction face) {
        return false;
    }
}
