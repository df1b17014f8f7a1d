/*
 * Draws extra models on top of Create's wrench item after its own rendering. A pose push at the
 * start of render and a pop at its end return the pose stack to its entry state before anything
 * extra is drawn. If the stack has custom data, each compound in its "skin" list becomes an item,
 * block or entity model with its own offset, scale, fixed rotation and scroll-driven rotation.
 * With no custom data, and when the client and server config options allow it, the offhand item is
 * drawn beside the wrench. That happens only in first-person right hand, with a fluid pipe in the
 * offhand, the crosshair on a casing block, and the player not sneaking.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.ralnenia.mods.create_mixed_casing.config.Configs;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.encasing.CasingBlock;
import com.simibubi.create.content.equipment.wrench.WrenchItemRenderer;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueHandler;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModel;
import com.simibubi.create.foundation.item.render.CustomRenderedItemModelRenderer;
import com.simibubi.create.foundation.item.render.PartialItemModelRenderer;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WrenchItemRenderer.class)
public abstract class WrenchItemRendererMixin extends CustomRenderedItemModelRenderer {
    /**
     * Pushes a pose before the original render body runs, so that any transforms it leaves behind
     * can be dropped by the matching pop in draw.
     */
    @Inject(method = "render(Lnet/minecraft/world/item/ItemStack;Lcom/simibubi/create/foundation/item/render/CustomRenderedItemModel;Lcom/simibubi/create/foundation/item/render/PartialItemModelRenderer;Lnet/minecraft/world/item/ItemDisplayContext;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"))
    private void beforeWrenchRender(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay, CallbackInfo ci){
        ms.pushPose();
    }
    @Inject(method = "render(Lnet/minecraft/world/item/ItemStack;Lcom/simibubi/create/foundation/item/render/CustomRenderedItemModel;Lcom/simibubi/create/foundation/item/render/PartialItemModelRenderer;Lnet/minecraft/world/item/ItemDisplayContext;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("TAIL"))
    private void draw(ItemStack stack, CustomRenderedItemModel model, PartialItemModelRenderer renderer, ItemDisplayContext transformType, PoseStack ms, MultiBufferSource buffer, int light, int overlay, CallbackInfo ci) {
        // Pops the pose pushed at HEAD, so the overlays below start from the pose stack as the
        // caller passed it in.
        ms.popPose();

        LocalPlayer player = Minecraft.getInstance().player;
        // Without a local player, nothing extra is drawn, including skins, even though only the
        // encasing preview reads the player.
        if (player == null) return;

        // Check if added skin to this tool.
        CustomData data = stack.getComponents().get(DataComponents.CUSTOM_DATA);

        // Any custom data at all selects the skin path, so a stack with custom data but no "skin"
        // key draws neither skins nor the encasing preview.
        if(data != null){
            if(data.contains("skin")){
                // All Skin list
                ListTag skinList = data.copyTag().getList("skin", Tag.TAG_COMPOUND);
                // Each entry is handled separately and starts again from the defaults below, so
                // settings never carry over from one skin to the next.
                skinList.forEach((entry) -> {

                    // Def All value (Fallback value)
                    ItemStack itemSkin = null;
                    Block blockSkin = null;
                    Entity entitySkin = null;
                    String type = "item";
                    float size = 1;
                    double offsetX = 0.0;
                    // The default Y offset of 0.2 lifts a skin above the pose origin when its
                    // "pos" compound has no "y".
                    double offsetY = 0.2;
                    double offsetZ = 0.0;
                    float rotX = 0.0F;
                    float rotY = 0.0F;
                    float rotZ = 0.0F;
                    float animRotX = 0.0F;
                    float animRotY = 0.0F;
                    float animRotZ = 0.0F;
                    // The cast holds because the list was read with the compound element type.
                    CompoundTag skin = (CompoundTag) entry;
                    // A skin without "type" is treated as an item.
                    if(skin.contains("type")) type = skin.getString("type");
                    // Without "id", or with an unknown type, every skin variable stays null and
                    // nothing is drawn, though the pose is still pushed and popped.
                    if(skin.contains("id")){
                        switch (type){
                            case "item":
                                // Skin as Item!
                                itemSkin= BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(skin.getString("id"))).asItem().getDefaultInstance();
                                break;
                            case "block":
                                // Skin as Block!
                                blockSkin= BuiltInRegistries.BLOCK.get(ResourceLocation.tryParse(skin.getString("id")));
                                break;
                            case "entity":
                                // A new entity is created in the client level on every render call
                                // for each entity skin; a null result is caught by the null check
                                // before rendering.
                                entitySkin= BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(skin.getString("id"))).create(Minecraft.getInstance().level);
                                break;
                            default:
                                break;
                        }
                    }

                    // Size is one uniform scale on all three axes, applied after the translation,
                    // so the offset is not scaled; size 0.5 with pos y 0.2 draws a half-size model
                    // 0.2 above the origin.
                    if(skin.contains("size")) {
                        size = skin.getFloat("size");
                    }
                    if(skin.contains("pos")){
                        CompoundTag pos = skin.getCompound("pos");
                        if(pos.contains("x")) offsetX = pos.getDouble("x");
                        if(pos.contains("y")) offsetY = pos.getDouble("y");
                        if(pos.contains("z")) offsetZ = pos.getDouble("z");
                    }
                    if(skin.contains("rot")){
                        CompoundTag rot = skin.getCompound("rot");
                        if(rot.contains("x"))rotX = rot.getFloat("x");
                        if(rot.contains("y"))rotY = rot.getFloat("y");
                        if(rot.contains("z"))rotZ = rot.getFloat("z");
                        if(rot.contains("anim_x"))animRotX = rot.getFloat("anim_x");
                        if(rot.contains("anim_y"))animRotY = rot.getFloat("anim_y");
                        if(rot.contains("anim_z"))animRotZ = rot.getFloat("anim_z");
                    }

                    // Render the skin
                    ms.pushPose();
                    // The order translate, scale, fixed X, Y, Z rotations and then animated
                    // rotations means the model is rotated first, then scaled, then moved by the
                    // offset.
                    ms.translate(offsetX , offsetY, offsetZ);
                    ms.scale(size, size, size);
                    ms.mulPose(Axis.XP.rotationDegrees(rotX));
                    ms.mulPose(Axis.YP.rotationDegrees(rotY));
                    ms.mulPose(Axis.ZP.rotationDegrees(rotZ));
                    // The animated angle in degrees is the scroll value at the current partial
                    // tick times the factor, so anim_x of 2 turns twice as far as 1; a factor of
                    // zero skips the rotation.
                    if(animRotX != 0)ms.mulPose(Axis.XP.rotationDegrees(ScrollValueHandler.getScroll(AnimationTickHolder.getPartialTicks()) * animRotX));
                    if(animRotY != 0)ms.mulPose(Axis.YP.rotationDegrees(ScrollValueHandler.getScroll(AnimationTickHolder.getPartialTicks()) * animRotY));
                    if(animRotZ != 0)ms.mulPose(Axis.ZP.rotationDegrees(ScrollValueHandler.getScroll(AnimationTickHolder.getPartialTicks()) * animRotZ));
                    // The type is checked together with the null test because only the variable
                    // matching the type is ever assigned.
                    if(type.equals("item") && itemSkin != null){
                        Minecraft.getInstance().getItemRenderer().renderStatic(
                                itemSkin, ItemDisplayContext.FIXED, light, overlay,ms,buffer, null, 0
                        );
                    } else if (type.equals("block") && blockSkin != null) {
                        // Blocks are drawn in their default state, with empty model data and the
                        // cutout-mipped render type.
                        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(
                                blockSkin.defaultBlockState(), ms, buffer, light, overlay, ModelData.EMPTY, RenderType.CUTOUT_MIPPED
                        );
                    } else if (type.equals("entity") && entitySkin != null) {
                        // The entity is drawn at the pose origin with its own yaw and a partial
                        // tick of 0.
                        Minecraft.getInstance().getEntityRenderDispatcher().render(
                                entitySkin, 0, 0, 0, entitySkin.getYRot(), 0, ms, buffer, light
                        );
                    }
                    // Popping here stops one skin's transforms from adding to the next skin's.
                    ms.popPose();
                });
            }
        }
        else {
            // The client option turns the encasing preview off for this player only.
            if (!Configs.client().wrenchModelRender.get()) return;

            // The server option is read here on the client as well, and the preview shows only
            // when both options are enabled.
            if (!Configs.server().wrenchEncasingBehavior.get()) return;

            // The preview is limited to the first-person right-hand view.
            if (transformType != ItemDisplayContext.FIRST_PERSON_RIGHT_HAND) return;

            ItemStack off = player.getOffhandItem();
            HitResult hit = Minecraft.getInstance().hitResult;

            Block block = null;
            // Only a block hit yields a block; a miss or an entity hit leaves it null, and the
            // instanceof test below then fails.
            if (hit instanceof BlockHitResult blockHit) {
                block = player.level().getBlockState(blockHit.getBlockPos()).getBlock();
            }
            // Sneaking hides the preview.
            if (can_be_encased(off.getItem()) && block instanceof CasingBlock && !player.isShiftKeyDown()) {
                ms.pushPose();

                // A fixed offset places the offhand item beside the wrench model.
                ms.translate(0.3, 0.25, 0.1);
                ms.scale(1, 1, 1);

                Minecraft.getInstance().getItemRenderer().renderStatic(
                        off, ItemDisplayContext.FIXED, light, overlay,ms,buffer, null, 0
                );

                ms.popPose();
            }
        }
    }

    @Unique
    private static boolean can_be_encased(Item item) {
        // Only the fluid pipe's item qualifies, matched by item identity.
        return item == AllBlocks.FLUID_PIPE.asItem();
    }
}
