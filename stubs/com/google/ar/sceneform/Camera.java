// Stand-in for Sceneform's com.google.ar.sceneform.Camera: the phone's pose in the world, set by ArSceneView.
package com.google.ar.sceneform;

public class Camera extends Node {
    Camera() {
    }
}
