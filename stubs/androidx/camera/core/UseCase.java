// Stand-in for CameraX's androidx.camera.core.UseCase: a use case works only while bound to the camera.
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Called by ProcessCameraProvider when it binds or unbinds this use case. */
    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
