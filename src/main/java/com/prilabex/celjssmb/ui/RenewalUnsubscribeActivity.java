/*
 * Lets a member manage auto-renewal and ask for a refund through one button whose action depends
 * on pageType, which initState sets. initData shows the become-member state for non-VIPs, or asks
 * the presenter for VIP info. onTVIPInfoResult then picks the state from isAgreement and
 * allowRefund and switches between the permanent-member and renewal containers. A press of the
 * button leads to a member purchase screen (state 0), to a cancel-auto-pay confirmation that calls
 * unSubscribe and refetches the info on success (state 1), or to a reason dialog followed by a
 * second confirmation that records the reason and opens RenewalResultActivity (state 2).
 */
package com.prilabex.celjssmb.ui;

import android.view.View;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.entities.TVipResultEntity;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.pop.PopReminder;
import com.pelrimex.baselib.presenters.RenewalUnSubscribePresenter;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityRenewalUnsubscribeBinding;
import com.prilabex.celjssmb.pop.PopAlreadyForeverVip;
import com.prilabex.celjssmb.pop.PopApplicationReason;
import com.prilabex.celjssmb.pop.PopFreeUpdateVip;

public class RenewalUnsubscribeActivity extends BaseBindActivity<RenewalUnSubscribePresenter> implements Contact.RenewalUnSubscribeDataView {
    private ActivityRenewalUnsubscribeBinding viewBinding;

