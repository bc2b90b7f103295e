// Stand-in for Sceneform's com.google.ar.sceneform.rendering.Renderable: kept on its node, nothing is drawn.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private boolean shadowCaster = true;

    public void setShadowCaster(boolean isShadowCaster) {
        shadowCaster = isShadowCaster;
    }
}
