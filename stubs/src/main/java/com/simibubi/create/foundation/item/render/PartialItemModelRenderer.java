// Stand-in for Create API: PartialItemModelRenderer (draws model parts of a custom-rendered item; records them).
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;

public class PartialItemModelRenderer {
    private final ItemDisplayContext transformType;
    private final PoseStack ms;
    private final int overlay;

    private PartialItemModelRenderer(ItemDisplayContext transformType, PoseStack ms, int overlay) {
        this.transformType = transformType;
        this.ms = ms;
        this.overlay = overlay;
    }

    public static PartialItemModelRenderer of(ItemDisplayContext transformType, PoseStack ms, int overlay) {
        return new PartialItemModelRenderer(transformType, ms, overlay);
    }

    // Records a MODEL draw (subject: the model, detail: the display context) in the ItemRenderer's list.
    public void render(BakedModel model, int light) {
        Minecraft.getInstance().getItemRenderer().record(RecordedDraw.Kind.MODEL, model, transformType, ms, light, overlay);
    }
}
