// Stand-in for Sceneform's com.google.ar.sceneform.FrameTime: handed to every frame's update; nothing reads it.
package com.google.ar.sceneform;

public class FrameTime {
}
