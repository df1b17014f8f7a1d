// Stand-in for Create API: PipeAttachmentModel (wraps an encased pipe's model; ambient occlusion is not modelled).
package com.simibubi.create.content.fluids;

import net.minecraft.client.resources.model.BakedModel;
import net.neoforged.neoforge.client.model.BakedModelWrapper;

public class PipeAttachmentModel extends BakedModelWrapper<BakedModel> {
    public PipeAttachmentModel(BakedModel template) {
        super(template);
    }

    public static BakedModel withAO(BakedModel template) {
        return new PipeAttachmentModel(template);
    }
}
