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
    protected static final ShaderStateShard RENDERTYPE_SOLID_SHADER = new ShaderStateShard("rendertype_solid");
    protected static final ShaderStateShard RENDERTYPE_CUTOUT_MIPPED_SHADER = new ShaderStateShard("rendertype_cutout_mipped");
    protected static final ShaderStateShard RENDERTYPE_CUTOUT_SHADER = new ShaderStateShard("rendertype_cutout");
    protected static final ShaderStateShard RENDERTYPE_TRANSLUCENT_SHADER = new ShaderStateShard("rendertype_translucent");
    protected static final ShaderStateShard RENDERTYPE_GUI_OVERLAY_SHADER = new ShaderStateShard("rendertype_gui_overlay");

    protected static final TransparencyStateShard NO_TRANSPARENCY = new TransparencyStateShard("no_transparency",
            RenderSystem::disableBlend, () -> {});
    protected static final TransparencyStateShard TRANSLUCENT_TRANSPARENCY = new TransparencyStateShard("translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    protected static final TextureStateShard BLOCK_SHEET_MIPPED = new TextureStateShard(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"), false, true);
    protected static final TextureStateShard BLOCK_SHEET = new TextureStateShard(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"), false, false);

    protected static final DepthTestStateShard NO_DEPTH_TEST = new DepthTestStateShard("always", 519);
    protected static final DepthTestStateShard LEQUAL_DEPTH_TEST = new DepthTestStateShard("<=", 515);
    protected static final WriteMaskStateShard COLOR_DEPTH_WRITE = new WriteMaskStateShard(true, true);
    protected static final WriteMaskStateShard COLOR_WRITE = new WriteMaskStateShard(true, false);
    protected static final CullStateShard CULL = new CullStateShard(true);
    protected static final CullStateShard NO_CULL = new CullStateShard(false);
    protected static final LightmapStateShard LIGHTMAP = new LightmapStateShard(true);
    protected static final LightmapStateShard NO_LIGHTMAP = new LightmapStateShard(false);
    protected static final OverlayStateShard OVERLAY = new OverlayStateShard(true);
    protected static final OverlayStateShard NO_OVERLAY = new OverlayStateShard(false);

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    public void setupRenderState() {
        setupState.run();
    }

    public void clearRenderState() {
        clearState.run();
    }

    /** Stand-in getter. */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name, Runnable setupState, Runnable clearState) {
            super(name, setupState, clearState);
        }
    }

    public static class ShaderStateShard extends RenderStateShard {
        private final String shader;

        public ShaderStateShard(String shader) {
            super("shader[" + shader + "]", () -> {}, () -> {});
            this.shader = shader;
        }

        public String shader() {
            return shader;
        }
    }

    public static class TextureStateShard extends RenderStateShard {
        private final ResourceLocation texture;
        private final boolean blur, mipmap;

        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture[" + texture + "(blur=" + blur + "/mipmap=" + mipmap + ")]", () -> {}, () -> {});
            this.texture = texture;
            this.blur = blur;
            this.mipmap = mipmap;
        }

        public ResourceLocation texture() {
            return texture;
        }

        public boolean blur() {
            return blur;
        }

        public boolean mipmap() {
            return mipmap;
        }
    }

    public static class DepthTestStateShard extends RenderStateShard {
        private final int function;

        public DepthTestStateShard(String functionName, int depthFunc) {
            super("depth_test[" + functionName + "]", () -> {}, () -> {});
            this.function = depthFunc;
        }

        public int function() {
            return function;
        }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        private final boolean writeColor, writeDepth;

        public WriteMaskStateShard(boolean writeColor, boolean writeDepth) {
            super("write_mask_state[color=" + writeColor + ",depth=" + writeDepth + "]", () -> {}, () -> {});
            this.writeColor = writeColor;
            this.writeDepth = writeDepth;
        }

        public boolean writeColor() {
            return writeColor;
        }

        public boolean writeDepth() {
            return writeDepth;
        }
    }

    /** Base of the on/off shards (cull, lightmap, overlay). */
    public static class BooleanStateShard extends RenderStateShard {
        private final boolean enabled;

        public BooleanStateShard(String name, Runnable setupState, Runnable clearState, boolean enabled) {
            super(name, setupState, clearState);
            this.enabled = enabled;
        }

        public boolean enabled() {
            return enabled;
        }

        @Override
        public String toString() {
            return name + "[" + enabled + "]";
        }
    }

    public static class CullStateShard extends BooleanStateShard {
        public CullStateShard(boolean useCull) {
            super("cull", () -> {}, () -> {}, useCull);
        }
    }

    public static class LightmapStateShard extends BooleanStateShard {
        public LightmapStateShard(boolean lightmap) {
            super("lightmap", () -> {}, () -> {}, lightmap);
        }
    }

    public static class OverlayStateShard extends BooleanStateShard {
        public OverlayStateShard(boolean overlay) {
            super("overlay", () -> {}, () -> {}, overlay);
        }
    }
}
