// Stand-in for Create API: EncasedCogRenderer.
package com.simibubi.create.content.kinetics.simpleRelays.encased;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class EncasedCogRenderer extends KineticBlockEntityRenderer<KineticBlockEntity> {
    public EncasedCogRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    public static EncasedCogRenderer small(BlockEntityRendererProvider.Context context) {
        return new EncasedCogRenderer(context);
    }

    /**
     * Builds the same renderer as small here; Create's large factory renders the large cog model
     * instead.
     */
    public static EncasedCogRenderer large(BlockEntityRendererProvider.Context context) {
        return new EncasedCogRenderer(context);
    }
}
