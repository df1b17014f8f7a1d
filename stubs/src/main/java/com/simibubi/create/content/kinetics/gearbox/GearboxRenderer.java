// Stand-in for Create API: GearboxRenderer.
package com.simibubi.create.content.kinetics.gearbox;

import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Draws no shaft halves, unlike Create's gearbox renderer.
 */
public class GearboxRenderer extends KineticBlockEntityRenderer<GearboxBlockEntity> {
    public GearboxRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
