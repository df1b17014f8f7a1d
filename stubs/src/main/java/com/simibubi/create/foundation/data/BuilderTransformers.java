// Stand-in for Create API: BuilderTransformers.
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;
import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.util.nullness.NonNullUnaryOperator;

import java.util.function.Supplier;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BuilderTransformers {
    /**
     * Leaves out the blockstate model and the casing block and item tags that Create's casing
     * transformer adds.
     */
    public static <B extends CasingBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> casing(Supplier<CTSpriteShiftEntry> ct) {
        return b -> b.initialProperties(SharedProperties::stone)
                .properties(p -> p.sound(SoundType.WOOD))
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(ct.get())))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.makeCasing(block, ct.get())))
                .simpleItem();
    }

    public static <B extends CasingBlock, P> NonNullUnaryOperator<BlockBuilder<B, P>> layeredCasing(Supplier<CTSpriteShiftEntry> ct,
                                                                                                   Supplier<CTSpriteShiftEntry> ct2) {
        return b -> b.initialProperties(SharedProperties::stone)
                .onRegister(CreateRegistrate.connectedTextures(() -> new ConnectedTextureBehaviour() {
                    @Override
                    public @Nullable CTSpriteShiftEntry getShift(BlockState state, Direction direction, @Nullable TextureAtlasSprite sprite) {
                        return direction.getAxis().isHorizontal() ? ct.get() : ct2.get();
                    }
                }))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.makeCasing(block, ct2.get())))
                .simpleItem();
    }
}
