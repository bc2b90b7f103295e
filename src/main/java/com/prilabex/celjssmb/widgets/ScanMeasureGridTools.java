/*
 * A grid of four tool entries whose taps are forwarded to the listener held by the
 * MainPageToolUtils singleton. initConfig inflates the layout, keeps the four entry views in
 * public fields and registers this view as their click listener. It also hides the
 * distance-measure group when checkIsSupportARCore() is false.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prilabex.celjssmb.XStoneApplication;
import com.prilabex.celjssmb.databinding.LayoutScanGridToolsBinding;
import com.prilabex.celjssmb.listener.OnMainPageToolListener;
import com.prilabex.celjssmb.utils.MainPageToolUtils;

public class ScanMeasureGridTools extends FrameLayout implements View.OnClickListener {

    private final Context context;
    public View viewTestDistance;
    public View viewTestCount;
    public View viewPicTransFile;
    public View viewKnowEverything;

    public ScanMeasureGridTools(Context context) {
        this(context, null);
    }

    public ScanMeasureGridTools(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureGridTools(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        LayoutScanGridToolsBinding viewBinding = LayoutScanGridToolsBinding.inflate(LayoutInflater.from(context),
                this, false);
        viewTestDistance = viewBinding.viewTestDistance;
        viewTestCount = viewBinding.viewTestCount;
        viewPicTransFile = viewBinding.viewPicTransFile;
        viewKnowEverything = viewBinding.viewKnowEverything;
        viewTestDistance.setOnClickListener(this);
        viewTestCount.setOnClickListener(this);
        viewPicTransFile.setOnClickListener(this);
        viewKnowEverything.setOnClickListener(this);
        // GONE rather than INVISIBLE, so without AR support the distance slot takes no space in
        // the grid.
        if (XStoneApplication.checkIsSupportARCore()) {
            viewBinding.distanceViewManage.setVisibility(VISIBLE);
        } else {
            viewBinding.distanceViewManage.setVisibility(GONE);
        }
        // Full width, with the height wrapping the inflated grid.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(viewBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on every tap rather than cached, so one registered after
        // construction still receives taps. With none registered the tap does nothing.
        OnMainPageToolListener listener = MainPageToolUtils.getInstance().getOnMainPageToolListener();
        if (v == viewTestDistance) {
            if (listener != null) {
                listener.onMeasureDistance();
            }
        } else if (v == viewTestCount) {
            if (listener != null) {
                listener.onMeasureCount();
            }
        } else if (v == viewPicTransFile) {
            if (listener != null) {
                listener.onPicTransFile();
            }
        } else {
            if (listener != null) {
                listener.onKnowEverything();
            }
        }
    }
}
