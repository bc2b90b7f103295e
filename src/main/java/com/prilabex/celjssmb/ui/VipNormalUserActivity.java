/*
 * Runs the trial VIP purchase page: setConfigure records the entry source into the saved user
 * bean, reports the first funnel steps and decorates the toolbar and protocol text, and initData
 * checks the network and requests the goods list. onGoodResult caches the first goods item's group
 * id, agreement flag and price, and tryVipPay and onPopTryVipPay pass these to addOrder. A
 * successful order result hands the order string to PayUtils.aliPay, and isPopVipPay travels with
 * it so onPaySuccess can tell a popup purchase from a page purchase. onPaySuccess requests user
 * info, and that callback closes the page. System and toolbar back presses first open a countdown
 * popup, and a back press while the popup is showing dismisses it and closes the page.
 */
package com.prilabex.celjssmb.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;
import com.pelrimex.baselib.enums.BehaveEventId;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.mgr.UserBean;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.normal.Custom;
import com.pelrimex.baselib.presenters.PayPresenter;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.pelrimex.baselib.utils.pay.PayUtils;
import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.ActivityVipNormalUserBinding;
import com.prilabex.celjssmb.pop.PopTryVipCountDown;
import com.prilabex.celjssmb.utils.GoodsUtils;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The presenter, PayUtils, the toolbar and the countdown popup all call back into this one
 * instance through the interfaces it implements.
 */
