/*
 * Shows a VIP upgrade card whose price text, protocol checkbox and linked terms are built from
 * UserManage state each time initConfig runs. Taps on the background, icon or activate label first
 * pass a throttle and a network check. Non-VIP users then go to a VIP signup screen, while VIP
 * users start an exchange through ExchangeVipPresenter. The presenter reports back through
 * onVipExchangeResult, which hands the returned body to PayUtils with this widget as the payment
 * callback, and onPaySuccess opens the personal center. update rebuilds the whole card so it
 * reflects changed user state.
 */
package com.prilabex.celjssmb.widgets;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;
import com.pelrimex.baselib.enums.BehaveFrom;
import com.pelrimex.baselib.mgr.UserBean;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.presenters.ExchangeVipPresenter;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.pelrimex.baselib.utils.pay.PayUtils;
import com.prilabex.celjssmb.databinding.WidgetLayoutActiveVipStateBinding;
import com.prilabex.celjssmb.ui.PersonalCenterActivity;
import com.prilabex.celjssmb.ui.VipNormalUserActivity;
import com.prilabex.celjssmb.ui.VipRegularVipActivity;

import java.lang.ref.WeakReference;

public class ScanMeasureActiveVipStateWidget extends FrameLayout implements View.OnClickListener, Contact.VipExchangeDataView, PayUtils.OnPayResultCallback {

    private final Context context;
    private WidgetLayoutActiveVipStateBinding viewBinding;
    private ImageView imgTopVipBg, imgVip;
    private TextView tvActiveVip;
    private LinearLayout linearCheckArea;
    private CheckBox cbProtocol;
    private TextView tvProtocol;
    private SPUtils spUtils;
    private FunnelEventUtils eventUtils;
    private int vipState;

    public UserInfoEntity userInfoEntity;

    public ScanMeasureActiveVipStateWidget(Context context) {
        this(context, null);
    }

    public ScanMeasureActiveVipStateWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanMeasureActiveVipStateWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = new WeakReference<>(context).get();
        initConfig();
    }

    private void initConfig() {
        eventUtils = FunnelEventUtils.getInstance(context);
        spUtils = SPUtils.getInstance(context);
        // The layout is inflated without attaching; its root is added only at the end, after the
        // texts and spans are set.
        viewBinding = WidgetLayoutActiveVipStateBinding.inflate(LayoutInflater.from(context), this, false);
        imgTopVipBg = viewBinding.imgTopVipBg;
        imgVip = viewBinding.imgVip;
        tvActiveVip = viewBinding.tvActiveVip;
        linearCheckArea = viewBinding.linearCheckArea;
        cbProtocol = viewBinding.cbProtocol;
        tvProtocol = viewBinding.tvProtocol;

        imgTopVipBg.setOnClickListener(this);
        imgVip.setOnClickListener(this);
        tvActiveVip.setOnClickListener(this);

        UserBean userBean = UserManage.getUserBean();
        boolean isVip = UserManage.getIsVip();
        int vipState = UserManage.getVipState();
        boolean auditPreviewState = UserManage.getIsAuditPreviewState();
        // 开通VIP的文案描述
        if (vipState == 2 || auditPreviewState) {
            // The fixed price text shows when the vip state is 2 or the audit preview flag is set;
            // any other state uses the string resource.
            viewBinding.tvBeVipAds.setText("￥45，成为正式VIP");
        } else {
            viewBinding.tvBeVipAds.setText(R.string.string_001_b_7_days_vip);
        }
        // Only users whose isHuawei() flag is set get the protocol checkbox and terms text. The
        // check area is made visible only while they are not yet VIP; otherwise it keeps its
        // layout default.
        if (userBean.isHuawei()) {
            if (!isVip) {
                linearCheckArea.setVisibility(VISIBLE);
            }
            cbProtocol.setVisibility(VISIBLE);
            tvProtocol.setText(com.prilabex.celjssmb.R.string.string_vip_page_protocol_huawei_content);
            String protocolLabel = UserManage.getVipProtocolContent();
            // The whole text is read back from tvProtocol, so the setText above must come first.
            // The fixed agreement label and the label from UserManage each become a clickable link
            // to its paired URL, both in the green color.
            new SpanContentTool.Builder().with(context)
                    .wholeContent(tvProtocol.getText().toString())
                    .targetView(tvProtocol)
                    .doubleSpannedContent("《用户协议》", protocolLabel)
                    .doubleClickableSpanUrl("https://terms.example/userAgreement?a=celjssmb", UserManage.getVipProtocolUrl())
                    .doubleColorSpan(context.getColor(com.pelrimex.libtranslate.R.color.color_green_00B977))
                    .display();
        }

        addView(viewBinding.getRoot());
    }

    public void setLogoutState() {
        update();
    }

    public void update() {
        // Old children are removed first because initConfig adds a fresh root each time; without
        // this, every update would stack another copy of the card.
        removeAllViews();
        initConfig();
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils.clickInterceptor() returns true the tap is dropped, before any network
        // or user checks.
        if (ClickUtils.clickInterceptor()) {
            return;
        }
        if (!CommonUtils.isNetConnection(context)) {
            Toast.makeText(context, "无法连接到网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserManage.getIsVip()) {
            // For VIP users with the isHuawei() flag and the protocol box unchecked, the check
            // area shakes and a reminder popup opens. The exchange starts only if the popup
            // reports isClick as true.
            if (UserManage.getUserBean().isHuawei() && !cbProtocol.isChecked()) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(linearCheckArea, "translationX", -10, 10, 0);
                animator.setDuration(100);
                // A repeat count of 3 plays the 100 ms swing four times, about 400 ms in all,
                // ending back at offset 0.
                animator.setRepeatCount(3);
                animator.start();
                PopUtils.popAutoPayReminder(context, new PopUtils.OnPopCallback() {
                    @Override
                    public void onClick(boolean isClick) {
                        if (isClick)
                            exchangeRegularVip();
                    }
                });
            } else {
                exchangeRegularVip();
            }
        } else {
            // Both branches cast the context to Activity, so non-VIP taps need the widget to live
            // in an Activity. Audit preview users go to the regular VIP screen; others go to the
            // normal user screen with BehaveFrom.PERSONAL_ENTER as the source.
            if (UserManage.getIsAuditPreviewState()) {
                VipRegularVipActivity.intentTo((Activity) context);
            } else {
                VipNormalUserActivity.intentTo((Activity) context, BehaveFrom.PERSONAL_ENTER.fromType);
            }
        }

    }

    private void exchangeRegularVip() {
        // A new presenter is made for each request with this widget as its view, so the result
        // arrives in onVipExchangeResult and the context comes from getViewContext.
        ExchangeVipPresenter presenter = new ExchangeVipPresenter(this);
        presenter.exchangeUserVipState("ali");
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onVipExchangeResult(HttpResult<VipExchangeEntity> exchangeResult, String detailMsg, int errorCode) {
        // An errorCode of 0 ends here with no payment. Any other code goes on to read
        // exchangeResult.result.body, so such results must carry a non-null result for aliPay.
        if (errorCode == 0) {
            return;
        }
        Log.d("请求提前转为正式VIP接口成功");
        PayUtils.getInstance().aliPay((Activity) context, "正式", exchangeResult.result.body, this);
    }

    @Override
    public void onPaySuccess(String aliPayTradeNo, boolean debugTest) {
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        intent.putExtra("VIP_STATE", 1);
        context.startActivity(intent);
    }
}
