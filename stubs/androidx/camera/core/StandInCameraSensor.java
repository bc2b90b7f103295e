// Stand-in for the camera device behind CameraX: the picture file named by the JVM system property
// "celjssmb.camera.picture", else a plain generated frame (dark shapes on a light ground).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

final class StandInCameraSensor {
    private static final String PICTURE_PROPERTY = "celjssmb.camera.picture";

    private StandInCameraSensor() {
    }

    /** The frame as the preview shows it. */
    static Bitmap frame(int aspectRatio) {
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture != null) {
            return BitmapFactory.decodeFile(picture);
        }
        // Portrait frame: 3:4 or 9:16.
        int width = 960, height = aspectRatio == AspectRatio.RATIO_16_9 ? 1707 : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFECE9E2);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF2B2B2B);
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(width * (i + 1) / 6f, height * 0.45f, width / 16f, paint);
        }
        canvas.drawRect(width / 6f, height * 0.65f, width * 5 / 6f, height * 0.68f, paint);
        return bitmap;
    }

    /** The JPEG a capture writes: the picture file as it is, else the generated frame. */
    static byte[] jpeg(int aspectRatio) throws IOException {
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture != null) {
            return Files.readAllBytes(Paths.get(picture));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame(aspectRatio).compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }
}
