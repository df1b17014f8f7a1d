// Stand-in for Create API: BakedQuadHelper (reads and writes DefaultVertexFormat.BLOCK vertex data).
package com.simibubi.create.foundation.model;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import net.minecraft.client.renderer.block.model.BakedQuad;

public final class BakedQuadHelper {
    public static final int VERTEX_STRIDE = DefaultVertexFormat.BLOCK.getIntegerSize();
    public static final int U_OFFSET = 4;
    public static final int V_OFFSET = 5;

    private BakedQuadHelper() {
    }

    public static BakedQuad clone(BakedQuad quad) {
        return new BakedQuad(quad.getVertices().clone(), quad.getTintIndex(), quad.getDirection(), quad.getSprite(), quad.isShade());
    }

    public static float getU(int[] vertexData, int vertex) {
        return Float.intBitsToFloat(vertexData[vertex * VERTEX_STRIDE + U_OFFSET]);
    }

    public static float getV(int[] vertexData, int vertex) {
        return Float.intBitsToFloat(vertexData[vertex * VERTEX_STRIDE + V_OFFSET]);
    }

    public static void setU(int[] vertexData, int vertex, float u) {
        vertexData[vertex * VERTEX_STRIDE + U_OFFSET] = Float.floatToRawIntBits(u);
    }

    public static void setV(int[] vertexData, int vertex, float v) {
        vertexData[vertex * VERTEX_STRIDE + V_OFFSET] = Float.floatToRawIntBits(v);
    }
}
