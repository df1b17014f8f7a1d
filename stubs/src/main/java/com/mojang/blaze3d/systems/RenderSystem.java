// Stand-in for Minecraft API: RenderSystem (records blend state instead of calling OpenGL).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
    private static boolean blend;
    private static int[] blendFunc = defaultFunc();

    private static int[] defaultFunc() {
        return new int[] {GlStateManager.SourceFactor.SRC_ALPHA.value, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA.value,
                GlStateManager.SourceFactor.ONE.value, GlStateManager.DestFactor.ZERO.value};
    }

    /**
     * Unlike Minecraft, these skip the render-thread assertion, so calls from any thread succeed.
     */
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() { blendFunc = defaultFunc(); }

    public static void blendFuncSeparate(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb,
                                         GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
        blendFunc = new int[] {srcRgb.value, dstRgb.value, srcAlpha.value, dstAlpha.value};
    }

    public static boolean isBlendEnabled() { return blend; }
    public static int[] getBlendFunc() { return blendFunc.clone(); }
}
