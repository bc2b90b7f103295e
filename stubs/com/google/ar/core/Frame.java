// Stand-in for ARCore's com.google.ar.core.Frame (no camera device here): a phone held HEIGHT metres over a flat
// floor, the floor plane tracked from the start. The camera is a pinhole over the view: FOV_Y degrees over the
// view's height, square pixels, looking along its -z axis. ArSceneView gives the camera pose (camera at the origin,
// PITCH degrees below the horizon; taps on the view move it over the floor).
package com.google.ar.core;

import java.util.ArrayList;
import java.util.List;

public class Frame {
    public static final float HEIGHT = 1.4f;
    public static final float PITCH = 45f;
    public static final float FOV_Y = 60f;

    private final Pose cameraPose;
    private final int width;
    private final int height;

    public Frame(Pose cameraPose, int width, int height) {
        this.cameraPose = cameraPose;
        this.width = width;
        this.height = height;
    }

    /** The floor point under view pixel (x, y); none before layout or at and above the horizon. */
    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> hits = new ArrayList<>();
        if (width == 0 || height == 0) return hits;
        float f = height / 2f / (float) Math.tan(Math.toRadians(FOV_Y / 2));
        float[] d = cameraPose.rotateVector(new float[]{(x - width / 2f) / f, (height / 2f - y) / f, -1});
        if (d[1] >= 0) return hits;
        float[] c = cameraPose.getTranslation();
        float t = (-HEIGHT - c[1]) / d[1];
        hits.add(new HitResult(new Pose(new float[]{c[0] + t * d[0], -HEIGHT, c[2] + t * d[2]}, new float[]{0, 0, 0, 1}), Plane.FLOOR));
        return hits;
    }
}
