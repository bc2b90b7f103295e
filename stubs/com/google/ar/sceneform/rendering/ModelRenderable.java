// Stand-in for Sceneform's com.google.ar.sceneform.rendering.ModelRenderable: a shape's bounding size, centre and
// material, as ShapeFactory made it.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ModelRenderable extends Renderable {
    final Vector3 size;
    final Vector3 center;
    final Material material;

    ModelRenderable(Vector3 size, Vector3 center, Material material) {
        this.size = new Vector3(size);
        this.center = new Vector3(center);
        this.material = material;
    }
}
