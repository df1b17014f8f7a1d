// Stand-in for Create API: ShaftRenderer.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Supplies no shaft model, unlike Create's ShaftRenderer.
 */
public class ShaftRenderer<T extends KineticBlockEntity> extends KineticBlockEntityRenderer<T> {
    public ShaftRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
