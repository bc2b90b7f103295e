// Stand-in for CameraX's androidx.camera.core.Preview: while bound it hands the stand-in camera's frame
// to the surface provider (PreviewView shows it).
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        show();
    }

    @Override
    public void setBound(boolean bound) {
        super.setBound(bound);
        show();
    }

    private void show() {
        if (bound && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(StandInCameraSensor.frame(AspectRatio.RATIO_4_3));
        }
    }

    public interface SurfaceProvider {
        /** Receives the frame the camera sees. */
        void onSurfaceRequested(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
