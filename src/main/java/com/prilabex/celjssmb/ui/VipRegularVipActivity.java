/*
 * Runs the regular VIP purchase page, which lists goods as selectable cards in a horizontal list.
 * setConfigure wires the bottom views, shows the consent checkbox when isHuawei() is true, builds
 * the protocol link spans and shows a placeholder price, and initData checks the network and
 * requests goods. onGoodResult builds the card adapter and preselects the first item, and
 * onItemClick moves the selection. The pay button checks login and consent, then orders the
 * selected item; a successful order opens aliPay, and payment success requests user info and
 * closes the page.
 */
package com.prilabex.celjssmb.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.base.BaseBindActivity;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.entities.UserInfoEntity;
import com.pelrimex.baselib.entities.VipExchangeEntity;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.net.Contact;
import com.pelrimex.baselib.net.HttpResult;
import com.pelrimex.baselib.presenters.PayPresenter;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.PopUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;
import com.pelrimex.baselib.utils.pay.PayUtils;
import com.prilabex.celjssmb.adapters.VipCardRvAdapter;
import com.prilabex.celjssmb.databinding.ActivityVipRegularVipBinding;

import java.util.List;
import java.util.Objects;

/**
 * goodsEntity holds the selected card and is the only source of the order's group id, agreement
 * flag and price.
 */
