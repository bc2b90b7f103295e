// Stand-in for CameraX's androidx.camera.core.ImageCapture: takePicture saves the stand-in camera's frame
// as a JPEG to the MediaStore the way CameraX does (insert pending, write, publish) and reports on the
// given executor; savedUri is the inserted MediaStore uri.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int targetAspectRatio;

    private ImageCapture(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    /**
     * Saves before returning, on the calling thread, and only the callbacks go through the
     * executor; CameraX captures and saves in the background and returns at once.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        ContentValues values = new ContentValues(options.contentValues);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri uri = options.contentResolver.insert(options.saveCollection, values);
        if (uri == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to insert URI.", null)));
            return;
        }
        try (OutputStream out = options.contentResolver.openOutputStream(uri)) {
            out.write(StandInCameraSensor.jpeg(targetAspectRatio));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write destination file.", e)));
            return;
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        options.contentResolver.update(uri, values, null, null);
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(uri)));
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        /**
         * Ignores the flash mode, which CameraX would apply to captures.
         */
        public Builder setFlashMode(int flashMode) {
            return this;
        }

        /**
         * Ignores the capture mode, which CameraX uses to trade latency against quality.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetAspectRatio);
        }
    }

    public static final class OutputFileOptions {
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        private OutputFileOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }
}
