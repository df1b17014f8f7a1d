// Stand-in for Create API: KineticBlockEntityRenderer (records the block entity's rotating part as a block draw).
package com.simibubi.create.content.kinetics.base;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.neoforged.neoforge.client.model.data.ModelData;

public class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
    protected final BlockEntityRendererProvider.Context context;

    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    @Override
    public void render(T be, float partialTick, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        context.getBlockRenderDispatcher().renderSingleBlock(be.getBlockState(), ms, buffer, light, overlay, ModelData.EMPTY, RenderType.SOLID);
    }
}
