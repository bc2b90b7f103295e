// Stand-in for CameraX's androidx.camera.view.PreviewView: shows the frame the stand-in camera sees.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Shows one still frame per bind, where CameraX's PreviewView streams live camera frames.
        return frameView::setImageBitmap;
    }
}
