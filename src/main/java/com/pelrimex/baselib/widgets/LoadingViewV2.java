/*
 * Shows a full-screen overlay over the activity's content view with a looping Lottie animation, an
 * optional message and a close button, all inflated from a view-binding layout. showLoading sets
 * the message, plays the animation and attaches the view through show, which records the root in
 * cacheActMap. dismissLoad removes the view from that root and is called directly or by the close
 * button. No timer is started, so the overlay stays until dismissLoad runs, and the context must
 * be an Activity.
 */
package com.pelrimex.baselib.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pelrimex.baselib.databinding.LayoutLoadingViewBinding;
import com.pelrimex.baselib.utils.LottieBuilder;

import java.util.HashMap;

public class LoadingViewV2 extends FrameLayout implements View.OnClickListener {

    private final Context context;

    private ImageView imgLoadingClose;
    private LottieAnimationView lottieLoad;
    /**
     * Holds at most one entry, keyed by the fixed constructor context: the root dismissLoad
     * removes the view from.
     */
    private HashMap<Context, ViewGroup> cacheActMap;
    // 用来控制显示时长
    private int countDown = 10;
    private TextView tvContent;

    public LoadingViewV2(Context context) {
        this(context, null);
    }

    public LoadingViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        cacheActMap = new HashMap<>();
        // Inflated without attaching and then added below, so the layout's root becomes this
        // view's only child.
        LayoutLoadingViewBinding binding = LayoutLoadingViewBinding.inflate(LayoutInflater.from(context), this, false);
        imgLoadingClose = binding.imgLoadingClose;
        imgLoadingClose.setOnClickListener(this);
        lottieLoad = binding.lottieLoading;
        tvContent = binding.tvLoadingContent;
        addView(binding.getRoot());
    }

    /**
     * Returns true so touches on the overlay reach nothing beneath it. The close button sits on
     * top as a child and still receives its own clicks first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }


    public void showLoading() {
        // Passes no message, so the text line is hidden.
        showLoading("");
    }

    public void showLoading(String content) {
        // TextUtils.isEmpty is true for both null and zero-length content, so either case hides
        // the message view.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(GONE);
        } else {
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(content);
        }
        // This cast throws ClassCastException when the view was created with a non-Activity
        // context.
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


    private void show(ViewGroup actRoot) {
        // Sized to the whole display, so the overlay covers the entire content area.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(context.getResources().getDisplayMetrics().widthPixels
                , context.getResources().getDisplayMetrics().heightPixels, Gravity.CENTER);
        ViewGroup cacheViewGroup = cacheActMap.get(context);
        // Keeps the first root recorded for this context and writes it back unchanged on later
        // calls.
        ViewGroup cacheRoot = cacheViewGroup == null ? actRoot : cacheViewGroup;
        // Removing the view first allows a repeat show into the same root without an
        // IllegalStateException about an existing parent.
        actRoot.removeView(this);
        showAnim();
        actRoot.addView(this, layoutParams);
        cacheActMap.put(context, cacheRoot);
    }


    @Override
    public void onClick(View v) {
        // Only the close image registers this listener, so a tap on it is the one path that
        // triggers dismissal here.
        if (v == imgLoadingClose) {
            dismissLoad();
        }
    }

    public void dismissLoad() {
        // Returns after starting the fade if show never ran, because no root was recorded.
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
}
