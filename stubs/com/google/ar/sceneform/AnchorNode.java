// Stand-in for Sceneform's com.google.ar.sceneform.AnchorNode: the app places it by world position, without an Anchor.
package com.google.ar.sceneform;

public class AnchorNode extends Node {
}