public class VipRegularVipActivity extends BaseBindActivity<PayPresenter> implements
        Contact.PayDataView, BaseViewHolder.OnItemClickListener<GoodsEntity>,
        PayUtils.OnPayResultCallback, Contact.UserInfoDataView {
    private RecyclerView recyclerViewVipCard;
    private VipCardRvAdapter rvAdapter;
    /**
     * Null until the goods arrive; regularVipPay returns without ordering while it is null.
     */
    private GoodsEntity goodsEntity;
    private TextView tvPayCorrect, tvPayDesc;
    private CheckBox cbProtocol;
    private ActivityVipRegularVipBinding viewBinding;
    private FunnelEventUtils eventUtils;

    public static void intentTo(Activity activity) {
        Intent intent = new Intent(activity, VipRegularVipActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected View initContentViewBinding() {
        viewBinding = ActivityVipRegularVipBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        // The imported R here is the library's, so resources from the app module are written out
        // as com.prilabex.celjssmb.R.
        getWindow().setStatusBarColor(getColor(R.color.color_white_FFF));
        // 数据持久化工具
        spUtils = SPUtils.getInstance(this);
        eventUtils = FunnelEventUtils.getInstance(this);
        recyclerViewVipCard = viewBinding.bottomCorrect.recyclerViewReview;
        TextView tvProtocol = viewBinding.bottomCorrect.tvProtocol;
        tvPayCorrect = viewBinding.bottomCorrect.tvPayCorrect;
        tvPayDesc = viewBinding.bottomCorrect.tvPayDesc;
        cbProtocol = viewBinding.bottomCorrect.cbProtocol;
        tvPayCorrect.setOnClickListener(this);
        // This runs before the spans are built, so for these users the spans are placed on the
        // replacement protocol text.
        if (UserManage.getUserBean().isHuawei()) {
            // 华为渠道, 强制要求主动勾选协议
            cbProtocol.setVisibility(View.VISIBLE);
            tvProtocol.setText(com.prilabex.celjssmb.R.string.string_vip_page_protocol_huawei_content);
        }
        // A placeholder of 45 is shown until onGoodResult replaces it with the first item's price.
        tvPayDesc.setText(getString(
                R.string.string_tjyc_regular_vip_num_45_weekly, String.valueOf(45)));
        // Builds the two protocol titles as clickable blue spans, each opening its own URL.
        new SpanContentTool.Builder()
                .with(this)
                .targetView(tvProtocol)
                .wholeContent(tvProtocol.getText().toString())
                .doubleSpannedContent("《用户协议》", UserManage.getVipProtocolContent())
                .doubleClickableSpanUrl("https://agreement.example/userAgreement?a=celjssmb",
                        UserManage.getVipProtocolUrl())
                .doubleColorSpan(getColor(com.prilabex.celjssmb.R.color.color_blue_0D53FE))
                .display();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (ClickUtils.clickInterceptor()) return;
        // When isHuawei() is false, the tap pays at once; when it is true, it pays only with the
        // box ticked, and otherwise shakes the check area and asks for consent in a dialog.
        if (view == tvPayCorrect) {
            if (!UserManage.getUserBean().isHuawei()) {
                // 不是华为渠道
                regularVipPay();
                return;
            }
            if (cbProtocol.isChecked()) {
                // 是华为渠道且已勾选协议
                regularVipPay();
                return;
            }
            // Shakes between -10 and 10 px and ends at 0; four 100 ms passes from a repeat count
            // of 3.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.bottomCorrect.linearCheckArea,
                    "translationX", -10, 10, 0);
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
                        regularVipPay();
                    }
                }
            });
        }
    }

    private void regularVipPay() {
        // 开始支付
        if (SPUtils.getAuditPermState() == 0 &&
                !UserManage.getIsLogin()) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // 商品列表尚未加载
        if (goodsEntity == null) {
            return;
        }
        // Orders the card last chosen in onItemClick, or the first card by default, paying through
        // "ali".
        Objects.requireNonNull(getPresenter()).addOrder(
                goodsEntity.goodsgroupId, goodsEntity.isAgreement,
                "ali", String.valueOf(goodsEntity.price)
        );
    }

    @Override
    protected void initData() {
        // When offline, the bottom area is hidden and goods are never requested, so no card can be
        // selected.
        if (!CommonUtils.isNetConnection(this)) {
            Toast.makeText(this, "无法连接到网络", Toast.LENGTH_SHORT).show();
            viewBinding.bottomCorrect.getRoot().setVisibility(View.GONE);
            return;
        }
        Objects.requireNonNull(getPresenter()).activeUserReport(this);
        viewBinding.bottomCorrect.getRoot().setVisibility(View.VISIBLE);
        // 获取商品列表
        Objects.requireNonNull(getPresenter()).getGoodsList();
    }

    @Override
    protected void release() {

    }

    @Override
    public void onAddOrderResult(String decodeOrderInfo, int code) {
        // Code 0 means the order failed; any other code goes to payment without checking the order
        // string.
        if (code == 0) {
            return;
        }
        // 下单成功, 支付宝支付, 跳转支付宝页面
        Log.d("下单成功 -> 跳转支付宝支付页面");
        // Uses the aliPay overload without a popup flag.
        PayUtils.getInstance().aliPay(this, "正式", decodeOrderInfo, this);
    }

    @Override
    public void onPaySuccess(String payType, boolean isPopPay) {
        Log.d(payType + "：已成为正式VIP");
        // The page finishes right after starting the user-info request; onUserInfoResult is empty,
        // so nothing happens when it returns.
        getPresenter().getUserInfo(this);
        finish();
    }

    @Override
    public void onGoodResult(List<GoodsEntity> goodsEntities, String result, int code) {
        // Code 0 means failure, and the server message is shown; the toast is posted to the main
        // thread with runOnUiThread.
        if (code == 0) {
            // 推送错误信息
            runOnUiThread(() -> {
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            });
            return;
        }
        // Debug
        Log.d("商品列表传递成功!商品数量=" + goodsEntities.size());
        // A new adapter is built on each result, so a repeated result replaces the old cards
        // rather than adding to them.
        runOnUiThread(() -> {
            rvAdapter = new VipCardRvAdapter(this);
            recyclerViewVipCard.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewVipCard.setAdapter(rvAdapter);
            rvAdapter.setMOnItemClickListener(this);
            rvAdapter.refreshAdapter(goodsEntities);
            // An empty list leaves no card to order, so the pay tap does nothing.
            if (goodsEntities.isEmpty()) return;
            // Preselects the first card. The price is cut to an int for display, for example 45.9
            // shows "45".
            goodsEntity = goodsEntities.get(0);
            tvPayDesc.setText(getString(
                    R.string.string_tjyc_regular_vip_num_45_weekly, String.valueOf((int) goodsEntity.price)));
        });
    }

    @Override
    public void onUserInfoResult(UserInfoEntity userInfoResult, String result, int code) {

    }

    @Override
    public void onVipExchangeResult(HttpResult<VipExchangeEntity> result, String msg, int code) {

    }

    @Override
    public void onItemClick(BaseViewHolder baseViewHolder,
                            GoodsEntity entity, int position) {
        // Moving selectPos and refreshing redraws the highlight; storing the entity makes the next
        // pay tap order this card.
        rvAdapter.selectPos = position;
        rvAdapter.refreshAdapter();
        this.goodsEntity = entity;
    }
}
