package com.ralnenia.mods.create_mixed_casing.util;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * 自定义渲染类型
 *
 * - BLOCK_TEXTURE_OVERLAY: 纹理叠加渲染
 * - BLOCK_TEXTURE_OVERLAY_TRANSPARENT: 透明纹理叠加渲染
 * - BLOCK_COLOR_OVERLAY: 纯色叠加渲染
 */
@OnlyIn(Dist.CLIENT)
public class MixedRenderType extends MixedRenderStateShard {

    /**
     * 方块纹理叠加渲染类型
     *
     * 参数: format=BLOCK, mode=QUADS, bufferSize=4194304,
     *       affectsCrumbling=false, sortOnUpload=true
     */
    public static final RenderType BLOCK_TEXTURE_OVERLAY = RenderType.create(
            "block_texture_overlay",
            DefaultVertexFormat.BLOCK,
            VertexFormat.Mode.QUADS,
            4194304,
            false,
            true,
            RenderType.CompositeState.builder()
                    .setShaderState(RenderStateShard.POSITION_COLOR_TEX_LIGHTMAP_SHADER)
                    .setTransparencyState(RenderStateShard.TRANSLUCENT_TRANSPARENCY)
                    .setTextureState(new RenderStateShard.TextureStateShard(TextureAtlas.LOCATION_BLOCKS, false, true))
                    .setDepthTestState(RenderStateShard.NO_DEPTH_TEST)
                    .setWriteMaskState(RenderStateShard.COLOR_WRITE)
                    .setCullState(RenderStateShard.NO_CULL)
                    .setLightmapState(RenderStateShard.LIGHTMAP)
                    .setOverlayState(RenderStateShard.OVERLAY)
                    .createCompositeState(false)
    );

    /**
     * 透明方块纹理叠加渲染类型
     *
     * 与 BLOCK_TEXTURE_OVERLAY 的区别是透明度状态 (MIXED_TRANSPARENCY)
     * 和剔除状态 (CULL)。
     */
    public static final RenderType BLOCK_TEXTURE_OVERLAY_TRANSPARENT = RenderType.create(
            "block_texture_overlay_transparent",
            DefaultVertexFormat.BLOCK,
            VertexFormat.Mode.QUADS,
            4194304,
            false,
            true,
            RenderType.CompositeState.builder()
                    .setShaderState(RenderStateShard.POSITION_COLOR_TEX_LIGHTMAP_SHADER)
                    .setTransparencyState(MIXED_TRANSPARENCY)
                    .setTextureState(new RenderStateShard.TextureStateShard(TextureAtlas.LOCATION_BLOCKS, false, true))
                    .setDepthTestState(RenderStateShard.NO_DEPTH_TEST)
                    .setWriteMaskState(RenderStateShard.COLOR_WRITE)
                    .setCullState(RenderStateShard.CULL)
                    .setLightmapState(RenderStateShard.LIGHTMAP)
                    .setOverlayState(RenderStateShard.OVERLAY)
                    .createCompositeState(false)
    );

    /**
     * 方块颜色叠加渲染类型
     *
     * 使用 RENDERTYPE_GUI_OVERLAY_SHADER 着色器 + 混合透明度,
     * 通过 POSITION_COLOR 顶点格式渲染纯色几何体。
     *
     * 顶点格式：POSITION_COLOR
     * 纹理状态：方块图集
     * 剔除：CULL
     * 透明度：MIXED_COLOR_TRANSPARENCY
     */
    public static final RenderType BLOCK_COLOR_OVERLAY = RenderType.create(
            "block_color_overlay",
            DefaultVertexFormat.POSITION_COLOR,
            VertexFormat.Mode.QUADS,
            4194304,
            false,
            true,
            RenderType.CompositeState.builder()
                    .setShaderState(RenderStateShard.RENDERTYPE_GUI_OVERLAY_SHADER)
                    .setTransparencyState(MIXED_COLOR_TRANSPARENCY)
                    .setTextureState(new RenderStateShard.TextureStateShard(TextureAtlas.LOCATION_BLOCKS, false, true))
                    .setDepthTestState(RenderStateShard.NO_DEPTH_TEST)
                    .setWriteMaskState(RenderStateShard.COLOR_WRITE)
                    .setCullState(RenderStateShard.CULL)
                    .setLightmapState(RenderStateShard.LIGHTMAP)
                    .setOverlayState(RenderStateShard.OVERLAY)
                    .createCompositeState(false)
    );

}
