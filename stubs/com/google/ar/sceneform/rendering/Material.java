// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Material: keeps its colour, nothing is drawn.
package com.google.ar.sceneform.rendering;

public class Material {
    final Color color;

    Material(Color color) {
        this.color = color;
    }
}
