/*
 * Shows one goods entry as a percent-discount card. The view binding is inflated first, and
 * setConfigure caches its text views after the base class has loaded goodsEntity. initData then
 * fills in the tag, the whole-number price, the cycle label and a struck-through original price.
 */
package com.prilabex.celjssmb.ui.tabfrag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.base.BasePresenter;
import com.pelrimex.baselib.utils.SpannableStrUtils;
import com.prilabex.celjssmb.databinding.FragmentTabPercentCheapBinding;

public class TabPercentCheapFragment extends TabBaseFragment {

    private FragmentTabPercentCheapBinding viewBinding;
    private TextView tvPrice;
    private TextView tvCheapType;
    private TextView tvLeftPrice;
    private TextView tvCycleType;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View initContentViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentTabPercentCheapBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected void setConfigure() {
        // This must run first so that goodsEntity, handler and spUtils exist before anything in
        // this class reads them.
        super.setConfigure();
        tvPrice = viewBinding.tvPrice;
        tvCheapType = viewBinding.tvCheapType;
        tvLeftPrice = viewBinding.tvLeftPrice;
        tvCycleType = viewBinding.tvCycleType;
    }

    @Override
    protected void initData() {
        String showTag;
        // A non-empty custom tag wins. Otherwise pricePercent "X" gives the label "X优惠". The null
        // check comes after the concatenation, so a null pricePercent shows the fixed VIP text
        // instead of "null优惠".
        if (goodsEntity.tag != null && !goodsEntity.tag.isEmpty()) {
            showTag = goodsEntity.tag;
        } else {
            showTag = goodsEntity.pricePercent + "优惠";
            if (goodsEntity.pricePercent == null)
                showTag = ("VIP限时特惠");
        }
        tvLeftPrice.setVisibility(View.VISIBLE);
        // The original price is hidden only when the raw values are exactly equal. This comparison
        // runs before the int casts, so 9.9 against 9.0 still shows the original price even though
        // both display as 9.
        if (goodsEntity.price == goodsEntity.oPrice) {
            tvLeftPrice.setVisibility(View.GONE);
        }

        tvCheapType.setText(showTag);
        // The int cast truncates toward zero, so 19.9 displays as 19.
        tvPrice.setText(String.valueOf((int) goodsEntity.price));
        tvCycleType.setText(goodsEntity.goodsType.firstTag.concat(goodsEntity.goodsType.type));
        tvLeftPrice.setText(getString(R.string.format_tjyc_left_price, String.valueOf((int) goodsEntity.oPrice)));
        // Feeds the freshly formatted text back in so the original price is drawn struck through.
        // It must come after the setText above.
        SpannableStrUtils.getInstance(fragmentActivity).setStrikeThoughSpan(tvLeftPrice, tvLeftPrice.getText().toString());
    }
}
