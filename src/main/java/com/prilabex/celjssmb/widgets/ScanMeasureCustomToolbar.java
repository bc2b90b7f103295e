/*
 * A Toolbar that runs the normal layout, then moves its first child to the top-left corner at its
 * measured size, replacing the position the toolbar gave it.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ScanMeasureCustomToolbar extends Toolbar {

    private Context context;

    public ScanMeasureCustomToolbar(Context context) {
        this(context, null);
    }

    public ScanMeasureCustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureCustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // At least one child is required; with none, child is null and the layout call throws.
        View child = getChildAt(0);
        child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
    }

}
