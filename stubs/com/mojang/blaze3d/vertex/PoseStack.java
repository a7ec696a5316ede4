// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private float[] pose = {0, 0, 1};
    private final java.util.Stack<float[]> saved = new java.util.Stack<>();
    public void pushPose() { saved.push(pose.clone()); }
    public void popPose() { pose = saved.pop(); }
    public void translate(float x, float y, float z) { pose[0] += x * pose[2]; pose[1] += y * pose[2]; }
    /**
     * Only x counts, as one factor for all axes.
     */
    public void scale(float x, float y, float z) { pose[2] *= x; }
    public String toString() { return saved.isEmpty() ? "" : " moved " + pose[0] + "," + pose[1] + " scaled " + pose[2]; }
}
