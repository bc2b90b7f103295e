/*
 * A 22dp square thumb image for InterpreterSeekBar. It consumes every touch event it receives,
 * while its parent moves it from dispatchTouchEvent.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pelrimex.baselib.utils.CustomWidgetUtils;
import com.pelrimex.baselib.utils.Log;
import com.prilabex.celjssmb.R;


public class InterpreterSeekBarButton extends AppCompatImageView {

    private final Context context;


    public InterpreterSeekBarButton(@NonNull Context context) {
        this(context, null);
    }

    public InterpreterSeekBarButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterpreterSeekBarButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }

    private void initConfig() {
        int dimension = CustomWidgetUtils.dp2px(context, 22);
        // The layout params are set here, so a FrameLayout parent measures the thumb at 22dp
        // square without being given any params.
        setLayoutParams(new FrameLayout.LayoutParams(dimension, dimension));
        setImageResource(R.mipmap.individual_regulator);
        // No measure pass has run yet at this point, so the logged width is 0.
        Log.d("img btn width - > " + getMeasuredWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true makes this view the touch target from ACTION_DOWN on. Gestures that start
        // on the thumb therefore keep sending MOVE and UP events through the parent's
        // dispatchTouchEvent.
        return true;
    }


}
