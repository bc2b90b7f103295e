package com.prilabex.celjssmb.widgets

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3

class FaceToCameraNode:Node() {
    // Turn the node every frame so it keeps facing the scene camera
    override fun onUpdate(frameTime: FrameTime?) {
        // Scene is null while the node is detached, so no rotation happens then.
        scene?.also {
            // Direction points from node to camera; world up keeps it upright.
            worldRotation=Quaternion.lookRotation(
                Vector3.subtract(it.camera.worldPosition,worldPosition),
                Vector3.up())

        }
    }
}
