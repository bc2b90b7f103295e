// Stand-in for Sceneform's com.google.ar.sceneform.Scene: the root of the node tree; ArSceneView runs its frames.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    private final Camera camera = new Camera();
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

    Scene() {
    }

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) {
        onUpdateListeners.add(onUpdateListener);
    }

    /** Listeners first, then every node. */
    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners)) listener.onUpdate(frameTime);
        updateChildren(frameTime);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }
}
