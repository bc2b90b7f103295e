/*
 * Popup built from pop_already_forever_vip with a single button. Tapping that button dismisses the
 * popup and then finishes the Activity passed to the constructor, so the user also leaves that
 * screen.
 */
package com.prilabex.celjssmb.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;

public class PopAlreadyForeverVip extends BasePopupWindow implements View.OnClickListener {
    private TextView tvOkKnow;
    /**
     * Held so that the click handler can finish the host screen; this is why the constructor takes
     * an Activity rather than a Context.
     */
    private final Activity activity;

    public PopAlreadyForeverVip(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_already_forever_vip);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvOkKnow = contentView.findViewById(R.id.tv_ok_know);
        tvOkKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvOkKnow) {
            dismiss();
            // Runs after dismiss and closes the host Activity as well as the popup.
            activity.finish();
        }
    }
}
