// Stand-in for Minecraft API: RenderType (keeps its format, mode, sizes and composite state).
package net.minecraft.client.renderer;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;
    private final CompositeState state;

    public static final RenderType CUTOUT_MIPPED = create("cutout_mipped", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false,
            CompositeState.builder().setLightmapState(LIGHTMAP).setShaderState(RENDERTYPE_CUTOUT_MIPPED_SHADER).setTextureState(BLOCK_SHEET_MIPPED).createCompositeState(true));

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

    public VertexFormat format() { return format; }
    public VertexFormat.Mode mode() { return mode; }
    public int bufferSize() { return bufferSize; }
    public boolean affectsCrumbling() { return affectsCrumbling; }
    public boolean sortOnUpload() { return sortOnUpload; }
    public CompositeState state() { return state; }
    @Override public String toString() { return "RenderType[" + name + ":" + state + "]"; }

    public static final class CompositeState {
        private final CompositeStateBuilder b;

        /**
         * The builder itself is kept, not copied, so setters called on it after
         * createCompositeState still change this state, unlike Minecraft, which copies the fields
         * at creation.
         */
        private CompositeState(CompositeStateBuilder b) {
            this.b = b;
        }

        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }

        public List<RenderStateShard> shards() {
            // Only these eight kinds of state are listed, and unset ones are left out, whereas
            // Minecraft's builder starts from defaults such as back-face culling, less-or-equal
            // depth testing and colour-and-depth writes.
            return Stream.of(b.shaderState, b.transparencyState, b.textureState, b.depthTestState, b.writeMaskState, b.cullState, b.lightmapState, b.overlayState)
                    .filter(Objects::nonNull).map(RenderStateShard.class::cast).toList();
        }

        public TransparencyStateShard getTransparencyState() { return b.transparencyState; }
        @Override public String toString() { return "CompositeState" + shards(); }

        public static class CompositeStateBuilder {
            private ShaderStateShard shaderState;
            private TransparencyStateShard transparencyState;
            private TextureStateShard textureState;
            private DepthTestStateShard depthTestState;
            private WriteMaskStateShard writeMaskState;
            private CullStateShard cullState;
            private LightmapStateShard lightmapState;
            private OverlayStateShard overlayState;

            public CompositeStateBuilder setShaderState(ShaderStateShard state) { this.shaderState = state; return this; }
            public CompositeStateBuilder setTransparencyState(TransparencyStateShard state) { this.transparencyState = state; return this; }
            public CompositeStateBuilder setTextureState(TextureStateShard state) { this.textureState = state; return this; }
            public CompositeStateBuilder setDepthTestState(DepthTestStateShard state) { this.depthTestState = state; return this; }
            public CompositeStateBuilder setWriteMaskState(WriteMaskStateShard state) { this.writeMaskState = state; return this; }
            public CompositeStateBuilder setCullState(CullStateShard state) { this.cullState = state; return this; }
            public CompositeStateBuilder setLightmapState(LightmapStateShard state) { this.lightmapState = state; return this; }
            public CompositeStateBuilder setOverlayState(OverlayStateShard state) { this.overlayState = state; return this; }
            /**
             * outline is ignored here; Minecraft keeps it in the composite state.
             */
            public CompositeState createCompositeState(boolean outline) { return new CompositeState(this); }
        }
    }
}
