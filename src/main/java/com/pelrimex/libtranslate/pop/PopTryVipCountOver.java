/*
 * Tells a trial user that their text or voice translation count is used up and offers an early
 * switch to full VIP. The activate button checks the network and, when the audit state is 0,
 * login; it then runs an ExchangeVipPresenter request with this popup as its view. A non-zero
 * result code hands the returned body to PayUtils.aliPay, and a successful payment asks
 * UserInfoPresenter for fresh user info. The popup closes when that reply arrives. Showing the
 * popup sends a behavior report.
 */
package com.pelrimex.libtranslate.pop;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.presenters.ExchangeVipPresenter;
import com.pelrimex.baselib.presenters.UserInfoPresenter;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.LaunchUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.pay.PayUtils;
import com.pelrimex.libtranslate.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * 试用用户 文字/语音翻译次数用完
 */
public class PopTryVipCountOver extends BasePopupWindow
        implements View.OnClickListener,
        Contact.VipExchangeDataView,
        PayUtils.OnPayResultCallback,
        Contact.UserInfoDataView{

    private final SPUtils spUtils;
    private final FunnelEventUtils eventUtils;
    /**
     * Built once in the constructor with this popup as its view, so onPaySuccess can reuse it.
     */
    private final UserInfoPresenter userInfoPresenter;

    public PopTryVipCountOver(Context context){
        super(context);

        spUtils = SPUtils.getInstance(context);
        eventUtils = FunnelEventUtils.getInstance(context);

        userInfoPresenter = new UserInfoPresenter(this);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_try_vip_count_over);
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
        // The popup is not dismissed on this branch, so it stays open while the exchange and
        // payment run; it closes on the login redirect, the later button, or the user info reply.
        if(v == tvActiveVip){

            boolean isNetConnection = CommonUtils.isNetConnection(getContext() );
            if (!isNetConnection) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            // A non-zero audit state skips the login requirement.
            if(SPUtils.getAuditPermState() ==0){
                if(!UserManage.getIsLogin()) {
                    //未登录，需要先登录再开通VIP
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    LaunchUtils.getInstance().onLaunchListener.launchLoginPage(getContext(), new Intent(), false);
                    dismiss();
                    return;
                }
            }

            // A new presenter is made per click; it answers through onVipExchangeResult on this
            // popup.
            ExchangeVipPresenter exchangeVipPresenter = new ExchangeVipPresenter(this);
            exchangeVipPresenter.exchangeUserVipState("ali");

        }else if(v == tvAfterMoment){
            dismiss();
        }
    }

    @Override
    public void onVipExchangeResult(HttpResult<VipExchangeEntity> result, String errorColect, int requestCode) {
        // A requestCode of 0 ends the flow here with no payment and the popup still open; any
        // other code reads result.result.body, so both must be non-null then.
        if( requestCode == 0 ){
            return;
        }

        Log.d( "提前转正式VIP" );
        PayUtils.getInstance().aliPay(getContext(), "正式",  result.result.body, this);
    }

    @Override
    public void onUserInfoResult(UserInfoEntity userInfo, String msg, int code) {
        // Closes whatever the code is, once the user info request answers.
        dismiss();
    }

    @Override
    public void onPaySuccess(String payType, boolean isLogin) {
        Log.d("NormalUserFragment onPaySuccess pay type = " + payType);
        // Payment success only starts the user info request; closing waits for onUserInfoResult.
        userInfoPresenter.getUserInfo(this);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        UserManage.behaviorReport("文字/语音翻译_次数用完_弹窗弹出");
    }

    @Override
    protected android.view.animation.Animation onCreateShowAnimation() {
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

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        // Supplies the popup's context to the presenters that act on this view.
        return getContext();
    }
}
