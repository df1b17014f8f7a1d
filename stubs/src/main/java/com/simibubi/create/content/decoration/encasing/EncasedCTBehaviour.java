// Stand-in for Create API: EncasedCTBehaviour (every face uses the casing's CT shift).
package com.simibubi.create.content.decoration.encasing;

import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Create's version overrides connectsTo to join only same-casing faces; this stub doesn't.
 */
public class EncasedCTBehaviour extends ConnectedTextureBehaviour {
    private final CTSpriteShiftEntry shift;

    public EncasedCTBehaviour(CTSpriteShiftEntry shift) {
        this.shift = shift;
    }

    @Override
    public @Nullable CTSpriteShiftEntry getShift(BlockState state, Direction direction, @Nullable TextureAtlasSprite sprite) {
        return shift;
    }

    public CTSpriteShiftEntry getCasing() {
        return shift;
    }
}
