// Stand-in for Minecraft API: RenderType (keeps its format, mode, sizes and composite state).
package net.minecraft.client.renderer;

import java.util.List;
import java.util.Objects;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;
    private final CompositeState state;

    public static final RenderType SOLID = create("solid", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false,
            CompositeState.builder().setLightmapState(LIGHTMAP).setShaderState(RENDERTYPE_SOLID_SHADER).setTextureState(BLOCK_SHEET_MIPPED).createCompositeState(true));
    public static final RenderType CUTOUT_MIPPED = create("cutout_mipped", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false,
            CompositeState.builder().setLightmapState(LIGHTMAP).setShaderState(RENDERTYPE_CUTOUT_MIPPED_SHADER).setTextureState(BLOCK_SHEET_MIPPED).createCompositeState(true));
    public static final RenderType CUTOUT = create("cutout", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 786432, true, false,
            CompositeState.builder().setLightmapState(LIGHTMAP).setShaderState(RENDERTYPE_CUTOUT_SHADER).setTextureState(BLOCK_SHEET).createCompositeState(true));
    public static final RenderType TRANSLUCENT = create("translucent", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 786432, true, true,
            CompositeState.builder().setLightmapState(LIGHTMAP).setShaderState(RENDERTYPE_TRANSLUCENT_SHADER).setTextureState(BLOCK_SHEET_MIPPED)
                    .setTransparencyState(TRANSLUCENT_TRANSPARENCY).createCompositeState(true));

    protected RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                         boolean sortOnUpload, CompositeState state) {
        super(name, () -> state.shards().forEach(RenderStateShard::setupRenderState),
                () -> state.shards().forEach(RenderStateShard::clearRenderState));
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
        this.state = state;
    }

    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                                    boolean sortOnUpload, CompositeState state) {
        return new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }

    public static RenderType solid() {
        return SOLID;
    }

    public static RenderType cutoutMipped() {
        return CUTOUT_MIPPED;
    }

    public static RenderType cutout() {
        return CUTOUT;
    }

    public static RenderType translucent() {
        return TRANSLUCENT;
    }

    public VertexFormat format() {
        return format;
    }

    public VertexFormat.Mode mode() {
        return mode;
    }

    public int bufferSize() {
        return bufferSize;
    }

    public boolean affectsCrumbling() {
        return affectsCrumbling;
    }

    public boolean sortOnUpload() {
        return sortOnUpload;
    }

    /** Stand-in getter. */
    public CompositeState state() {
        return state;
    }

    @Override
    public String toString() {
        return "RenderType[" + name + ":" + state + "]";
    }

    public static final class CompositeState {
        private final ShaderStateShard shaderState;
        private final TransparencyStateShard transparencyState;
        private final TextureStateShard textureState;
        private final DepthTestStateShard depthTestState;
        private final WriteMaskStateShard writeMaskState;
        private final CullStateShard cullState;
        private final LightmapStateShard lightmapState;
        private final OverlayStateShard overlayState;
        private final boolean outline;

        private CompositeState(CompositeStateBuilder b, boolean outline) {
            this.shaderState = b.shaderState;
            this.transparencyState = b.transparencyState;
            this.textureState = b.textureState;
            this.depthTestState = b.depthTestState;
            this.writeMaskState = b.writeMaskState;
            this.cullState = b.cullState;
            this.lightmapState = b.lightmapState;
            this.overlayState = b.overlayState;
            this.outline = outline;
        }

        public static CompositeStateBuilder builder() {
            return new CompositeStateBuilder();
        }

        /** The shards in setup order (unset ones left out). */
        public List<RenderStateShard> shards() {
            return java.util.stream.Stream.of(shaderState, transparencyState, textureState, depthTestState, writeMaskState, cullState, lightmapState, overlayState)
                    .filter(Objects::nonNull).map(RenderStateShard.class::cast).toList();
        }

        public ShaderStateShard getShaderState() {
            return shaderState;
        }

        public TransparencyStateShard getTransparencyState() {
            return transparencyState;
        }

        public TextureStateShard getTextureState() {
            return textureState;
        }

        public DepthTestStateShard getDepthTestState() {
            return depthTestState;
        }

        public WriteMaskStateShard getWriteMaskState() {
            return writeMaskState;
        }

        public CullStateShard getCullState() {
            return cullState;
        }

        public LightmapStateShard getLightmapState() {
            return lightmapState;
        }

        public OverlayStateShard getOverlayState() {
            return overlayState;
        }

        public boolean isOutline() {
            return outline;
        }

        @Override
        public String toString() {
            return "CompositeState" + shards();
        }

        public static class CompositeStateBuilder {
            // Unset states default like vanilla: no transparency, depth test <=, colour+depth writes, cull on, no lightmap/overlay.
            private ShaderStateShard shaderState;
            private TransparencyStateShard transparencyState = NO_TRANSPARENCY;
            private TextureStateShard textureState;
            private DepthTestStateShard depthTestState = LEQUAL_DEPTH_TEST;
            private WriteMaskStateShard writeMaskState = COLOR_DEPTH_WRITE;
            private CullStateShard cullState = CULL;
            private LightmapStateShard lightmapState = NO_LIGHTMAP;
            private OverlayStateShard overlayState = NO_OVERLAY;

            CompositeStateBuilder() {
            }

            public CompositeStateBuilder setShaderState(ShaderStateShard state) {
                this.shaderState = state;
                return this;
            }

            public CompositeStateBuilder setTransparencyState(TransparencyStateShard state) {
                this.transparencyState = state;
                return this;
            }

            public CompositeStateBuilder setTextureState(TextureStateShard state) {
                this.textureState = state;
                return this;
            }

            public CompositeStateBuilder setDepthTestState(DepthTestStateShard state) {
                this.depthTestState = state;
                return this;
            }

            public CompositeStateBuilder setWriteMaskState(WriteMaskStateShard state) {
                this.writeMaskState = state;
                return this;
            }

            public CompositeStateBuilder setCullState(CullStateShard state) {
                this.cullState = state;
                return this;
            }

            public CompositeStateBuilder setLightmapState(LightmapStateShard state) {
                this.lightmapState = state;
                return this;
            }

            public CompositeStateBuilder setOverlayState(OverlayStateShard state) {
                this.overlayState = state;
                return this;
            }

            public CompositeState createCompositeState(boolean outline) {
                return new CompositeState(this, outline);
            }
        }
    }
}
