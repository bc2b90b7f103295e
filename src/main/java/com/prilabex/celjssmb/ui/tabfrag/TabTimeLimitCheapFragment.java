/*
 * Shows one goods entry as a time-limited offer card with brown-toned text and a running hour
 * countdown. It follows the base class's binding and configure path. initData recolours the views,
 * starts a countdown whose ticks rewrite the cycle label, then fills in the tag, price and
 * struck-through original price. onDestroyView shuts the countdown down.
 */
package com.prilabex.celjssmb.ui.tabfrag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.utils.HourCountDownUtils;
import com.pelrimex.baselib.utils.SpannableStrUtils;
import com.prilabex.celjssmb.databinding.FragmentTabTimeLimitCheapBinding;

public class TabTimeLimitCheapFragment extends TabBaseFragment {

    private FragmentTabTimeLimitCheapBinding viewBinding;
    private TextView tvPrice;
    private TextView tvCheapType;
    private TextView tvLeftPrice;
    private TextView tvCycleType;
    /**
     * Assigned in initData; onDestroyView calls shutdown on it.
     */
    private HourCountDownUtils countDownUtils;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentTabTimeLimitCheapBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        super.setConfigure();
        tvPrice = viewBinding.tvPrice;
        tvCheapType = viewBinding.tvCheapType;
        tvLeftPrice = viewBinding.tvLeftPrice;
        tvCycleType = viewBinding.tvCycleType;
    }

    @Override
    protected void initData() {
        //设置文字颜色 起始色 #976A2F  结束色  #B48D58
        int clStart = fragmentActivity.getColor(R.color.color_brown_976A2F);
        // clStart colours the tag and price views; clEnd colours the cheap-type and original-price
        // text.
        int clEnd = fragmentActivity.getColor(R.color.color_brown_B48D58);
        viewBinding.tvCheapType.setTextColor(clEnd);
        viewBinding.imgVipDesc.setImageResource(com.prilabex.celjssmb.R.mipmap.vip_major_font_img);
        viewBinding.tvTag.setTextColor(clStart);
        viewBinding.tvPrice.setTextColor(clStart);
        viewBinding.tvLeftPrice.setTextColor(clEnd);

        countDownUtils = HourCountDownUtils.getInstance(fragmentActivity);
        countDownUtils.startCountDown(new HourCountDownUtils.OnHourCountDownCallback() {
            @Override
            public void onCountDown(String hour, String minute, String second, String millisecond) {
                // Each tick replaces the cycle label with the formatted hour. Only the hour
                // argument is used; minute, second and millisecond are ignored.
                tvCycleType.setText(fragmentActivity.getString(R.string.format_tjyc_count_down_h_m_s, hour));
            }

            @Override
            public void onCountDownOver(String hour, String minute, String second, String millisecond) {

            }
        });


        String showTag;

        // Unlike the percent card, a non-empty custom tag gives an empty label here. Only entries
        // without a tag show the pricePercent text, or the fixed VIP text when pricePercent is
        // null.
        if (goodsEntity.tag != null && !goodsEntity.tag.isEmpty()) {
            showTag = "";
        } else {
            showTag = goodsEntity.pricePercent + "优惠";
            if (goodsEntity.pricePercent == null)
                showTag = ("VIP限时特惠");
        }
        tvLeftPrice.setVisibility(View.VISIBLE);
        if (goodsEntity.price == goodsEntity.oPrice) {
            tvLeftPrice.setVisibility(View.GONE);
        }
        tvCheapType.setText(showTag);
        tvPrice.setText(String.valueOf((int) goodsEntity.price));
        // This sets the cycle label from the goods type, but the countdown callback above also
        // writes to this view. Whichever runs last decides the text shown.
        tvCycleType.setText(goodsEntity.goodsType.firstTag.concat(goodsEntity.goodsType.type));
        tvLeftPrice.setText(getString(R.string.format_tjyc_left_price, String.valueOf((int) goodsEntity.oPrice)));
        SpannableStrUtils.getInstance(fragmentActivity).setStrikeThoughSpan(tvLeftPrice, tvLeftPrice.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the countdown started in initData once the view is destroyed.
        countDownUtils.shutdown();
    }
}
