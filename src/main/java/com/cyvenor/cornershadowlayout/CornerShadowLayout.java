/*
 * Draws a rounded card behind the children and clips the children to the same outline. The
 * constructor reads the XML attributes once. onSizeChanged rebuilds the shared path and rect from
 * the new size, and both onDraw and dispatchDraw use that one path, so background, border and
 * child clipping always agree. The shadow is a paint shadow layer on the background fill. It stays
 * inside the view because the rounded rectangle is inset by shadowRadius on every side.
 */
package com.cyvenor.cornershadowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * 圆角带阴影的FrameLayout：按四个角的半径画背景色（或backRes图片）、边框和四周的阴影，子View裁成同样的圆角。
 * 阴影占用shadowRadius宽的内边距。
 */
public class CornerShadowLayout extends FrameLayout {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left that Path.addRoundRect expects.
     */
    private final float[] radii;
    private final float shadowRadius;
    private final float borderWidth;
    private Drawable backDrawable;

    public CornerShadowLayout(Context context) {
        this(context, null);
    }

    public CornerShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerShadowLayout);
        // Each corner attribute falls back to this value; for example, allCornerRadius 12dp with
        // bottomLeftRadius 0dp rounds three corners and leaves the bottom-left square.
        float all = ta.getDimension(R.styleable.CornerShadowLayout_allCornerRadius, 0);
        float tl = ta.getDimension(R.styleable.CornerShadowLayout_topLeftRadius, all);
        float tr = ta.getDimension(R.styleable.CornerShadowLayout_topRightRadius, all);
        float br = ta.getDimension(R.styleable.CornerShadowLayout_bottomRightRadius, all);
        float bl = ta.getDimension(R.styleable.CornerShadowLayout_bottomLeftRadius, all);
        radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        backPaint.setColor(ta.getColor(R.styleable.CornerShadowLayout_backColor, Color.WHITE));
        int backRes = ta.getResourceId(R.styleable.CornerShadowLayout_backRes, 0);
        // A resource id of 0 means the attribute is absent, so no drawable is drawn.
        if (backRes != 0) backDrawable = ContextCompat.getDrawable(context, backRes);
        borderWidth = ta.getDimension(R.styleable.CornerShadowLayout_borderWidth, 0);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(ta.getColor(R.styleable.CornerShadowLayout_borderColor, Color.TRANSPARENT));
        shadowRadius = ta.getDimension(R.styleable.CornerShadowLayout_shadowRadius, 0);
        // Without the attribute, the shadow is a translucent black.
        int shadowColor = ta.getColor(R.styleable.CornerShadowLayout_shadowColor, 0x33000000);
        ta.recycle();
        if (shadowRadius > 0) {
            backPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            // The shadow layer on a path is drawn in software rendering, so the view takes a
            // software layer only when it has a shadow.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // The padding is truncated and added to any XML padding; for example, shadowRadius
            // 6.5px with padding 4px gives 10px, so children start inside the shadow band.
            int pad = (int) shadowRadius;
            setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
        }
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For a 200x100 view with shadowRadius 10, rect becomes (10, 10, 190, 90), which leaves a
        // 10px band on each side for the blur.
        rect.set(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius);
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // backPaint carries the shadow layer, so this one fill draws both the color and the
        // shadow.
        canvas.drawPath(path, backPaint);
        if (backDrawable != null) {
            canvas.save();
            // Clipping gives the drawable's rectangular bounds the same rounded corners as the
            // background.
            canvas.clipPath(path);
            backDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            backDrawable.draw(canvas);
            canvas.restore();
        }
        // A stroke is centered on the path, so half of borderWidth lies outside rect, inside the
        // shadow band.
        if (borderWidth > 0) canvas.drawPath(path, borderPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are clipped to the rounded path so their content neither covers the corners nor
        // spills into the shadow band.
        canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
