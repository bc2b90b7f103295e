// Stand-in for Sceneform's com.google.ar.sceneform.ux.BaseArFragment (no ARCore device here): its view is the
// camera view, an ArSceneView; the session opens on the first resume and never fails.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

public abstract class BaseArFragment extends Fragment {
    private ArSceneView arSceneView;
    private Session session;
    private OnSessionInitializationListener onSessionInitializationListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        return arSceneView;
    }

    /** Null until the view is created. */
    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public void setOnSessionInitializationListener(OnSessionInitializationListener onSessionInitializationListener) {
        this.onSessionInitializationListener = onSessionInitializationListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView == null) return;
        if (session == null) {
            session = new Session(arSceneView.getContext());
            if (onSessionInitializationListener != null) onSessionInitializationListener.onSessionInitialization(session);
        }
        arSceneView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arSceneView != null) arSceneView.pause();
    }

    /** The stand-in session never fails, so nothing calls this. */
    protected void handleSessionException(UnavailableException sessionException) {
    }

    public interface OnSessionInitializationListener {
        void onSessionInitialization(Session session);
    }
}
