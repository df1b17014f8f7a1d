/*
 * Mixin into Create's BeltModel that lets the extra belt casing types render with their own
 * textures, covers and break particles. Three injected methods read locals captured from
 * BeltModel's own methods. One changes the particle sprite. The other two run inside getQuads in
 * order: first the cover quads are swapped for a cover model matching the casing's material and
 * the belt's axis. Then, for any of these casing types, every quad drawn with a sprite shift's
 * original sprite is remapped to the shift's target, and the result is returned early. Both
 * getQuads hooks mutate the same captured quads list in place.
 */
package com.ralnenia.mods.create_mixed_casing.mixins;

import com.ralnenia.mods.create_mixed_casing.registry.MixedBlocks;
import com.ralnenia.mods.create_mixed_casing.registry.MixedPartialModels;
import com.ralnenia.mods.create_mixed_casing.registry.MixedSpriteShifts;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltModel;
import com.simibubi.create.foundation.model.BakedQuadHelper;

import java.util.List;

import net.createmod.catnip.render.SpriteShiftEntry;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.data.ModelProperty;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(BeltModel.class)
public class BeltModelMixin {
    @Shadow
    @Final
    public static ModelProperty<BeltBlockEntity.CasingType> CASING_PROPERTY;

    /**
     * Runs at the third return statement of getParticleIcon and captures the casing type local.
     * With CAPTURE_FAILSOFT, Mixin skips this handler instead of crashing if the local layout does
     * not match. When no check matches, the vanilla return value stands, so Create's own casings
     * keep their particles.
     */
    @Inject(method = "getParticleIcon", at = @At(ordinal = 2, value = "RETURN"),
            cancellable = true, locals = LocalCapture.CAPTURE_FAILSOFT)
    private void encased$customParticle(ModelData data, CallbackInfoReturnable<TextureAtlasSprite> cir,
                                        BeltBlockEntity.CasingType type) {
        // These are independent ifs, not else-ifs, so every comparison runs; if two ever matched,
        // the later setReturnValue would overwrite the earlier one. For a copper casing, the
        // particle becomes the target sprite of its shift, the same texture that
        // get$QuadsForSprite maps the casing quads onto.
        if (type.equals(MixedBlocks.COPPER_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.COPPER_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.RAILWAY_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.RAILWAY_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.IRON_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.IRON_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.BRASS_MIXED_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.BRASS_MIXED_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.ANDESITE_MIXED_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.ANDESITE_MIXED_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.IRON_MIXED_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.IRON_MIXED_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.COPPER_MIXED_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.COPPER_MIXED_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.RAILWAY_ANDESITE_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.RAILWAY_ANDESITE_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.RAILWAY_COPPER_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.RAILWAY_COPPER_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.RAILWAY_IRON_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.RAILWAY_IRON_BELT_CASING.getTarget());
        // Wood variants each return their own shift's target, unlike their covers in getQuads,
        // which fall back to a shared per-metal model.
        if (type.equals(MixedBlocks.ANDESITE_DARK_OAK_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.ANDESITE_DARK_OAK_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.ANDESITE_ACACIA_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.ANDESITE_ACACIA_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.ANDESITE_CHERRY_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.ANDESITE_CHERRY_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.BRASS_SPRUCE_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.BRASS_SPRUCE_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.BRASS_ACACIA_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.BRASS_ACACIA_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.BRASS_CHERRY_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.BRASS_CHERRY_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.COPPER_DARK_OAK_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.COPPER_DARK_OAK_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.COPPER_SPRUCE_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.COPPER_SPRUCE_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.COPPER_CHERRY_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.COPPER_CHERRY_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.IRON_DARK_OAK_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.IRON_DARK_OAK_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.IRON_SPRUCE_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.IRON_SPRUCE_BELT_CASING.getTarget());
        if (type.equals(MixedBlocks.IRON_ACACIA_BELT_CASING))
            cir.setReturnValue(MixedSpriteShifts.IRON_ACACIA_BELT_CASING.getTarget());
    }

    /**
     * Runs right after the first List.addAll in getQuads and captures its locals up to coverModel,
     * the cover model getQuads chose. For a matching casing, it swaps that model's quads for a
     * cover suited to the casing's metal. alongX picks the X or Z variant of the replacement, so
     * the cover follows the belt's axis. Types matched by no branch keep whatever cover getQuads
     * added.
     */
    @Inject(method = "getQuads", at = @At(value = "INVOKE", ordinal = 0,
            target = "Ljava/util/List;addAll(Ljava/util/Collection;)Z",
            shift = At.Shift.AFTER), locals = LocalCapture.CAPTURE_FAILSOFT)
    private void encased$customCasingCover(BlockState state, Direction side, RandomSource rand,
                                           ModelData extraData, RenderType renderType, CallbackInfoReturnable<List<BakedQuad>> cir,
                                           List<BakedQuad> quads, boolean cover, BeltBlockEntity.CasingType type, boolean brassCasing, boolean alongX,
                                           BakedModel coverModel) {
        // Each branch first asks coverModel for its quads with the same five arguments and removes
        // every equal element from the list. Then it appends the replacement cover's quads.
        // Removal must come before the add so the new cover's quads are never stripped. Example: a
        // copper casing on a belt with alongX true ends with the quads of COPPER_BELT_COVER_X in
        // place of the cover getQuads chose.
        if (type.equals(MixedBlocks.COPPER_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // The plain railway casing reuses Create's brass cover rather than a model from
        // MixedPartialModels.
        if (type.equals(MixedBlocks.RAILWAY_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.IRON_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // The brass and andesite families take Create's own cover models. The iron and copper
        // families take covers from MixedPartialModels.
        if (type.equals(MixedBlocks.BRASS_MIXED_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.ANDESITE_MIXED_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.IRON_MIXED_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.COPPER_MIXED_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // Railway-mixed casings take the cover of the metal they are mixed with: here copper,
        // below andesite and iron.
        if (type.equals(MixedBlocks.RAILWAY_COPPER_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.RAILWAY_ANDESITE_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.RAILWAY_IRON_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // All three andesite wood variants share Create's andesite cover; only their sprite
        // shifts, applied later, tell them apart.
        if (type.equals(MixedBlocks.ANDESITE_DARK_OAK_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.ANDESITE_ACACIA_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.ANDESITE_CHERRY_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.ANDESITE_BELT_COVER_X : AllPartialModels.ANDESITE_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // Brass wood variants likewise share Create's brass cover.
        if (type.equals(MixedBlocks.BRASS_SPRUCE_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.BRASS_ACACIA_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.BRASS_CHERRY_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? AllPartialModels.BRASS_BELT_COVER_X : AllPartialModels.BRASS_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        // The copper and iron wood variants share the copper and iron covers from
        // MixedPartialModels.
        if (type.equals(MixedBlocks.COPPER_DARK_OAK_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.COPPER_SPRUCE_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.COPPER_CHERRY_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.COPPER_BELT_COVER_X : MixedPartialModels.COPPER_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.IRON_DARK_OAK_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.IRON_SPRUCE_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
        if (type.equals(MixedBlocks.IRON_ACACIA_BELT_CASING)) {
            quads.removeAll(coverModel.getQuads(state, side, rand, extraData, renderType));
            quads.addAll((alongX ? MixedPartialModels.IRON_BELT_COVER_X : MixedPartialModels.IRON_BELT_COVER_Z).get()
                    .getQuads(state, side, rand, extraData, renderType));
        }
    }

    /**
     * Runs just before the first List.size() call in getQuads and also captures the int local i.
     * By this point the cover swap above has already changed the list. For a matching casing, it
     * hands the list to get$QuadsForSprite with that casing's shift and sets the result as the
     * return value. That cancels everything in getQuads from that call onward. Unmatched types
     * fall through and getQuads continues unchanged.
     */
    @Inject(method = "getQuads", at = @At(value = "INVOKE", ordinal = 0,
            target = "Ljava/util/List;size()I", shift = At.Shift.BEFORE),
            locals = LocalCapture.CAPTURE_FAILSOFT, cancellable = true)
    private void encased$customCasingType(BlockState state, Direction side, RandomSource rand,
                                          ModelData extraData, RenderType renderType, CallbackInfoReturnable<List<BakedQuad>> cir,
                                          List<BakedQuad> quads, boolean cover, BeltBlockEntity.CasingType type, boolean brassCasing, int i) {
        // setReturnValue alone already cancels the target method. The return just stops the later
        // comparisons from running once a type has matched.
        if (type.equals(MixedBlocks.COPPER_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.COPPER_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.RAILWAY_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.RAILWAY_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.IRON_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.IRON_BELT_CASING));
            return;
        }
        // The mixed and railway casings below each map onto their own sprite shift, even where
        // they share a cover model.
        if (type.equals(MixedBlocks.BRASS_MIXED_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.BRASS_MIXED_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.ANDESITE_MIXED_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.ANDESITE_MIXED_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.IRON_MIXED_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.IRON_MIXED_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.COPPER_MIXED_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.COPPER_MIXED_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.RAILWAY_COPPER_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.RAILWAY_COPPER_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.RAILWAY_ANDESITE_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.RAILWAY_ANDESITE_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.RAILWAY_IRON_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.RAILWAY_IRON_BELT_CASING));
            return;
        }
        // Wood variants follow the same pattern, with one dedicated sprite shift per metal and
        // wood pair.
        if (type.equals(MixedBlocks.ANDESITE_DARK_OAK_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.ANDESITE_DARK_OAK_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.ANDESITE_ACACIA_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.ANDESITE_ACACIA_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.ANDESITE_CHERRY_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.ANDESITE_CHERRY_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.BRASS_SPRUCE_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.BRASS_SPRUCE_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.BRASS_ACACIA_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.BRASS_ACACIA_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.BRASS_CHERRY_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.BRASS_CHERRY_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.COPPER_DARK_OAK_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.COPPER_DARK_OAK_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.COPPER_SPRUCE_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.COPPER_SPRUCE_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.COPPER_CHERRY_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.COPPER_CHERRY_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.IRON_DARK_OAK_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.IRON_DARK_OAK_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.IRON_SPRUCE_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.IRON_SPRUCE_BELT_CASING));
            return;
        }
        if (type.equals(MixedBlocks.IRON_ACACIA_BELT_CASING)) {
            cir.setReturnValue(get$QuadsForSprite(quads, MixedSpriteShifts.IRON_ACACIA_BELT_CASING));
            return;
        }
    }

    /**
     * Retextures quads in place. Every quad whose sprite is the shift's original sprite is
     * replaced by a copy whose UVs point into the target sprite. Quads using any other sprite keep
     * their position and identity. The same list object is returned, so the caller's captured list
     * and the return value are one list. An empty list comes back unchanged, and the list must
     * support set.
     */
    @Unique
    private static List<BakedQuad> get$QuadsForSprite(List<BakedQuad> quads, SpriteShiftEntry spriteShift) {
        // An index loop is used because each matching element is replaced through set(i) while
        // iterating; changing the list through an iterator this way would not be possible.
        for (int i = 0; i < quads.size(); i++) {
            BakedQuad quad = quads.get(i);
            TextureAtlasSprite original = quad.getSprite();
            // The sprites are compared by reference, not equals, so only quads baked against
            // exactly the original atlas sprite object are remapped.
            if (original == spriteShift.getOriginal()) {
                // The copy is edited rather than the quad in the list, so the source quad's vertex
                // array stays as it was.
                BakedQuad newQuad = BakedQuadHelper.clone(quad);
                int[] vertexData = newQuad.getVertices();
                // A baked quad has four vertices. Each vertex's U and V are read from the packed
                // vertex array and written back in place.
                for (int vertex = 0; vertex < 4; vertex++) {
                    float u = BakedQuadHelper.getU(vertexData, vertex);
                    float v = BakedQuadHelper.getV(vertexData, vertex);
                    // getTargetU and getTargetV move a coordinate to the same relative position in
                    // the target sprite. For example, if the original spans u 0.50 to 0.75 and the
                    // target spans 0.25 to 0.50, then u 0.625, halfway across, becomes 0.375.
                    BakedQuadHelper.setU(vertexData, vertex, spriteShift.getTargetU(u));
                    BakedQuadHelper.setV(vertexData, vertex, spriteShift.getTargetV(v));
                }
                // The remapped copy takes the original's slot, so quad order and list size are
                // kept.
                quads.set(i, newQuad);
            }
        }
        // This is the same list that came in, now holding remapped copies wherever the original
        // sprite appeared.
        return quads;
    }
}
