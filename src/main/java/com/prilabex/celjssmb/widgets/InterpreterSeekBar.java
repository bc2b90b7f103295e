/*
 * Draws a three-stop slider: a gray track, three labels under it, and a green fill from the track
 * start up to the thumb, which is an InterpreterSeekBarButton child. dispatchTouchEvent drags the
 * thumb on ACTION_MOVE, clamped to the track, and on ACTION_UP snaps it to one of three stops and
 * sets level. onMeasure turns level into moveX, and onLayout places the thumb at moveX. onDraw
 * computes seekStartX and seekEndX, which the touch handling reads, so the track ends are 0 until
 * the first draw.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrimex.baselib.utils.CustomWidgetUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.libtranslate.R;

public class InterpreterSeekBar extends FrameLayout {

    private final Context context;

    private final boolean isFirst = true;
    /**
     * 线的宽度
     */
    private int seekbarWidth;
    /**
     * 当前控件的宽高
     */
    private int width;
    private int height;
    /**
     * 滑动按钮
     */
    private InterpreterSeekBarButton interImgSeekbarBtn;
    /**
     * Touch positions in this view's coordinates. moveX is the thumb's horizontal centre and is
     * shared by the touch, measure and layout code.
     */
    private float downX;
    private float downY;
    private float moveX;
    /**
     * 文字
     */
    private final String[] speedArr = new String[]{"慢", "中", "快"};
    /**
     * 文字大小
     */
    private int textSize;

    private Paint linePaint;
    private TextPaint textPaint;

    /**
     * Bounds for the thumb centre, half a thumb width in from each edge. They are set in onDraw.
     */
    private float seekStartX;
    private float seekEndX;
    /**
     * Boundaries between the three snap regions, recomputed on each ACTION_UP.
     */
    private float slowAreaEnd;
    private float midAreaEnd;
    private int textMarginTop;

    /**
     * The values level can take, from left stop to right stop.
     */
    public static final int LEVEL_1 = 0;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;

    /**
     * Starts at the middle stop. onMeasure reads it to place the thumb.
     */
    public int level = LEVEL_2;


    public InterpreterSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public InterpreterSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterpreterSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig(attrs, defStyleAttr);
    }


    private void initConfig(AttributeSet attrs, int defStyleAttr) {
        // The thumb is built with this bar's attrs and style and becomes its only child. Its own
        // 22dp layout params set its size.
        interImgSeekbarBtn = new InterpreterSeekBarButton(context, attrs, defStyleAttr);
        addView(interImgSeekbarBtn);
        textMarginTop = CustomWidgetUtils.dp2px(context, 10);
        seekbarWidth = CustomWidgetUtils.dp2px(context, 3);
        textSize = CustomWidgetUtils.dp2px(context, 13);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(seekbarWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(context.getColor(R.color.color_gray_EAEAEA));
        textPaint.setColor(context.getColor(com.pelrimex.baselib.R.color.color_black_333));
        textPaint.setTextSize(textSize);
        // FrameLayout skips onDraw by default, and this call turns drawing back on.
        setWillNotDraw(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The raw action is compared without masking, so secondary-pointer actions match none of
        // the branches.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            Log.d("interImgSeekbarBtn 开始滑动 moveX -> " + moveX);
            moveX = ev.getX();
            // The thumb's left edge is its centre minus half its width, with the centre clamped to
            // the track. With a 66 px thumb on a 600 px bar, seekStartX is 33 and seekEndX is 567,
            // so a finger at x=10 puts the left edge at 0.
            float left = moveX - interImgSeekbarBtn.getMeasuredWidth() / 2f;
            if (moveX < seekStartX) {
                left = seekStartX - interImgSeekbarBtn.getMeasuredWidth() / 2f;
            }
            if (moveX > seekEndX) {
                left = seekEndX - interImgSeekbarBtn.getMeasuredWidth() / 2f;
            }
            float right = left + interImgSeekbarBtn.getMeasuredWidth();
            interImgSeekbarBtn.layout((int) left, 0, (int) right, interImgSeekbarBtn.getMeasuredHeight());
            postInvalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            // 松手后吸附到所在区域对应的档位
            slowAreaEnd = seekStartX + (width - interImgSeekbarBtn.getMeasuredWidth()) / 3f;
            // With width 600 and a 66 px thumb, each region is 534/3 = 178, so slowAreaEnd is 211
            // and midAreaEnd is 389. A release at 300 snaps to 300 (LEVEL_2), and one at 400 snaps
            // to 567 (LEVEL_3). moveX is not updated on DOWN or UP, so a tap with no move snaps
            // using the previous moveX.
            midAreaEnd = seekStartX + (width - interImgSeekbarBtn.getMeasuredWidth()) / 3f * 2;
            if (moveX < slowAreaEnd) {
                moveX = interImgSeekbarBtn.getMeasuredWidth() / 2f;
                level = LEVEL_1;
            } else if (moveX < midAreaEnd) {
                moveX = width / 2f;
                level = LEVEL_2;
            } else {
                moveX = width - interImgSeekbarBtn.getMeasuredWidth() / 2f;
                level = LEVEL_3;
            }
            int left = (int) (moveX - interImgSeekbarBtn.getMeasuredWidth() / 2f);
            int right = left + interImgSeekbarBtn.getMeasuredWidth();
            interImgSeekbarBtn.layout(left, 0, right, interImgSeekbarBtn.getMeasuredHeight());
            postInvalidate();
        }
        // The event still goes through the normal dispatch, so the thumb child receives it.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is the thumb height plus the text size plus the 10dp margin. Each measure puts
        // moveX at the current level's stop.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = interImgSeekbarBtn.getMeasuredHeight()
                + (int) textPaint.getTextSize()
                + textMarginTop;
        // With width 600 and a 66 px thumb, LEVEL_1 gives 33, LEVEL_3 gives 567, and any other
        // level gives 300.
        moveX = level == LEVEL_1 ? interImgSeekbarBtn.getMeasuredWidth() / 2f
                : level == LEVEL_3 ? width - interImgSeekbarBtn.getMeasuredWidth() / 2f : width / 2f;
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only ImageView children are positioned, and the thumb is one. Each goes at top 0,
        // centred on moveX.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof ImageView) {
                left = (int) (moveX - interImgSeekbarBtn.getMeasuredWidth() / 2f);
                right = left + interImgSeekbarBtn.getMeasuredWidth();
                interImgSeekbarBtn.layout(left, 0, right, interImgSeekbarBtn.getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = interImgSeekbarBtn.getMeasuredHeight() / 2f;
        // These track ends are written during drawing and read by the next touch events.
        seekStartX = interImgSeekbarBtn.getMeasuredWidth() / 2f;
        seekEndX = width - seekStartX;
        linePaint.setColor(context.getColor(R.color.color_gray_EAEAEA));
        canvas.drawLine(seekStartX, centerY, seekEndX, centerY, linePaint);
        // The label baseline sits below the thumb: thumb height plus the 10dp margin plus half the
        // text size.
        int textCenterY = interImgSeekbarBtn.getMeasuredHeight()
                + textMarginTop + textSize / 2;
        canvas.drawText(speedArr[0], seekStartX, textCenterY, textPaint);
        canvas.drawText(speedArr[1], width / 2f - textSize / 2f, textCenterY, textPaint);
        // The right label's x is width minus two half thumb widths, which is one full thumb width:
        // 600 − 66 = 534.
        canvas.drawText(speedArr[2], width - seekStartX - seekStartX, textCenterY, textPaint);
        canvas.save();
        linePaint.setColor(context.getColor(R.color.color_green_00B977));
        // getX is the thumb's left edge including translation. The green fill ends there and never
        // starts left of seekStartX, so at the left stop (left edge 0) the fill has zero length.
        float imgX = interImgSeekbarBtn.getX();
        Log.d("img x -> " + imgX);
        if (imgX < seekStartX) {
            imgX = interImgSeekbarBtn.getMeasuredWidth() / 2f;
        }
        canvas.drawLine(seekStartX, centerY, imgX, centerY, linePaint);
        canvas.restore();
    }


}
