/*
 * Tells the user the free uses are spent and offers VIP activation. showPopupWindow and dismiss
 * are overridden to send a behavior report through UserManage after the base call, so opening and
 * every close are logged. The activate button needs a network; when SPUtils.getAuditPermState() is
 * 0 it also needs a logged-in user and otherwise sends the user to the login page. With those
 * checks passed, it opens the VIP activation page through the listener held by LaunchUtils. Both
 * transitions are plain fades.
 */
package com.pelrimex.libtranslate.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.LaunchUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.libtranslate.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * 免费次数用完了
 */
public class PopFreeCountOver extends BasePopupWindow implements View.OnClickListener{

    private final SPUtils spUtils;
    private final FunnelEventUtils eventUtils;

    public PopFreeCountOver(Context context){
        super(context);

        spUtils = SPUtils.getInstance(context);
        eventUtils = FunnelEventUtils.getInstance(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_free_count_over);
    }

    private TextView tvActiveVip;
    private TextView tvAfterMoment;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvActiveVip = contentView.findViewById(R.id.tv_active_vip);
        tvAfterMoment = contentView.findViewById(R.id.tv_after_moment);

        tvActiveVip.setOnClickListener(this);
        tvAfterMoment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every click, even one that stops on the no-network or login
        // branch, sends the close report.
        dismiss();
        if(v == tvActiveVip){
            boolean isNetConnection = CommonUtils.isNetConnection(getContext() );
            if (!isNetConnection) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            // With any non-zero audit state, the login check is skipped and the activation page
            // opens directly.
            if(SPUtils.getAuditPermState() ==0){
                if(!UserManage.getIsLogin()) {
                    //未登录，需要先登录再开通VIP
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    LaunchUtils.getInstance().onLaunchListener.launchLoginPage(getContext(), new Intent(), false);
                    return;
                }
            }

            // Launched with an empty Intent, so the target page gets no extras from here.
            LaunchUtils.getInstance().onLaunchListener.launchActiveUserVipPage(getContext(), new Intent(), false);
        }else if(v == tvAfterMoment){
            dismiss();
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        UserManage.behaviorReport("免费次数用完_弹窗弹出");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        UserManage.behaviorReport("免费次数用完_弹窗关闭");
    }

    @Override
    protected android.view.animation.Animation onCreateShowAnimation() {
        // Alpha fade in; onCreateDismissAnimation below uses the matching fade out.
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .toShow();
    }

    @Override
    protected android.view.animation.Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .toDismiss();
    }
}
