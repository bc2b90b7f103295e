/*
 * Shows a full-screen overlay over the activity's content view, with a looping Lottie animation on
 * a rounded, elevated card, and swallows every touch while it is up. showLoading starts a
 * one-second ticker that calls dismissLoad after about five seconds, plays the animation, then
 * attaches the view through show. dismissLoad removes the view from the root that show recorded in
 * cacheActMap. The constructor's context must be an Activity, because showLoading casts it.
 */
package com.pelrimex.baselib.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pelrimex.baselib.R;
import com.pelrimex.baselib.utils.LottieBuilder;

import java.util.HashMap;

public class LoadingView extends FrameLayout {

    private final Context context;

    private LottieAnimationView lottieLoad;
    /**
     * Keyed by the constructor's context, which never changes, so it holds at most one entry: the
     * content root the view was first shown in.
     */
    private HashMap<Context, ViewGroup> cacheActMap;
    private LinearLayout cornerBack;
    // 用来控制显示时长
    private int countDown = 6;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        cacheActMap = new HashMap<>();
        cornerBack = new LinearLayout(context);
        cornerBack.setOrientation(LinearLayout.VERTICAL);
        lottieLoad = new LottieAnimationView(context);
        cornerBack.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_comment_tag_corner_10dp));
        int cornWidth = (int) context.getResources().getDimension(R.dimen.dp_134);
        int cornHeight = (int) context.getResources().getDimension(R.dimen.dp_126);
        int lottieWidth = (int) context.getResources().getDimension(R.dimen.dp_62);
        int lottieHeight = (int) context.getResources().getDimension(R.dimen.dp_62);
        // 动画和阴影背景
        LayoutParams cornLp = new LayoutParams(cornWidth, cornHeight);
        LayoutParams lottieLp = new LayoutParams(lottieWidth, lottieHeight);
        cornerBack.setLayoutParams(cornLp);
        lottieLoad.setLayoutParams(lottieLp);
        // Both children have the same elevation, so the card keeps its shadow and addView order
        // decides which is drawn on top: the animation, added second, is drawn over the card.
        cornerBack.setElevation(10f);
        lottieLoad.setElevation(10f);
        addView(cornerBack);
        addView(lottieLoad);
    }

    public void showLoading() {
        // Reset on every call, so each show starts from the full count.
        countDown = 6;
        post(new Runnable() {
            @Override
            public void run() {
                // The first run comes right after the post, turning 6 into 5. The sixth run, about
                // five seconds later, reaches 0 and dismisses the overlay.
                countDown--;
                // The next tick is queued before the check, so the removeCallbacks below is what
                // cancels it once the count runs out.
                LoadingView.this.postDelayed(this, 1000);
                if (countDown <= 0) {
                    dismissLoad();
                    removeCallbacks(this);
                }
            }
        });
        // This cast throws ClassCastException if the view was built with a non-Activity context.
        ViewGroup actRoot = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // 播放动画
        new LottieBuilder.Builder()
                .with(context)
                .lottie(lottieLoad)
                .folderName("loading")
                .jsonAssetsName()
                .repeatCount(LottieDrawable.INFINITE)
                .clear()
                .play();

        show(actRoot);
    }


    /**
     * Places every child at the centre of this view instead of where FrameLayout would put it. For
     * example, a 1080-pixel-wide view and a 402-pixel-wide child give childLeft = 540 - 201 = 339.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childLeft = getMeasuredWidth() / 2 - childView.getMeasuredWidth() / 2;
            int childTop = getMeasuredHeight() / 2 - childView.getMeasuredHeight() / 2;
            if (childView instanceof LottieAnimationView) {
                childView.layout(childLeft, childTop, childLeft + childView.getMeasuredWidth(), childTop + childView.getMeasuredHeight());
            } else {
                childView.layout(childLeft, childTop, childLeft + childView.getMeasuredWidth(), childTop + childView.getMeasuredHeight());
            }
        }
    }

    private void show(ViewGroup actRoot) {
        // Sized to the whole display, so the overlay covers the content area and catches its
        // touches.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(context.getResources().getDisplayMetrics().widthPixels
                , context.getResources().getDisplayMetrics().heightPixels, Gravity.CENTER);
        ViewGroup cacheViewGroup = cacheActMap.get(context);
        // The first root stored for this context is kept, and later calls store that same value
        // back.
        ViewGroup cacheRoot = cacheViewGroup == null ? actRoot : cacheViewGroup;
        // Removing the view first lets a repeated show add it to the same root again without an
        // IllegalStateException about the child already having a parent.
        actRoot.removeView(this);
        showAnim();
        actRoot.addView(this, layoutParams);
        cacheActMap.put(context, cacheRoot);
    }


    public void dismissLoad() {
        // If show was never called, no root is recorded and the method returns once the fade
        // starts.
        ViewGroup actRoot = cacheActMap.get(context);
        dismissAnim();
        if (actRoot == null) {
            return;
        }
        actRoot.removeView(this);
    }

    private void showAnim() {
        AlphaAnimation alphaShow = new AlphaAnimation(0f, 1.0f);
        alphaShow.setDuration(200);
        this.startAnimation(alphaShow);
    }


    private void dismissAnim() {
        AlphaAnimation alphaHide = new AlphaAnimation(1f, 0.0f);
        alphaHide.setDuration(200);
        this.startAnimation(alphaHide);
    }

    /**
     * Consumes every touch, so views beneath the overlay receive none while it is shown.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
