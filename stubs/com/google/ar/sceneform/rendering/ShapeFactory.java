// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ShapeFactory: shapes are made at once, as in Sceneform.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ShapeFactory {
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(size, center, material);
    }

    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        return new ModelRenderable(new Vector3(2 * radius, 2 * radius, 2 * radius), center, material);
    }
}
