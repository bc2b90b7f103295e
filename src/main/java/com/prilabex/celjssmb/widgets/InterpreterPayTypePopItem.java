/*
 * Lets the user choose between two payment channels for a goods item and start a purchase, which
 * is reported to an OnPayCorrectListener with the chosen channel and price. initConfig inflates
 * the layout, caches the views, routes their clicks to this view and preselects the WeChat row.
 * initData then fills in the prices and protocol text, and may hide the WeChat row. Row clicks go
 * through selectState, which keeps payType in step with the highlighted background. The purchase
 * image runs regularVipPay, for Huawei users possibly after a protocol confirmation popup.
 */
package com.prilabex.celjssmb.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.WidgetLayoutPayTypePopItemBinding;
import com.prilabex.celjssmb.ui.LoginActivity;
import com.prilabex.celjssmb.utils.GoodsUtils;

import java.lang.ref.WeakReference;

public class InterpreterPayTypePopItem extends FrameLayout implements View.OnClickListener {

    private final Context context;
    private WidgetLayoutPayTypePopItemBinding viewBinding;

    private LinearLayout linearCheckArea;
    private TextView tvProtocol;
    private CheckBox cbProtocol;
    private LinearLayoutCompat linearAliPay;
    private LinearLayoutCompat linearWechatPay;

    private SPUtils spUtils;
    private GoodsUtils goodsUtils;
    /**
     * Set by initData. regularVipPay reads its price, so initData has to run before the purchase
     * image is tapped.
     */
    public GoodsEntity goodsEntity;

    private ImageView imgBeRegularVip;
    private TextView tvPayPrice;
    private TextView tvPayLeftPrice;
    private TextView tvCheapTypeTag;
    private ImageView imgCheapBg;

    /**
     * Holds "wechat" or "ali". Only selectState writes it, and it is handed to the listener on
     * purchase.
     */
    private String payType;

    public OnPayCorrectListener onPayCorrectListener;

    public void setOnPayCorrectListener(OnPayCorrectListener onPayCorrectListener) {
        this.onPayCorrectListener = onPayCorrectListener;
    }

    public InterpreterPayTypePopItem(@NonNull Context context) {
        this(context, null);
    }

