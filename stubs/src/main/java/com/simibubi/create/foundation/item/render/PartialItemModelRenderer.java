// Stand-in for Create API: PartialItemModelRenderer (draws model parts of a custom-rendered item; records them).
package com.simibubi.create.foundation.item.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class PartialItemModelRenderer {
    private final ItemStack stack;
    private final ItemDisplayContext transformType;
    private final PoseStack ms;
    private final MultiBufferSource buffer;
    private final int overlay;

    private PartialItemModelRenderer(ItemStack stack, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int overlay) {
        this.stack = stack;
        this.transformType = transformType;
        this.ms = ms;
        this.buffer = buffer;
        this.overlay = overlay;
    }

    public static PartialItemModelRenderer of(ItemStack stack, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int overlay) {
        return new PartialItemModelRenderer(stack, transformType, ms, buffer, overlay);
    }

    /** Records a MODEL draw (subject: the model, detail: the display context) in the ItemRenderer's list. */
    public void render(BakedModel model, int light) {
        Minecraft.getInstance().getItemRenderer().record(RecordedDraw.Kind.MODEL, model, transformType, ms, light, overlay);
    }

    public ItemStack getStack() {
        return stack;
    }

    public MultiBufferSource getBuffer() {
        return buffer;
    }
}
