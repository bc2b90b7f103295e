/*
 * Popup offering a VIP upgrade, with three tap targets. tvActiveVip calls onActiveVip,
 * tvAfterMoment calls onRenewal, and imgPopClose only closes. Each of the three targets dismisses
 * the popup, after its callback when one is set. Each show also writes a log line through
 * UserManage.logDuanTian.
 */
package com.prilabex.celjssmb.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrimex.baselib.mgr.UserManage;
import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;

public class PopFreeUpdateVip extends BasePopupWindow implements View.OnClickListener {
    private ImageView imgPopClose;
    private TextView tvActiveVip;
    private TextView tvAfterMoment;
    private final Activity activity;
    private OnFreeUpdateVipCallback onFreeUpdateVipCallback;

    public void setOnFreeUpdateVipCallback(OnFreeUpdateVipCallback onFreeUpdateVipCallback) {
        this.onFreeUpdateVipCallback = onFreeUpdateVipCallback;
    }

    public PopFreeUpdateVip(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_free_update_vip);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        imgPopClose = contentView.findViewById(R.id.img_pop_close);
        tvActiveVip = contentView.findViewById(R.id.tv_active_vip);
        tvAfterMoment = contentView.findViewById(R.id.tv_after_moment);
        imgPopClose.setOnClickListener(this);
        tvActiveVip.setOnClickListener(this);
        tvAfterMoment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvActiveVip) {
            // The callback runs before dismiss; with no callback set, the popup just closes.
            if (onFreeUpdateVipCallback != null) onFreeUpdateVipCallback.onActiveVip();
            dismiss();
        } else if (v == tvAfterMoment) {
            // Unlike imgPopClose, this button still reports a choice, as onRenewal, before
            // closing.
            if (onFreeUpdateVipCallback != null) onFreeUpdateVipCallback.onRenewal();
            dismiss();
        } else if (v == imgPopClose) {
            // Closing reports nothing to the callback.
            dismiss();
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Logged after the base show call, once for each show rather than once per instance.
        UserManage.logDuanTian(getContext(), "显示升级永久会员弹窗");
    }

    public interface OnFreeUpdateVipCallback {
        void onActiveVip();

        void onRenewal();
    }
}
