// Stand-in for Create API: CustomRenderedItemModelRenderer (item renderer base; also the stand-in item -> renderer map).
package com.simibubi.create.foundation.item.render;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.equipment.wrench.WrenchItemRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class CustomRenderedItemModelRenderer {
    // Create's items with custom renderers, by item id; made on first use (the class loads then, mixins applied).
    private static final Map<ResourceLocation, Supplier<CustomRenderedItemModelRenderer>> FACTORIES = Map.of(
            ResourceLocation.fromNamespaceAndPath("create", "wrench"), WrenchItemRenderer::new);
    private static final Map<Item, CustomRenderedItemModelRenderer> BY_ITEM = new HashMap<>();

    /**
     * Only the wrench has a renderer here, built once per item and cached; in Create each item
     * supplies its own renderer.
     */
    public static @Nullable CustomRenderedItemModelRenderer forItem(Item item) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        Supplier<CustomRenderedItemModelRenderer> factory = id == null ? null : FACTORIES.get(id);
        return factory == null ? null : BY_ITEM.computeIfAbsent(item, i -> factory.get());
    }

    public void renderByItem(ItemStack stack, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Wraps the inventory model in a new object on every call; Create reads the item's baked
        // model, which is already a CustomRenderedItemModel.
        CustomRenderedItemModel model = new CustomRenderedItemModel(
                Minecraft.getInstance().getModelManager().getModel(ModelResourceLocation.inventory(id)));
        PartialItemModelRenderer renderer = PartialItemModelRenderer.of(transformType, ms, overlay);
        // Parts are drawn about the item's centre.
        ms.pushPose();
        ms.translate(0.5F, 0.5F, 0.5F);
        render(stack, model, renderer, transformType, ms, buffer, light, overlay);
        ms.popPose();
    }

    protected abstract void render(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer,
                                   ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
}
