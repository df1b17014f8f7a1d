// Stand-in for Create API: BeltModel (adds the casing cover and retextures the casing per casing type).
package com.simibubi.create.content.kinetics.belt;

import java.util.ArrayList;
import java.util.List;

import com.simibubi.create.AllPartialModels;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity.CasingType;
import com.simibubi.create.foundation.model.BakedQuadHelper;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.BakedModelWrapper;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.data.ModelProperty;

import org.jetbrains.annotations.Nullable;

// Casing quads are on the brass belt casing sprite; non-brass casings shift them to the andesite one.
// Layout matters: the add-on's BeltModelMixin captures locals here (see the local order notes below).
public class BeltModel extends BakedModelWrapper<BakedModel> {
    public static final ModelProperty<CasingType> CASING_PROPERTY = new ModelProperty<>();
    public static final ModelProperty<Boolean> COVER_PROPERTY = new ModelProperty<>();

    public BeltModel(BakedModel template) {
        super(template);
    }

    // Three returns; `type` is the first local and is in scope (non-null) at the third.
    @Override
    public TextureAtlasSprite getParticleIcon(ModelData data) {
        if (!data.has(CASING_PROPERTY))
            return super.getParticleIcon(data);
        CasingType type = data.get(CASING_PROPERTY);
        if (type == null || type == CasingType.NONE)
            return super.getParticleIcon(data);
        return type == CasingType.BRASS ? AllSpriteShifts.BRASS_CASING.getOriginal() : AllSpriteShifts.ANDESITE_CASING.getOriginal();
    }

    // Locals at the first List.addAll: quads, cover, type, brassCasing, alongX, coverModel.
    // Locals at the first List.size(): quads, cover, type, brassCasing, i.
    @Override
    public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand, ModelData extraData,
                                    @Nullable RenderType renderType) {
        List<BakedQuad> quads = new ArrayList<>(super.getQuads(state, side, rand, extraData, renderType));
        if (!extraData.has(CASING_PROPERTY))
            return quads;
        boolean cover = Boolean.TRUE.equals(extraData.get(COVER_PROPERTY));
        CasingType type = extraData.get(CASING_PROPERTY);
        if (type == null || type == CasingType.NONE)
            return quads;
        boolean brassCasing = type == CasingType.BRASS;

        if (cover) {
            boolean alongX = state != null && state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)
                    && state.getValue(BlockStateProperties.HORIZONTAL_FACING).getAxis() == Direction.Axis.X;
            BakedModel coverModel = (brassCasing
                    ? (alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z)
                    : (alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z)).get();
            quads.addAll(coverModel.getQuads(state, side, rand, extraData, renderType));
        }

        if (brassCasing)
            return quads;

        for (int i = 0; i < quads.size(); i++) {
            BakedQuad quad = quads.get(i);
            if (quad.getSprite() != AllSpriteShifts.ANDESITE_BELT_CASING.getOriginal())
                continue;
            BakedQuad shifted = BakedQuadHelper.clone(quad);
            int[] vertexData = shifted.getVertices();
            for (int vertex = 0; vertex < 4; vertex++) {
                BakedQuadHelper.setU(vertexData, vertex, AllSpriteShifts.ANDESITE_BELT_CASING.getTargetU(BakedQuadHelper.getU(vertexData, vertex)));
                BakedQuadHelper.setV(vertexData, vertex, AllSpriteShifts.ANDESITE_BELT_CASING.getTargetV(BakedQuadHelper.getV(vertexData, vertex)));
            }
            quads.set(i, shifted);
        }
        return quads;
    }
}
