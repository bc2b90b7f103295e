/*
 * Shows a timed paid-membership offer popup and routes its buttons to payment, login or closing
 * the host screen. The constructor sets the layout, onViewCreated looks up the views and builds
 * the agreement text, and initData then fills in prices and starts the countdown. initData must
 * run before the popup is dismissed, because dismiss and the back path stop the countdown helper
 * that initData assigns. A pay tap can require the agreement checkbox, passes through a login
 * check, and then hands off to the registered OnPopPayListener. Every closing path ends in
 * dismiss, which stops the countdown.
 */
package com.prilabex.celjssmb.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.enums.BehaveEventId;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.HourCountDownUtils;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.prilabex.celjssmb.ui.LoginActivity;
import com.prilabex.celjssmb.utils.GoodsUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopTryVipCountDown extends BasePopupWindow implements View.OnClickListener {

    private ImageView imgPopClose;
    private TextView tvAdsTitle; // 标题语句
    private TextView tvTryVipCorrect; // 限时续费开通超级会员按钮
    private TextView tvCountDownMin, tvCountDownSec, tvCountDownMillis; // 各种倒计时

    private TextView tvBuyLater; // 不用了，直接退出
    private LinearLayout linearCheckArea; // 会员协议全选区域
    private TextView tvProtocol; // 会员协议内容
    private TextView tvPayDesc; // 支付描述，会员价，原会员价开通
    private TextView tvPopPrice; // 支付的钱
    private CheckBox cbProtocol; // 会员协议

    /**
     * Assigned only in initData, yet dismiss and onBackPressed call shutdown on it, so calling
     * either before initData would dereference null.
     */
    private HourCountDownUtils hourCountDownUtils;
    private SPUtils spUtils;

    /**
     * When this is null, a pay tap that passes the login check does nothing: no payment, no report
     * and no stored flag.
     */
    public OnPopPayListener onPopPayListener;

    public PopTryVipCountDown(Context context) {
        super(context);
        // The view fields are filled in onViewCreated, so initData may only be called once the
        // content view has been set here.
        setContentView(onCreateContentView());
    }

    public interface OnPopPayListener {
        /**
         * 支付
         */
        void onPopTryVipPay();
    }

    public void setOnPopPayListener(OnPopPayListener onPopPayListener) {
        this.onPopPayListener = onPopPayListener;
    }

    /**
     * A null entity falls back to the configured goods from GoodsUtils, so callers can pass null
     * to use the default offer.
     */
    public void initData(GoodsEntity goodsEntity) {
        // 获取配置好的规则
        if (goodsEntity == null) {
            goodsEntity = GoodsUtils.getInstance(getContext()).getGoodsEntity();
        }

        tvPopPrice.setText(String.valueOf(goodsEntity.price));

        // The original price is cut to an int while the current price keeps its decimals: price
        // 19.9 and oPrice 39.9 are shown as "19.9" and "39".
        tvPayDesc.setText(getContext().getString(R.string.string_tjyc_try_vip_num_35_weekly,
                String.valueOf(goodsEntity.price), String.valueOf((int) goodsEntity.oPrice)));

        tvTryVipCorrect.setText(getContext()
                .getString(R.string.format_tjyc_pop_correct_num_pay,
                        String.valueOf(goodsEntity.price)));

        // 倒计时
        hourCountDownUtils = HourCountDownUtils.getInstance(getContext());
        // Starts the shared countdown helper with the argument 10. Each tick writes minutes,
        // seconds and millis, and the hour value is dropped because the layout has no hour field.
        hourCountDownUtils.startCountDownWithMillis(10,
                new HourCountDownUtils.OnHourCountDownCallback() {
                    @Override
                    public void onCountDown(String hour, String min, String sec, String millis) {
                        // 正在倒计时
                        tvCountDownMin.setText(min);
                        tvCountDownSec.setText(sec);
                        tvCountDownMillis.setText(millis);
                    }

                    @Override
                    public void onCountDownOver(String hour, String min, String sec, String millis) {
                        // 倒计时结束
                        tvCountDownMin.setText(min);
                        tvCountDownSec.setText(sec);
                        tvCountDownMillis.setText(millis);

                        // When the countdown expires the popup closes on its own, and the
                        // overridden dismiss then shuts the helper down.
                        dismiss();
                    }
                });
    }

    public View onCreateContentView() {
        return createPopupById(com.prilabex.celjssmb.R.layout.pop_try_vip_count_down_v2);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        spUtils = SPUtils.getInstance(getContext());
        imgPopClose = contentView.findViewById(com.prilabex.celjssmb.R.id.img_pop_close);
        tvAdsTitle = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_ads_title);
        tvTryVipCorrect = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_try_vip_correct);

        tvCountDownMin = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_count_down_min);
        tvCountDownSec = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_count_down_sec);
        tvCountDownMillis = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_count_down_millis);

        linearCheckArea = contentView.findViewById(com.prilabex.celjssmb.R.id.linear_check_area);
        cbProtocol = linearCheckArea.findViewById(com.prilabex.celjssmb.R.id.cb_protocol);
        tvProtocol = linearCheckArea.findViewById(com.prilabex.celjssmb.R.id.tv_protocol);

        tvPopPrice = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_pop_price);
        tvPayDesc = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_pay_desc);
        tvBuyLater = contentView.findViewById(com.prilabex.celjssmb.R.id.tv_buy_later);
        // Runs after tvProtocol and cbProtocol are bound, because the span setup reads and
        // rewrites their content.
        initWidgetSpan();

        imgPopClose.setOnClickListener(this);
        tvBuyLater.setOnClickListener(this);
        tvTryVipCorrect.setOnClickListener(this);
    }

    private void initWidgetSpan() {
        // protocol
        tvProtocol.setHighlightColor(getContext().getColor(com.pelrimex.libtranslate.R.color.color_trans_0));
        String vipProtocolContent = UserManage.getVipProtocolContent();
        // For users with this flag, the checkbox is made visible and the text is swapped for the
        // alternate agreement string. Other users keep the layout's own text and checkbox
        // visibility.
        if (UserManage.getUserBean().isHuawei()) {
            cbProtocol.setVisibility(View.VISIBLE);
            tvProtocol.setText(com.prilabex.celjssmb.R.string.string_vip_page_protocol_huawei_content);
        }

        // The builder works on whatever text the view holds now, so it has to follow the swap
        // above. The two spanned phrases receive links and a blue colour.
        String protocolContent = tvProtocol.getText().toString();
        new SpanContentTool.Builder()
                .with(getContext())
                .wholeContent(protocolContent)
                .targetView(tvProtocol)
                .doubleSpannedContent("《用户协议》", vipProtocolContent)
                .doubleClickableSpanUrl(
                        "https://protocol.example/userAgreement?a=celjssmb",
                        UserManage.getVipProtocolUrl())
                .doubleColorSpan(getContext().getColor(com.prilabex.celjssmb.R.color.color_blue_0D53FE))
                .display();
    }

    @Override
    public boolean onBackPressed() {
        // Closing also finishes the host activity, so leaving the offer leaves the whole screen.
        // Returning true marks the back press as handled.
        dismiss();
        getContext().finish();
        UserManage.behaveReport(BehaveEventId.POP_BACK.eventId);
        hourCountDownUtils.shutdown();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap cannot start
        // two payments.
        if (ClickUtils.clickInterceptor()) {
            return;
        }

        // The close icon and the decline text go through the same back path, so both also finish
        // the host activity and report a back event.
        if (view == imgPopClose || view == tvBuyLater) {
            onBackPressed();
        } else if (view == tvTryVipCorrect) {
            // Flagged users must tick the agreement first. The row shakes for four passes of 100
            // ms (one run plus three repeats, 400 ms) while a reminder dialog asks for consent.
            if (UserManage.getUserBean().isHuawei() && !cbProtocol.isChecked()) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearCheckArea, "translationX",
                        -10f, 10f);
                objectAnimator.setDuration(100);
                objectAnimator.setRepeatCount(3);
                objectAnimator.start();

                PopUtils.popAutoPayReminder(getContext(), new PopUtils.OnPopCallback() {
                    @Override
                    public void onClick(boolean clickPayOrAgree) {
                        // The checkbox follows the user's choice in the reminder, and payment
                        // starts only if they agreed.
                        cbProtocol.setChecked(clickPayOrAgree);
                        if (clickPayOrAgree) {
                            tryVipPay();
                        }
                    }
                });
            } else {
                tryVipPay();
            }
        }
    }

    private void tryVipPay() {
        // With audit state 0 and no login, the user is sent to LoginActivity instead, and nothing
        // is reported or stored.
        if (SPUtils.getAuditPermState() == 0 && (!UserManage.getIsLogin())) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }

        if (onPopPayListener == null) {
            return;
        }
        // The listener is called first, then the pay-click event is reported and the popup flag is
        // written.
        onPopPayListener.onPopTryVipPay();
        UserManage.behaveReport(BehaveEventId.POP_CLICK_PAY.eventId);
        spUtils.putPopTryVipCorrect(1);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The show event is reported only after the base class has displayed the window.
        UserManage.behaveReport(BehaveEventId.POP_SHOW.eventId);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .toDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Stopping the countdown after the base dismiss makes this the one place where expiry,
        // back, close and decline all end the timer.
        hourCountDownUtils.shutdown();
    }
}
