// Stand-in for Sceneform's com.google.ar.sceneform.ArSceneView: a plain view that stands for the camera picture
// (nothing is drawn). The camera starts at the origin, Frame.HEIGHT over the floor, Frame.PITCH degrees below the
// horizon; a tap moves it over the floor, height and pitch kept, until the tapped floor point is under the view's
// centre. While resumed, the scene updates every 16 ms.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

import java.util.List;

public class ArSceneView extends View {
    private final Scene scene = new Scene();
    private final FrameTime frameTime = new FrameTime();
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            scene.dispatchUpdate(frameTime);
            postDelayed(this, 16);
        }
    };

    public ArSceneView(Context context) {
        super(context);
        scene.getCamera().setWorldRotation(Quaternion.axisAngle(new Vector3(1, 0, 0), -Frame.PITCH));
    }

    public Scene getScene() {
        return scene;
    }

    /** What the camera sees now. */
    public Frame getArFrame() {
        Vector3 p = scene.getCamera().getWorldPosition();
        Quaternion q = scene.getCamera().getWorldRotation();
        return new Frame(new Pose(new float[]{p.x, p.y, p.z}, new float[]{q.x, q.y, q.z, q.w}), getWidth(), getHeight());
    }

    public void resume() {
        removeCallbacks(frame);
        post(frame);
    }

    public void pause() {
        removeCallbacks(frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        List<HitResult> tapped = getArFrame().hitTest(event.getX(), event.getY());
        List<HitResult> centre = getArFrame().hitTest(getWidth() / 2f, getHeight() / 2f);
        if (tapped.isEmpty() || centre.isEmpty()) return true;
        float[] to = tapped.get(0).getHitPose().getTranslation();
        float[] from = centre.get(0).getHitPose().getTranslation();
        Camera camera = scene.getCamera();
        camera.setWorldPosition(Vector3.add(camera.getWorldPosition(), new Vector3(to[0] - from[0], 0, to[2] - from[2])));
        return true;
    }
}
