// Stand-in for Minecraft API: ItemRenderer (records item draws; custom item renderers run for their items).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    private final List<RecordedDraw> draws = new ArrayList<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack,
                             MultiBufferSource buffer, @Nullable Level level, int seed) {
        if (stack.isEmpty()) return;
        // No model is looked up, and level and seed are ignored; the stack goes into the record
        // with its light and overlay.
        record(RecordedDraw.Kind.ITEM, stack.copy(), context, poseStack, light, overlay);
        // Items with a custom renderer (BEWLR-style, e.g. Create's wrench) draw through it as well.
        CustomRenderedItemModelRenderer custom = CustomRenderedItemModelRenderer.forItem(stack.getItem());
        if (custom != null) custom.renderByItem(stack, context, poseStack, buffer, light, overlay);
    }

    public void record(RecordedDraw.Kind kind, Object subject, @Nullable Object detail, PoseStack poseStack, int light, int overlay) {
        draws.add(new RecordedDraw(kind, subject, detail, poseStack.last().pose(), 0, 0, light, overlay));
    }

    public List<RecordedDraw> getDraws() { return draws; }
}
