// Stand-in for Minecraft API: EntityRenderDispatcher (records entity draws).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RecordedDraw;
import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    private final List<RecordedDraw> draws = new ArrayList<>();

    public <E extends Entity> void render(E entity, double x, double y, double z, float rotationYaw, float partialTicks,
                                          PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The entity is drawn at (x, y, z) relative to the current pose.
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        draws.add(new RecordedDraw(RecordedDraw.Kind.ENTITY, entity, rotationYaw, poseStack.last().pose(), 0, 0, packedLight, 0));
        poseStack.popPose();
    }

    public List<RecordedDraw> getDraws() { return draws; }
}
