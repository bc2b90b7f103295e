/*
 * Provides an image button that shows the home settings icon and opens PersonalCenterActivity when
 * tapped.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;

public class ScanMeasureSettingTool extends AppCompatImageView implements View.OnClickListener {

    private Context context;

    public ScanMeasureSettingTool(Context context) {
        this(context, null);
    }

    public ScanMeasureSettingTool(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureSettingTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initConfig();
    }

    private void initConfig() {
        setImageResource(R.mipmap.home_set);

        // The view listens to its own clicks, so a later outside setOnClickListener would replace
        // the navigation.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PersonalCenterActivity.intentTo(context);
    }
}
