/*
 * Tells a trial VIP user that their photo translation count is used up and offers an early switch
 * to full VIP. initData must run before showing: it stores the type prefix used in every behavior
 * report, fetches SPUtils and FunnelEventUtils, and reads getPopTryVipCorrect. A click dismisses
 * at once. The activate button then checks the network and, when the audit state is 0, login; it
 * reports the click and starts an ExchangeVipPresenter request. A non-zero exchange code leads to
 * PayUtils.aliPay, payment success leads to a user info request, and its reply leads to another
 * dismiss.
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
 * 试用VIP用户 图片翻译次数用完
 */
public class PopTryVipPicCountOver extends BasePopupWindow
        implements View.OnClickListener,
        PayUtils.OnPayResultCallback,
        Contact.VipExchangeDataView,
        Contact.UserInfoDataView {

    private SPUtils spUtils;
    private FunnelEventUtils eventUtils;
    /**
     * Set only by initData; if that is skipped, string concatenation writes "null" as the prefix
     * of each report.
     */
    private String type;
    private int popTryVipCorrect;

    public PopTryVipPicCountOver(Context context){
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_try_vip_pic_count_over);
    }

    public void initData(String type){
        this.type = type;
        spUtils = SPUtils.getInstance( getContext() );
        eventUtils = FunnelEventUtils.getInstance(getContext());

        popTryVipCorrect = spUtils.getPopTryVipCorrect();
    }

    private TextView tvActiveVip;
    private TextView tvTkPhotoCount;
    private TextView tvLeftCount;
    private TextView tvAfterMoment;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvActiveVip = contentView.findViewById(R.id.tv_active_vip);
        tvTkPhotoCount = contentView.findViewById(R.id.tv_tk_photo_count);
        tvLeftCount = contentView.findViewById(R.id.tv_tk_photo_left_count);
        tvAfterMoment = contentView.findViewById(R.id.tv_after_moment);

        tvActiveVip.setOnClickListener(this);
        tvAfterMoment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first sends the close report for every click, before the network, login or
        // exchange steps run.
        dismiss();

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
                    return;
                }
            }

            // Reported only after both checks pass, so clicks stopped by the network or login
            // branch are not counted as become-member clicks.
            UserManage.behaviorReport( type + "翻译_次数用完_点击成为会员按钮");

            ExchangeVipPresenter exchangeVipPresenter = new ExchangeVipPresenter(this);
            exchangeVipPresenter.exchangeUserVipState("ali");

        }else if(v == tvAfterMoment){
            UserManage.behaviorReport( type + "翻译_次数用完_点击以后再说");
        }
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        UserManage.behaviorReport(type + "翻译_次数用完_弹窗弹出");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        UserManage.behaviorReport(type + "翻译_次数用完_弹窗关闭");
    }

    @Override
    public void onVipExchangeResult(HttpResult<VipExchangeEntity> result, String errorCollect, int requestCode) {

        // requestCode 0 ends here with no payment; any other code reads result.result.body, which
        // must then be present.
        if( requestCode == 0 ){
            return;
        }

        Log.d( "提前转为正式VIP" );
        PayUtils.getInstance().aliPay(getContext(), "正式",  result.result.body, this);
    }

    @Override
    public void onPaySuccess(String payType, boolean isLogin) {
        Log.d("PopTryVipPicCountOver onPaySuccess pay type = " + payType );
        // A new UserInfoPresenter is made per payment with this popup as its view, so its reply
        // comes back to onUserInfoResult.
        new UserInfoPresenter(this).getUserInfo(this);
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
    public void onUserInfoResult(UserInfoEntity userInfo, String msg, int code) {
        // Closes on any reply code; each call to the overridden dismiss sends the close report.
        dismiss();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