    public InterpreterPayTypePopItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterpreterPayTypePopItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = new WeakReference<>(context).get();
        initConfig();
    }


    private void initConfig() {
        spUtils = SPUtils.getInstance(context);
        goodsUtils = GoodsUtils.getInstance(context);
        viewBinding = WidgetLayoutPayTypePopItemBinding.inflate(LayoutInflater.from(context), this, false);
        linearCheckArea = viewBinding.linearCheckArea;
        tvProtocol = viewBinding.tvProtocol;
        cbProtocol = viewBinding.cbProtocol;
        linearAliPay = viewBinding.linearAliPay;
        linearWechatPay = viewBinding.linearWechatPay;
        imgBeRegularVip = viewBinding.imgBeRegularVip;
        tvPayPrice = viewBinding.tvPayPrice;
        tvPayLeftPrice = viewBinding.tvPayLeftPrice;
        tvCheapTypeTag = viewBinding.tvCheapTypeTag;
        imgCheapBg = viewBinding.imgCheapBg;
        linearAliPay.setOnClickListener(this);
        linearWechatPay.setOnClickListener(this);
        imgBeRegularVip.setOnClickListener(this);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(viewBinding.getRoot());
        // Preselects the WeChat row by going through the same click path as a real tap, so the
        // ClickUtils interceptor check applies here too.
        onClick(linearWechatPay);
    }


    public void initData(GoodsEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
        // A null argument falls back to the entity stored in GoodsUtils.
        if (this.goodsEntity == null) {
            this.goodsEntity = goodsUtils.getGoodsEntity();
        }
        // Exact float comparison: with price 30 and oPrice 30, the struck-through original price,
        // the discount tag and its background are hidden.
        if (this.goodsEntity.price == this.goodsEntity.oPrice) {
            tvPayLeftPrice.setVisibility(View.GONE);
            imgCheapBg.setVisibility(View.GONE);
            tvCheapTypeTag.setVisibility(View.GONE);
        }
        // When isAgreement is 1, the WeChat row is hidden and Ali is selected. Otherwise WeChat is
        // shown and selected, which replaces any row picked before this call.
        if (this.goodsEntity.isAgreement == 1) {
            linearWechatPay.setVisibility(View.GONE);
            selectState(linearAliPay);
        } else {
            linearWechatPay.setVisibility(View.VISIBLE);
            selectState(linearWechatPay);
        }
        String vipProtocolContent;
        // For Huawei users the checkbox is shown and the protocol text is replaced before any
        // spans are built. The span builder below reads whatever text tvProtocol holds at that
        // point.
        if (UserManage.getUserBean().isHuawei()) {
            cbProtocol.setVisibility(VISIBLE);
            tvProtocol.setText(R.string.string_vip_page_protocol_huawei_content);
        }
        vipProtocolContent = UserManage.getVipProtocolContent();
        // Spans two phrases inside the protocol text, the user agreement phrase and the protocol
        // phrase from UserManage. Both are coloured green and made clickable, each with its own
        // URL, in the same order.
        new SpanContentTool.Builder()
                .with(context)
                .wholeContent(tvProtocol.getText().toString())
                .targetView(tvProtocol)
                .doubleSpannedContent("《用户协议》", vipProtocolContent)
                .doubleColorSpan(context.getColor(com.pelrimex.libtranslate.R.color.color_green_00B977))
                .doubleClickableSpanUrl("https://agreement.example/userAgreement?a=celjssmb", UserManage.getVipProtocolUrl())
                .display();
        // The original price is truncated to an int before formatting, so an oPrice of 49.9
        // displays as 49.
        tvPayLeftPrice.setText(context.getString(com.pelrimex.baselib.R.string.format_tjyc_price_tag_left_price, String.valueOf((int) this.goodsEntity.oPrice)));
        String leftPrice = tvPayLeftPrice.getText().toString();
        // The whole formatted original-price string is struck through.
        new SpanContentTool.Builder()
                .with(context)
                .wholeContent(leftPrice)
                .spannedContent(leftPrice)
                .targetView(tvPayLeftPrice)
                .strikethroughSpan()
                .display();
        tvPayPrice.setText(String.valueOf((int) this.goodsEntity.price));
        // The discount is subtracted in floats and then truncated: oPrice 49.9 and price 29.9 show
        // 20, while oPrice 49.9 and price 30.5 give 19.4, which shows 19.
        tvCheapTypeTag.setText(context.getString(com.pelrimex.baselib.R.string.format_tjyc_cheap_num_price, String.valueOf((int) (this.goodsEntity.oPrice - this.goodsEntity.price))));
    }

    @Override
    public void onClick(View v) {
        // ClickUtils filters out rapid repeated taps before any branch runs.
        if (ClickUtils.clickInterceptor()) return;
        if (v == linearAliPay) {
            selectState(linearAliPay);
        } else if (v == linearWechatPay) {
            selectState(linearWechatPay);
        } else if (v == imgBeRegularVip) {
            // Huawei users must have the protocol box checked. Otherwise the check area shakes and
            // a popup asks for consent. Agreeing checks the box and pays; declining leaves the box
            // unchecked and nothing is paid.
            if (UserManage.getUserBean().isHuawei()) {
                if (!cbProtocol.isChecked()) {
                    // Shakes between -10 and 10 px for 100 ms. A repeat count of 3 plays the
                    // animation four times in all.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(linearCheckArea, "translationX",
                            -10, 10);
                    animator.setDuration(100);
                    animator.setRepeatCount(3);
                    animator.start();
                    PopUtils.popAutoPayReminder(context, new PopUtils.OnPopCallback() {
                        @Override
                        public void onClick(boolean isAgree) {
                            cbProtocol.setChecked(isAgree);
                            if (isAgree) {
                                regularVipPay();
                            }
                        }
                    });
                    return;
                }
            }
            regularVipPay();
        }
    }

    private void regularVipPay() {
        // With audit permission state 0 and no logged-in user, a toast appears and LoginActivity
        // opens. The purchase is not reported to the listener.
        if (SPUtils.getAuditPermState() == 0 && !UserManage.getIsLogin()) {
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            return;
        }
        // Without a listener, the purchase tap has no further effect.
        if (onPayCorrectListener == null) {
            return;
        }
        onPayCorrectListener.onPopRegularPayCorrect(payType, goodsEntity.price);
    }

    private void unSelectState() {
        linearWechatPay.setBackgroundResource(R.mipmap.vip_pay_n);
        linearAliPay.setBackgroundResource(R.mipmap.vip_pay_n);
    }

    /**
     * Resets both rows to the unselected background, then highlights the given one. Any row other
     * than the WeChat row maps to "ali".
     */
    private void selectState(LinearLayoutCompat layoutCompat) {
        unSelectState();
        layoutCompat.setBackgroundResource(R.mipmap.vip_pay_s);
        if (layoutCompat == linearWechatPay) {
            payType = "wechat";
        } else {
            payType = "ali";
        }
    }


    /**
     * Receives the selected channel string and the goods price as a float.
     */
    public interface OnPayCorrectListener {
        void onPopRegularPayCorrect(String payType, float price);
    }

}
