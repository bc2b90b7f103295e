// Stand-in for ARCore's com.google.ar.core.Pose: a translation in metres and a rotation quaternion (x, y, z, w).
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public float[] getTranslation() {
        return translation.clone();
    }

    /** v + w t + q × t with t = 2 q × v. */
    public float[] rotateVector(float[] v) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float tx = 2 * (y * v[2] - z * v[1]), ty = 2 * (z * v[0] - x * v[2]), tz = 2 * (x * v[1] - y * v[0]);
        return new float[]{v[0] + w * tx + y * tz - z * ty, v[1] + w * ty + z * tx - x * tz, v[2] + w * tz + x * ty - y * tx};
    }
}
