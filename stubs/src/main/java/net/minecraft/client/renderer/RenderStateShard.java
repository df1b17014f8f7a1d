// Stand-in for Minecraft API: RenderStateShard (named setup/clear pairs; GL calls go to the recording RenderSystem).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    protected final String name;
    private final Runnable setupState;
    private final Runnable clearState;

    protected static final ShaderStateShard POSITION_COLOR_TEX_LIGHTMAP_SHADER = new ShaderStateShard("position_color_tex_lightmap");
    protected static final ShaderStateShard RENDERTYPE_CUTOUT_MIPPED_SHADER = new ShaderStateShard("rendertype_cutout_mipped");
    protected static final ShaderStateShard RENDERTYPE_GUI_OVERLAY_SHADER = new ShaderStateShard("rendertype_gui_overlay");

    protected static final TransparencyStateShard TRANSLUCENT_TRANSPARENCY = new TransparencyStateShard("translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    protected static final TextureStateShard BLOCK_SHEET_MIPPED = new TextureStateShard(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"), false, true);

    protected static final DepthTestStateShard NO_DEPTH_TEST = new DepthTestStateShard("always", 519);
    protected static final WriteMaskStateShard COLOR_WRITE = new WriteMaskStateShard(true, false);
    protected static final CullStateShard CULL = new CullStateShard(true);
    protected static final CullStateShard NO_CULL = new CullStateShard(false);
    protected static final LightmapStateShard LIGHTMAP = new LightmapStateShard(true);
    protected static final OverlayStateShard OVERLAY = new OverlayStateShard(true);

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    /**
     * Shards built from a name alone have empty setup and clear, so every shard class below but
     * TransparencyStateShard changes no render state, unlike Minecraft, where they set the shader,
     * texture, depth test, write masks, culling, lightmap and overlay.
     */
    RenderStateShard(String name) { this(name, () -> {}, () -> {}); }

    public void setupRenderState() { setupState.run(); }
    public void clearRenderState() { clearState.run(); }
    @Override public String toString() { return name; }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setupState, Runnable clearState) { super(name, setupState, clearState); }
    }

    public static class ShaderStateShard extends RenderStateShard {
        public ShaderStateShard(String shader) { super("shader[" + shader + "]"); }
    }

    public static class TextureStateShard extends RenderStateShard {
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture[" + texture + "(blur=" + blur + "/mipmap=" + mipmap + ")]"); }
    }

    public static class DepthTestStateShard extends RenderStateShard {
        /**
         * depthFunc is dropped; Minecraft passes any value other than 519 to
         * RenderSystem.depthFunc after enabling the depth test.
         */
        public DepthTestStateShard(String functionName, int depthFunc) { super("depth_test[" + functionName + "]"); }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        /**
         * writeColor and writeDepth only go into the name; Minecraft sets the colour and depth
         * masks from them.
         */
        public WriteMaskStateShard(boolean writeColor, boolean writeDepth) { super("write_mask_state[color=" + writeColor + ",depth=" + writeDepth + "]"); }
    }

    public static class CullStateShard extends RenderStateShard {
        public CullStateShard(boolean useCull) { super("cull[" + useCull + "]"); }
    }

    public static class LightmapStateShard extends RenderStateShard {
        public LightmapStateShard(boolean lightmap) { super("lightmap[" + lightmap + "]"); }
    }

    public static class OverlayStateShard extends RenderStateShard {
        public OverlayStateShard(boolean overlay) { super("overlay[" + overlay + "]"); }
    }
}
