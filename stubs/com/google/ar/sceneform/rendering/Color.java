// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Color: red, green, blue and alpha from 0 to 1.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a = 1;

    public Color(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    /** From an android.graphics.Color int. */
    public Color(int argb) {
        this(android.graphics.Color.red(argb) / 255f, android.graphics.Color.green(argb) / 255f, android.graphics.Color.blue(argb) / 255f);
        a = android.graphics.Color.alpha(argb) / 255f;
    }
}
