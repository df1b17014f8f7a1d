// Stand-in for Minecraft API: VertexConsumer (receives baked quads).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface VertexConsumer {
    void putBulkData(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, float alpha, int light, int overlay);
}
