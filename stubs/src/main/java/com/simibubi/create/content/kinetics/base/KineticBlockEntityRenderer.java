// Stand-in for Create API: KineticBlockEntityRenderer (named by the add-on's renderer factories; never run here).
package com.simibubi.create.content.kinetics.base;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
    public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }
}
