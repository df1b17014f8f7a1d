// Stand-in for Create API: PipeAttachmentModel (wraps an encased pipe's model; sets its ambient occlusion).
package com.simibubi.create.content.fluids;

import net.minecraft.client.resources.model.BakedModel;
import net.neoforged.neoforge.client.model.BakedModelWrapper;

public class PipeAttachmentModel extends BakedModelWrapper<BakedModel> {
    private final boolean ao;

    public PipeAttachmentModel(BakedModel template, boolean ao) {
        super(template);
        this.ao = ao;
    }

    public static BakedModel withAO(BakedModel template) {
        return new PipeAttachmentModel(template, true);
    }

    @Override
    public boolean useAmbientOcclusion() {
        return ao;
    }
}
