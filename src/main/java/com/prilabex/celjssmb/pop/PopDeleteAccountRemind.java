/*
 * Confirmation popup for deleting the account, built from pop_delete_account_remind. Tapping
 * tvDeleteAccount dismisses the popup and then calls onAccountDelete. Tapping tvAfterMoment, or
 * touching outside the popup, only dismisses it. Show and dismiss fade through alpha animations
 * built with AnimationHelper.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopDeleteAccountRemind extends BasePopupWindow implements View.OnClickListener {
    private final SPUtils spUtils;
    private TextView tvDeleteAccount;
    private TextView tvAfterMoment;
    /**
     * Public, so callers can assign it directly as well as through the setter.
     */
    public OnAccountDeleteListener onAccountDeleteListener;
    private final FunnelEventUtils eventUtils;

    public void setOnAccountDeleteListener(OnAccountDeleteListener onAccountDeleteListener) {
        this.onAccountDeleteListener = onAccountDeleteListener;
    }

    public PopDeleteAccountRemind(Context context) {
        super(context);
        spUtils = SPUtils.getInstance(getContext());
        eventUtils = FunnelEventUtils.getInstance(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_delete_account_remind);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvDeleteAccount = contentView.findViewById(R.id.tv_correct_delete_account);
        tvAfterMoment = contentView.findViewById(R.id.tv_after_moment);
        tvDeleteAccount.setOnClickListener(this);
        tvAfterMoment.setOnClickListener(this);
        // A touch outside the content also closes the popup, without calling the listener.
        setOutSideDismiss(true);
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes before the button check, so both buttons close the popup even when no
        // listener is set.
        dismiss();
        if (v == tvDeleteAccount) {
            if (onAccountDeleteListener == null) return;
            onAccountDeleteListener.onAccountDelete();
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Alpha IN here and alpha OUT in the dismiss animation together give a plain fade in and
        // fade out.
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    public interface OnAccountDeleteListener {
        void onAccountDelete();
    }
}
