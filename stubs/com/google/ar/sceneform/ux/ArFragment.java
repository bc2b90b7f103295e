// Stand-in for Sceneform's com.google.ar.sceneform.ux.ArFragment; everything the app uses is in BaseArFragment.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
