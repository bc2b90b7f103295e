// Stand-in for Sceneform's com.google.ar.sceneform.NodeParent: keeps the children of the scene tree.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    final List<Node> children = new ArrayList<>();

    public List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public void addChild(Node child) {
        child.setParent(this);
    }

    public void removeChild(Node child) {
        if (children.contains(child)) child.setParent(null);
    }

    /** Calls onUpdate on every node below, parents first. */
    void updateChildren(FrameTime frameTime) {
        for (Node child : new ArrayList<>(children)) {
            child.onUpdate(frameTime);
            child.updateChildren(frameTime);
        }
    }
}
