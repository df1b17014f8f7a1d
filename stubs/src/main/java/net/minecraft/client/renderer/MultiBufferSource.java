// Stand-in for Minecraft API: MultiBufferSource (one vertex consumer per render type).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** Stand-in buffer source: keeps, per render type, every quad written to it. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, List<BakedQuad>> written = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            List<BakedQuad> quads = written.computeIfAbsent(renderType, t -> new ArrayList<>());
            return (PoseStack.Pose pose, BakedQuad quad, float r, float g, float b, float a, int light, int overlay) -> quads.add(quad);
        }

        /** Stand-in: quads written per render type, in request order. */
        public Map<RenderType, List<BakedQuad>> getWritten() {
            return written;
        }

        public void endBatch() {
        }
    }
}
