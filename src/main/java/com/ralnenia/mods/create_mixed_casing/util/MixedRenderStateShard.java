package com.ralnenia.mods.create_mixed_casing.util;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.RenderStateShard;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 自定义渲染状态
 *
 * Holds the blend states used by MixedRenderType. It only exists to reach RenderStateShard's
 * protected members, so it is never instantiated on its own.
 */
@OnlyIn(Dist.CLIENT)
public class MixedRenderStateShard extends RenderStateShard {

    /**
     * Ordinary alpha blending for the colour channels, but the destination alpha is kept as it is,
     * so a translucent overlay never punches holes in what is behind it.
     */
    protected static final TransparencyStateShard MIXED_TRANSPARENCY = new TransparencyStateShard("mixed_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ZERO, GlStateManager.DestFactor.ONE);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    /**
     * Additive colour weighted by the source alpha, again keeping the destination alpha. A plain
     * colour overlay only brightens what it covers.
     */
    protected static final TransparencyStateShard MIXED_COLOR_TRANSPARENCY = new TransparencyStateShard("mixed_color_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE,
                GlStateManager.SourceFactor.ZERO, GlStateManager.DestFactor.ONE);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    /**
     * RenderStateShard has no no-arg constructor. Protected (not private) because MixedRenderType
     * extends this class and its implicit constructor calls this one.
     */
    protected MixedRenderStateShard() {
        super("mixed_render_state_shard", () -> {}, () -> {});
    }
}
