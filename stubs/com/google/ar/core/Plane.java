// Stand-in for ARCore's com.google.ar.core.Plane: the one floor plane, tracked from the start (see Frame).
package com.google.ar.core;

public class Plane implements Trackable {
    static final Plane FLOOR = new Plane();

    private Plane() {
    }
}
