// Stand-in for Sceneform's com.google.ar.sceneform.Node: a position and rotation local to its parent (a node, or
// the scene: the world), and the renderable it carries, which is kept and not drawn.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = Vector3.zero();
    private Quaternion localRotation = new Quaternion();
    private Renderable renderable;

    /** Keeps the local position and rotation, so the world ones follow the new parent. */
    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    /** Null while the node is not in a scene. */
    public Scene getScene() {
        if (parent instanceof Scene) return (Scene) parent;
        return parent instanceof Node ? ((Node) parent).getScene() : null;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation);
    }

    public Vector3 getWorldPosition() {
        if (!(parent instanceof Node)) return new Vector3(localPosition);
        Node node = (Node) parent;
        return Vector3.add(node.getWorldPosition(), Quaternion.rotateVector(node.getWorldRotation(), localPosition));
    }

    public void setWorldPosition(Vector3 position) {
        if (!(parent instanceof Node)) {
            setLocalPosition(position);
            return;
        }
        Node node = (Node) parent;
        localPosition = Quaternion.rotateVector(node.getWorldRotation().inverted(), Vector3.subtract(position, node.getWorldPosition()));
    }

    public Quaternion getWorldRotation() {
        if (!(parent instanceof Node)) return new Quaternion(localRotation);
        return Quaternion.multiply(((Node) parent).getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        if (!(parent instanceof Node)) {
            setLocalRotation(rotation);
            return;
        }
        localRotation = Quaternion.multiply(((Node) parent).getWorldRotation().inverted(), rotation);
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    /** Called once a frame while the node is in a scene. */
    public void onUpdate(FrameTime frameTime) {
    }
}
