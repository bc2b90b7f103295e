/*
 * Tells a regular VIP user that their photo translation count is used up. The only button with a
 * listener closes the popup, showPopupWindow skips the base show while the popup is visible, and
 * both transitions are fades.
 */
package com.pelrimex.libtranslate.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelrimex.baselib.utils.FunnelEventUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.libtranslate.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * 正式VIP 图片翻译次数用完
 */
public class PopRegularVipPicCountOver extends BasePopupWindow implements View.OnClickListener{

    private SPUtils spUtils;
    private FunnelEventUtils eventUtils;

    public PopRegularVipPicCountOver(Context context){
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_regular_vip_pic_count_over);
    }

    public void initData(String type){
        // Fetches the SPUtils and FunnelEventUtils instances for the popup's context when the
        // caller invokes this method.
        spUtils = SPUtils.getInstance( getContext() );
        eventUtils = FunnelEventUtils.getInstance(getContext());
    }

    private TextView tvActiveVip;
    private TextView tvTkPhotoCount;
    private TextView tvLeftCount;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvActiveVip = contentView.findViewById(R.id.tv_active_vip);
        tvTkPhotoCount = contentView.findViewById(R.id.tv_tk_photo_count);
        tvLeftCount = contentView.findViewById(R.id.tv_tk_photo_left_count);

        // Only the activate button gets this listener, so onClick runs only for it.
        tvActiveVip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The whole effect of the activate button is to close the popup; no page is launched.
        dismiss();
    }

    /**
     * 已在显示时不重复弹出
     */
    @Override
    public void showPopupWindow() {
        if( isShowing() ){
            return;
        }

        super.showPopupWindow();
    }

    @Override
    protected android.view.animation.Animation onCreateShowAnimation() {
        // Alpha fade in on show; the dismiss animation below is the matching fade out.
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
}