    @Override
    protected RenewalUnSubscribePresenter createPresenter() {
        return new RenewalUnSubscribePresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityRenewalUnsubscribeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        UserManage.behaviorReport("进入续费/退订页面");
        // The listener is attached once, and onClick branches on pageType, so the button's meaning
        // changes each time initState runs.
        viewBinding.tvRenewalFunc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.tvRenewalFunc) {
            // pageType starts at the int default of 0. While VIP info is still loading, a tap
            // therefore takes the purchase path.
            if (pageType == 0) {
                UserManage.behaviorReport("续费/退订页面_点击成为会员");
                // In audit preview state the regular VIP screen opens; otherwise the normal-user
                // screen opens with the RENEWAL_ENTER source. Both paths close this screen.
                if (UserManage.getIsAuditPreviewState()) {
                    VipRegularVipActivity.intentTo(RenewalUnsubscribeActivity.this);
                    finish();
                } else {
                    VipNormalUserActivity.intentTo(this, BehaveFrom.RENEWAL_ENTER.fromType);
                    finish();
                }
            } else if (pageType == 1) {
                popUnsubscribeReminder();
            } else if (pageType == 2) {
                popRenewalReasonDialog();
            }
        }
    }

    @Override
    protected void initData() {
        // For VIPs the state is chosen only in onTVIPInfoResult. If that reply is null or has code
        // 0, initState never runs and pageType stays 0.
        if (UserManage.getIsVip()) {
            showLoading();
            getPresenter().getTVIPInfo();
        } else {
            initState(0);
        }
    }

    private int pageType;

    private void initState(int type) {
        // Each call resets the status text and background first, and then only state 0 hides the
        // status and swaps in the baselib gold-frame background.
        viewBinding.tvState.setVisibility(View.VISIBLE);
        viewBinding.tvRenewalFunc.setBackgroundResource(R.mipmap.vip_goldframe_btn_n);
        if (type == 0) {
            viewBinding.tvState.setVisibility(View.INVISIBLE);
            viewBinding.tvRenewalFunc.setBackgroundResource(com.pelrimex.baselib.R.mipmap.vip_goldframe_btn);
            viewBinding.tvRenewalFunc.setText(R.string.string_be_vip);
        } else if (type == 1) {
            viewBinding.tvState.setText(getString(R.string.format_renewal_auto_state, "开启"));
            viewBinding.tvRenewalFunc.setText(R.string.string_i_wannar_cancel_auto_pay);
        } else if (type == 2) {
            viewBinding.tvRenewalDesc.setVisibility(View.GONE);
            viewBinding.linearUnsubscribe.setVisibility(View.VISIBLE);

            viewBinding.tvState.setText(getString(R.string.format_renewal_auto_state, "关闭"));
            viewBinding.tvRenewalFunc.setText(R.string.string_request_renewal);
        }
        pageType = type;
    }

    private void popUpdateForeverVip() {
        // onActiveVip calls offRefund, whose reply arrives in onOffRefund. onRenewal goes on to
        // the reason dialog.
        PopFreeUpdateVip pop = new PopFreeUpdateVip(this);
        pop.setOnFreeUpdateVipCallback(new PopFreeUpdateVip.OnFreeUpdateVipCallback() {
            @Override
            public void onActiveVip() {
                showLoading();
                getPresenter().offRefund();
            }

            @Override
            public void onRenewal() {
                popRenewalReasonDialog();
            }
        });

        pop.showPopupWindow();
    }

    private void popUnsubscribeReminder() {
        UserManage.behaviorReport("续费/退订页面_点击取消自动续费功能");

        PopReminder pop = new PopReminder(this);
        pop.setBtnText("确定取消", "我再想想");
        // Confirming dismisses the popup and calls unSubscribe, with the reply arriving in
        // onUnSubscribeResult. Declining dismisses the popup and also closes this screen.
        pop.initMsg("您确定要取消自动续费功能", v -> {
            pop.dismiss();
            getPresenter().unSubscribe();
        }, v -> {
            pop.dismiss();
            finish();
        });

        pop.showPopupWindow();
    }

    private void popRenewalReasonDialog() {
        UserManage.behaviorReport("续费/退订页面_点击申请退费");
        PopApplicationReason pop = new PopApplicationReason(this);
        pop.setOnRenewalCorrectListener(new PopApplicationReason.OnRenewalCorrectListener() {
            @Override
            public void onRenewalCorrect(String reason) {
                UserManage.behaviorReport("续费/退订页面_退费理由弹窗弹出_确认退费");
                UserManage.behaviorReport("退费理由：" + reason);
                // The reason is kept in a field because the second confirmation reads it later.
                // Each new submission overwrites it.
                renewalReason = reason;
                popRenewalReminder();
            }
        });

        pop.showPopupWindow();
        UserManage.behaviorReport("续费/退订页面_退费理由弹窗弹出");
    }

    private String renewalReason; // 退费理由

    private void popRenewalReminder() {
        PopReminder pop = new PopReminder(this);
        pop.setBtnText("确定取消", "我再想想");
        pop.initMsg("确定申请退款？\n退款后，将取消全部权益", v -> {
            UserManage.behaviorReport("续费/退订页面_退费理由_二次确认弹窗弹出_确定退费");
            UserManage.behaviorReport("退费理由：" + renewalReason);

            // The reason is sent and the screen moves on at once without waiting for a reply.
            // RenewalResultActivity then calls renewal() on its own presenter unless its stored
            // flag is already true.
            getPresenter().recordRenewalReason(renewalReason);
            pop.dismiss();
            RenewalResultActivity.intentTo(this);
            finish();
        }, v -> {
            UserManage.behaviorReport("续费/退订页面_退费理由_二次确认弹窗弹出_取消退费");
            pop.dismiss();
            finish();
        });

        pop.showPopupWindow();
    }

    private void showAlreadyVipPop() {
        PopAlreadyForeverVip pop = new PopAlreadyForeverVip(this);
        pop.showPopupWindow();
    }

    @Override
    protected void release() {
        UserManage.behaviorReport("关闭续费/退订页面");
    }

    @Override
    public void onUnSubscribeResult(String msg, int result) {
        hideLoading();
        // Only result 1 triggers a refetch. If the refreshed isAgreement is 0, the screen then
        // moves to state 2.
        if (result == 1) {
            // 退订成功，刷新 vip 状态
            showLoading();
            getPresenter().getTVIPInfo();
        }
    }

    @Override
    public void onTVIPInfoResult(HttpResult<TVipResultEntity> result, String msg) {
        hideLoading();
        // A null reply or code 0 leaves the screen as it is, with the loading indicator already
        // hidden.
        if (result == null) {
            return;
        }

        if (result.code == 0) {
            return;
        }

        int allowRefund = result.result.allowRefund; // 是否允许退款
        int isAgreement = result.result.isAgreement; // 是否签约
        // The offRefund value is saved first and then read back through getIsOffRefund to choose
        // which container to show.
        UserManage.saveIsOffRefund(result.result.offRefund); // 判断是否为永久会员
        if (UserManage.getIsOffRefund()) {
            viewBinding.containerAlreadyForeverVip.setVisibility(View.VISIBLE);
            viewBinding.containerRenewal.setVisibility(View.GONE);
        } else {
            viewBinding.containerAlreadyForeverVip.setVisibility(View.GONE);
            viewBinding.containerRenewal.setVisibility(View.VISIBLE);
        }
        if (UserManage.getIsVip()) {
            // 判断开启自动续费和退款申请的状态
            if (isAgreement == 0) {
                // isAgreement 0 means no auto-pay agreement, so state 2 offers a refund; any other
                // value gives state 1, the cancel option.
                initState(2);
            } else {
                initState(1);
            }
        }
        // A refund only relabels the button in state 2. When allowRefund is not 1, the button is
        // disabled in every state. For example, isAgreement 1 with allowRefund 0 gives state 1
        // with a disabled button, so cancelling auto-pay cannot be reached either.
        if (allowRefund == 1) {
            if (pageType == 2) {
                viewBinding.tvRenewalFunc.setText("申请退费");
                viewBinding.tvRenewalFunc.setVisibility(View.VISIBLE);
                viewBinding.tvRenewalFunc.setEnabled(true);
            }
        } else {
            UserManage.behaviorReport("续费/退订页面_暂无可退费订单");
            viewBinding.tvRenewalFunc.setText("暂无可退费订单");
            viewBinding.tvRenewalFunc.setEnabled(false);
        }
    }

    @Override
    public void onOffRefund(String msg, int result) {
        hideLoading();
        // Result 0 ends here. Any other value is reported and shows the permanent-member popup.
        if (result == 0) {
            return;
        }
        UserManage.logDuanTian(this, "成为永久会员");
        showAlreadyVipPop();
    }
}
