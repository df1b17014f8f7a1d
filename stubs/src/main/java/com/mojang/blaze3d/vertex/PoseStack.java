// Stand-in for Minecraft API: PoseStack (a stack of pose/normal matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public void translate(double x, double y, double z) {
        translate((float) x, (float) y, (float) z);
    }

    public void translate(float x, float y, float z) {
        last().pose.translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        Pose pose = last();
        pose.pose.scale(x, y, z);
        if (x == y && y == z) {
            // Uniform scale keeps normals; only a mirror flips them (and zero must not divide).
            if (x < 0) pose.normal.scale(-1);
        } else {
            pose.normal.scale(1 / x, 1 / y, 1 / z);
        }
    }

    public void mulPose(Quaternionf rotation) {
        Pose pose = last();
        pose.pose.rotate(rotation);
        pose.normal.rotate(rotation);
    }

    public void rotateAround(Quaternionf rotation, float x, float y, float z) {
        Pose pose = last();
        pose.pose.rotateAround(rotation, x, y, z);
        pose.normal.rotate(rotation);
    }

    public void mulPose(Matrix4f matrix) {
        last().pose.mul(matrix);
    }

    public void pushPose() {
        poseStack.addLast(last().copy());
    }

    public void popPose() {
        // Fails loudly instead of leaving an empty stack, so unpaired pops show up in runs.
        if (poseStack.size() == 1) throw new IllegalStateException("Pose stack underflow: popPose without pushPose");
        poseStack.removeLast();
    }

    public Pose last() {
        return poseStack.getLast();
    }

    /** True when only the base pose is left (every push was popped). */
    public boolean clear() {
        return poseStack.size() == 1;
    }

    /** Stand-in: number of open pushes. */
    public int depth() {
        return poseStack.size() - 1;
    }

    public void setIdentity() {
        Pose pose = last();
        pose.pose.identity();
        pose.normal.identity();
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f pose() {
            return pose;
        }

        public Matrix3f normal() {
            return normal;
        }

        public Pose copy() {
            return new Pose(new Matrix4f(pose), new Matrix3f(normal));
        }
    }
}
