/*
 * Offer popup that pairs a running hour countdown with an InterpreterPayTypePopItem for paying for
 * a goods item. initData uses the views bound in onViewCreated. It picks the background from the
 * audit permission state, starts HourCountDownUtils ticking into tvRegularCountDown, and passes
 * the goods and the pay listener to the pay item. dismiss, back and the close image each call
 * shutdown on the countdown that initData creates, so initData must run before any of them. Back
 * and the close image also finish the host Activity returned by getContext.
 */
package com.prilabex.celjssmb.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrimex.baselib.entities.GoodsEntity;
import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.HourCountDownUtils;
import com.pelrimex.baselib.utils.Log;
import com.pelrimex.baselib.utils.SPUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.utils.GoodsUtils;
import com.prilabex.celjssmb.widgets.InterpreterPayTypePopItem;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopRegularVipCountDown extends BasePopupWindow implements View.OnClickListener {

    private ImageView imgPopClose;
    private TextView tvRegularCountDown;
    private ImageView imgAdsBg;
    private GoodsEntity goodsEntity;
    private InterpreterPayTypePopItem interPayTypePopItem;
    private HourCountDownUtils hourCountDownUtils;
    private SPUtils spUtils;
    private GoodsUtils goodsUtils;
    private FunnelEventUtils eventUtils;

    public PopRegularVipCountDown(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_regular_vip_count_down);
    }

    public void initData(GoodsEntity goodsEntity, InterpreterPayTypePopItem.OnPayCorrectListener onPayCorrectListener) {
        spUtils = SPUtils.getInstance(getContext());
        goodsUtils = GoodsUtils.getInstance(getContext());
        eventUtils = FunnelEventUtils.getInstance(getContext());
        this.goodsEntity = goodsEntity;
        // A null argument falls back to the goods stored in GoodsUtils.
        if (goodsEntity == null) {
            this.goodsEntity = goodsUtils.getGoodsEntity();
        }
        int resourceId;
        int state = SPUtils.getAuditPermState();
        Log.d("PopRegularVipCountDown auditPermState -> " + state);
        // State 0 picks specialprice_zka; any other value, such as 1 or -1, picks
        // specialprice_bnian.
        if (state == 0) {
            resourceId = R.mipmap.specialprice_zka;
        } else {
            resourceId = R.mipmap.specialprice_bnian;
        }
        imgAdsBg.setBackgroundResource(resourceId);


        hourCountDownUtils = HourCountDownUtils.getInstance(getContext());
        hourCountDownUtils.startCountDown(new HourCountDownUtils.OnHourCountDownCallback() {
            @Override
            public void onCountDown(String countDownStr, String hours, String minutes, String seconds) {
                // Each tick shows only the formatted string and ignores the separate hours,
                // minutes and seconds.
                tvRegularCountDown.setText(countDownStr);
            }

            @Override
            public void onCountDownOver(String countDownStr, String hours, String minutes, String seconds) {

            }
        });


        // Passes this.goodsEntity so that the GoodsUtils fallback also reaches the pay item.
        interPayTypePopItem.initData(this.goodsEntity);
        interPayTypePopItem.setOnPayCorrectListener(onPayCorrectListener);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        imgPopClose = contentView.findViewById(R.id.img_pop_close);
        imgAdsBg = contentView.findViewById(R.id.img_ads_bg);
        tvRegularCountDown = contentView.findViewById(R.id.tv_try_count_down);
        interPayTypePopItem = contentView.findViewById(R.id.inter_pay_type_pop_item);
        imgPopClose.setOnClickListener(this);
        setBackgroundColor(getContext().getColor(com.pelrimex.baselib.R.color.color_white_FFF));
    }

    @Override
    public boolean onBackPressed() {
        // Leaves the whole screen instead of only dismissing, then stops the countdown. Returning
        // true tells the popup library that the back press was handled.
        getContext().finish();
        hourCountDownUtils.shutdown();
        return true;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void onClick(View v) {
        if (v == imgPopClose) {
            // The close image also finishes the host screen rather than only dismissing the popup.
            getContext().finish();
            hourCountDownUtils.shutdown();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the countdown on every dismiss, so no later tick writes into the closed popup's
        // text view.
        hourCountDownUtils.shutdown();
    }
}
