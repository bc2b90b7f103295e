/*
 * Two-button popup that reports the user's choice through OnRetryClickListener. The cancel button
 * calls onCancel, the retry button calls onRetry, and both then dismiss the popup. With no
 * listener set, either button just closes the popup without reporting anything.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;

public class PopConvertFailed extends BasePopupWindow implements View.OnClickListener {
    private TextView tvFailedCancel, tvFailedRetry;
    private OnRetryClickListener onRetryClickListener;

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public PopConvertFailed(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_convert_failed);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvFailedCancel = contentView.findViewById(R.id.tv_failed_cancel);
        tvFailedRetry = contentView.findViewById(R.id.tv_failed_retry);
        tvFailedCancel.setOnClickListener(this);
        tvFailedRetry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvFailedCancel) {
            // The listener is called before dismiss, so the popup has not started closing while
            // the listener runs.
            if (onRetryClickListener != null) onRetryClickListener.onCancel();
            dismiss();
        } else if (v == tvFailedRetry) {
            if (onRetryClickListener != null) onRetryClickListener.onRetry();
            dismiss();
        }
    }

    /**
     * Exactly one of these two methods is called per button tap, and neither is called on an
     * outside dismiss.
     */
    public interface OnRetryClickListener {
        void onRetry();

        void onCancel();
    }
}
