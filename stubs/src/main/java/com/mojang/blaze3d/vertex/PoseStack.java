// Stand-in for Minecraft API: PoseStack (a stack of pose matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() { poseStack.add(new Pose(new Matrix4f())); }
    public void translate(double x, double y, double z) { translate((float) x, (float) y, (float) z); }
    public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); }
    public void pushPose() { poseStack.addLast(new Pose(new Matrix4f(last().pose))); }

    public void popPose() {
        // Fails loudly instead of leaving an empty stack, so unpaired pops show up in runs.
        if (poseStack.size() == 1) throw new IllegalStateException("Pose stack underflow: popPose without pushPose");
        poseStack.removeLast();
    }

    public Pose last() { return poseStack.getLast(); }

    public record Pose(Matrix4f pose) {}
}
