// Stand-in for Create API: WrenchItemRenderer (wrench body, then its gear spun by the scroll value).
package com.simibubi.create.content.equipment.wrench;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueHandler;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import dev.engine_room.flywheel.lib.model.baked.PartialModel;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class WrenchItemRenderer extends CustomRenderedItemModelRenderer {
    public static final PartialModel GEAR = PartialModel.of(ResourceLocation.fromNamespaceAndPath("create", "item/wrench/gear"));

    // Leaves its gear transforms on the pose stack (the caller's push/pop discards them); ends in a plain return.
    @Override
    protected void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, ItemDisplayContext transformType,
                          PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        renderer.render(model.getOriginalModel(), light);
        float angle = ScrollValueHandler.getScroll(AnimationTickHolder.getPartialTicks());
        float gearOffset = 1 / 16f;
        ms.translate(gearOffset, 0, 0);
        ms.mulPose(Axis.YP.rotationDegrees(angle));
        ms.translate(-gearOffset, 0, 0);
        renderer.render(GEAR.get(), light);
    }
}