public class VipNormalUserActivity extends BaseBindActivity<PayPresenter>
        implements View.OnClickListener, Contact.PayDataView,
        PayUtils.OnPayResultCallback, Contact.UserInfoDataView,
        ScanMeasureBaseToolBar.OnBackPressedInterceptor, PopTryVipCountDown.OnPopPayListener,
        CustomAdapt {
    /**
     * Intent extra key that carries the entry-source int from intentTo to setConfigure.
     */
    private static final String KEY_BEHAVE_FROM = "KEY_BEHAVE_FROM";
    private ConstraintLayout containerPayB;
    private ActivityVipNormalUserBinding viewBinding;
    private PopTryVipCountDown popTryVipCountDown;
    private TextView tvProtocol;
    private TextView tvTryCorrect;
    private TextView tvPayDesc;
    private CheckBox cbProtocol;
    private int payActiveState;
    /**
     * These three values are copied from the first goods item in onGoodResult and stay at their
     * default 0 until then; both order paths send them unchanged.
     */
    private int isAgreement;
    /**
     * True only when the order came from the popup; it is passed to aliPay and comes back as
     * isPopPay in onPaySuccess.
     */
    private boolean isPopVipPay;
    private int goodsgroupId;
    private float price;
    // 包含商品
    private List<GoodsEntity> goodsList;
    private GoodsEntity goodsEntity;
    /**
     * Set just before the popup is shown; onBackPressedIntercept reads it to choose between
     * opening the popup and closing the page.
     */
    private boolean isPopCountDownShow;
    /**
     * When true, onGoodResult opens the countdown popup once goods arrive and then clears the
     * flag.
     */
    private boolean isForPop;
    private SPUtils spUtils;
    private FunnelEventUtils eventUtils;
    /**
     * Entry source; -1 when the intent has no extra. onResume reloads it from the saved user bean.
     */
    private int frontTag;

    /**
     * 入口
     *
     * @param activity  上下文
     * @param behaveFrom 来源
     */
    public static void intentTo(Activity activity, int behaveFrom) {
        Intent intent = new Intent(activity, VipNormalUserActivity.class);
        intent.putExtra(KEY_BEHAVE_FROM, behaveFrom);
        activity.startActivity(intent);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityVipNormalUserBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        // Registered with this activity as lifecycle owner, so the system back gesture goes to
        // onBackPressedIntercept instead of finishing the page.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressedIntercept();
            }
        });
        spUtils = SPUtils.getInstance(this);
        eventUtils = FunnelEventUtils.getInstance(this);
        // 保存入口功能
        frontTag = getIntent().getIntExtra(KEY_BEHAVE_FROM, -1);
        // The entry source is stored in the shared user bean and saved, which is where onResume
        // reads it back from.
        UserBean userBean = UserManage.getUserBean();
        userBean.frontTag = frontTag;
        UserManage.saveUserBean();
        if (BehaveFrom.getFuncFromType(frontTag)) {
            // 如果是功能页面 -> 埋点上报
            eventUtils.reportEvent(FunnelEventUtils.normal_user_use_func_funnel_name, 2);
        }
        getWindow().setStatusBarColor(getColor(R.color.white));
        viewBinding.interBaseToolBar.setBarBgColor(getColor(com.pelrimex.libtranslate.R.color.color_trans_0));
        viewBinding.interBaseToolBar.setBarBackIconRes(R.mipmap.btn_close_h_light);
        viewBinding.interBaseToolBar.setBackResPadding(Custom.dpToPx(this, 16.0F));
        // The toolbar close icon goes through the same onBackPressedIntercept path as the system
        // back gesture.
        viewBinding.interBaseToolBar.setOnBackPressedInterceptor(this);
        tvProtocol = viewBinding.bottomCorrect.tvProtocol;
        tvTryCorrect = viewBinding.bottomCorrect.tvTryCorrect;
        tvPayDesc = viewBinding.bottomCorrect.tvPayDesc;
        cbProtocol = viewBinding.bottomCorrect.cbProtocol;
        tvTryCorrect.setOnClickListener(this);
        // A transparent highlight stops the protocol link spans from flashing a colored background
        // when tapped.
        tvProtocol.setHighlightColor(getColor(com.pelrimex.libtranslate.R.color.color_trans_0));
        String vipProtocolContent = UserManage.getVipProtocolContent();
        // This has to run before the protocol text is read, because the replacement string set
        // here is the text the spans are built on.
        if (userBean.isHuawei()) {
            // 华为渠道, 强制要求主动勾选协议
            cbProtocol.setVisibility(View.VISIBLE);
            tvTryCorrect.setText("立即开通并支付¥0.01");
            tvProtocol.setText(R.string.string_vip_page_protocol_huawei_content);
        }
        String protocolText = tvProtocol.getText().toString();
        // Turns both protocol titles in the text into clickable spans, each opening its own URL
        // and drawn in the same blue.
        new SpanContentTool.Builder()
                .with(this)
                .wholeContent(protocolText)
                .targetView(tvProtocol)
                .doubleSpannedContent("《用户协议》", vipProtocolContent)
                .doubleClickableSpanUrl("https://agreement.example/userAgreement?a=celjssmb",
                        UserManage.getVipProtocolUrl())
                .doubleColorSpan(getColor(R.color.color_blue_0D53FE))
                .display();
        // 入漏斗第一步 -> 埋点记录
        eventUtils.reportEvent(FunnelEventUtils.new_user_pay_funnel_name, 1);
        eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 1);
        UserManage.behaviorReport(frontTag, BehaveEventId.SHOW.eventId);
    }

    @Override
    public void onBackPressedIntercept() {
        UserManage.behaveReport(BehaveEventId.CLICK_BACK.eventId);
        // Second back press: the popup is open, so it is dismissed and the page closes without
        // showing another popup.
        if (isPopCountDownShow) {
            isPopCountDownShow = false;
            popTryVipCountDown.dismiss();
            finish();
            return;
        }
        eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 2);
        showTryVipCountDownPop();
    }

    /**
     * A new popup is built on every call from the current goodsEntity. That field is still null if
     * the goods list has not arrived yet; the popup then falls back on the goods stored last time,
     * and with none stored there is nothing to offer, so the page closes.
     */
    private void showTryVipCountDownPop() {
        eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 3);
        if (goodsEntity == null && GoodsUtils.getInstance(this).getGoodsEntity() == null) {
            finish();
            return;
        }
        // A fresh popup replaces the field each time, so the dismiss in onBackPressedIntercept
        // always acts on the latest one.
        popTryVipCountDown = new PopTryVipCountDown(this);
        popTryVipCountDown.initData(goodsEntity);
        popTryVipCountDown.setOnPopPayListener(this);
        isPopCountDownShow = true;
        popTryVipCountDown.showPopupWindow();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // clickInterceptor throttles rapid repeat taps; an intercepted tap is dropped before any
        // funnel event is reported.
        if (ClickUtils.clickInterceptor()) return;
        // When isHuawei() is false, the tap orders at once. When it is true, it orders only if the
        // checkbox is ticked; otherwise the check area shakes and a reminder dialog asks for
        // consent.
        if (view == tvTryCorrect || view == containerPayB) {
            // 入漏斗下一步 -> 埋点记录
            eventUtils.reportEvent(FunnelEventUtils.new_user_pay_funnel_name, 2);
            eventUtils.reportEvent(FunnelEventUtils.normal_user_use_func_funnel_name, 3);
            if (!UserManage.getUserBean().isHuawei()) {
                // 不是华为渠道
                tryVipPay();
                return;
            }
            if (cbProtocol.isChecked()) {
                // 是华为渠道且已勾选协议
                tryVipPay();
                return;
            }
            // Shakes the check area between -10 and 10 px; 100 ms per pass with a repeat count of
            // 3 gives four passes, about 400 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.bottomCorrect.linearCheckArea,
                    "translationX", -10, 10);
            animator.setDuration(100);
            animator.setRepeatCount(3);
            animator.start();
            // 是华为渠道且未勾选协议
            PopUtils.popAutoPayReminder(this, new PopUtils.OnPopCallback() {
                @Override
                public void onClick(boolean checked) {
                    // 修改UI
                    cbProtocol.setChecked(checked);
                    if (checked) {
                        tryVipPay();
                    }
                }
            });
        }
    }

    private void tryVipPay() {
        // Clearing the flag makes onPaySuccess report PAY_SUCCESS rather than POP_PAY_SUCCESS,
        // even if the popup ordered earlier.
        isPopVipPay = false;
        spUtils.putPopTryVipCorrect(0);
        // The order uses the cached goods fields with "ali" as the pay type and the price as text,
        // for example 0.01f becomes "0.01".
        UserManage.behaviorReport(frontTag, BehaveEventId.CLICK_PAY.eventId);
        // 下单
        Objects.requireNonNull(getPresenter()).addOrder(goodsgroupId, isAgreement, "ali", String.valueOf(price));
    }

    @Override
    protected void initData() {
        // When offline, the pay area is hidden and no request is made, so goods never load and the
        // cached order fields stay 0.
        if (!CommonUtils.isNetConnection(this)) {
            Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
            viewBinding.bottomCorrect.getRoot().setVisibility(View.GONE);
            return;
        }
        Objects.requireNonNull(getPresenter()).activeUserReport(this);
        viewBinding.bottomCorrect.getRoot().setVisibility(View.VISIBLE);
        // 获取商品列表
        Objects.requireNonNull(getPresenter()).getGoodsList();
        UserBean userBean = UserManage.getUserBean();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the entry source from the saved user bean each time the page comes back to the
        // front.
        frontTag = UserManage.getUserBean().frontTag;
    }

    @Override
    public void onPopTryVipPay() {
        // Marks the order as popup-originated before ordering; funnel steps 4 and 5 are reported
        // together here.
        isPopVipPay = true;
        eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 4);
        // 入漏斗下一步 -> 埋点记录
        eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 5);
        // Sends the same cached goods values as tryVipPay; only the isPopVipPay flag and the
        // funnel steps differ.
        Objects.requireNonNull(getPresenter()).addOrder(goodsgroupId, isAgreement, "ali", String.valueOf(price));
    }

    @Override
    protected void release() {
    }

    @Override
    public void onVipExchangeResult(HttpResult<VipExchangeEntity> result, String msg, int code) {

    }

    @Override
    public void onAddOrderResult(String decodeOrderInfo, int code) {
        // The payment starts only with a non-null order string and a non-zero code; code 0 means
        // failure here, as it does in onGoodResult.
        if (decodeOrderInfo != null && code != 0) {
            eventUtils.reportEvent(FunnelEventUtils.new_user_pay_funnel_name, 3);
            eventUtils.reportEvent(FunnelEventUtils.new_user_pop_pay_funnel_name, 6);
            // 下单成功, 支付宝支付, 跳转支付宝页面
            Log.d("下单成功 -> 跳转支付宝支付页面");
            Log.d("decode order info -> " + decodeOrderInfo);
            // isPopVipPay is passed through so that PayUtils returns it to onPaySuccess as
            // isPopPay.
            PayUtils.getInstance().aliPay(this, "试用", isPopVipPay, decodeOrderInfo, this);
        }
    }

    @Override
    public void onPaySuccess(String payType, boolean isPopPay) {
        if (isPopPay) {
            UserManage.behaviorReport(frontTag, BehaveEventId.POP_PAY_SUCCESS.eventId);
        } else {
            UserManage.behaviorReport(frontTag, BehaveEventId.PAY_SUCCESS.eventId);
        }
        Log.d("NormalUserFragment onPaySuccess pay type = " + payType);
        eventUtils.reportEvent(FunnelEventUtils.new_user_pay_funnel_name, 4);
        eventUtils.reportEvent(FunnelEventUtils.normal_user_use_func_funnel_name, 4);
        // The page is not closed here; onUserInfoResult finishes it once the user-info request
        // returns.
        getPresenter().getUserInfo(this);
    }

    @Override
    public void onGoodResult(List<GoodsEntity> goodsEntities, String result, int code) {
        // Code 0 means failure: the pay area is hidden and the server message shown. UI changes go
        // through runOnUiThread so they run on the main thread whatever thread delivers the
        // result.
        if (code == 0) {
            // 推送错误信息
            runOnUiThread(() -> {
                viewBinding.bottomCorrect.getRoot().setVisibility(View.GONE);
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            });
            return;
        }
        // Debug
        Log.d("商品列表传递成功!商品数量=" + goodsEntities.size());
        // Only the first entry is used; its fields become the values every later addOrder call
        // sends.
        goodsEntity = goodsEntities.get(0);
        goodsgroupId = goodsEntity.goodsgroupId;
        isAgreement = goodsEntity.isAgreement;
        price = goodsEntity.price;
        runOnUiThread(() -> {
            viewBinding.bottomCorrect.getRoot().setVisibility(View.VISIBLE);
            // The sale price is shown as text and the original price cut to an int, for example
            // price 0.01 with oPrice 35.9 shows "0.01" and "35".
            tvPayDesc.setText(getString(com.pelrimex.baselib.R.string.string_tjyc_try_vip_num_35_weekly,
                    String.valueOf(price), String.valueOf((int) goodsEntity.oPrice)));
        });
        if (isForPop) {
            // 是否被允许弹窗
            runOnUiThread(this::showTryVipCountDownPop);
            isForPop = false;
        }
    }

    /**
     * Closes the page whatever the result or code of the user-info request.
     */
    @Override
    public void onUserInfoResult(UserInfoEntity userInfoResult, String result, int code) {
        // 支付结束
        finish();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 360;
    }
}
