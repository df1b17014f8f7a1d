// Stand-in for Create API: CustomRenderedItemModel (an item model drawn by a custom renderer).
package com.simibubi.create.foundation.item.render;

import net.minecraft.client.resources.model.BakedModel;
import net.neoforged.neoforge.client.model.BakedModelWrapper;

public class CustomRenderedItemModel extends BakedModelWrapper<BakedModel> {
    public CustomRenderedItemModel(BakedModel originalModel) {
        super(originalModel);
    }

    public BakedModel getOriginalModel() {
        return originalModel;
    }
}
