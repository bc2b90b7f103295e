/*
 * Bottom popup offering two share targets, QQ and WeChat. Tapping either one forwards to the
 * optional listener and then dismisses the popup. It slides in from the bottom edge and slides
 * back out to the bottom when dismissed.
 */
package com.prilabex.celjssmb.pop;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.prilabex.celjssmb.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PopShareSelector extends BasePopupWindow implements View.OnClickListener {
    private OnShareClickListener onShareClickListener;
    private LinearLayout linearShareToQq;
    private LinearLayout linearShareToWechat;

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public PopShareSelector(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share_selector);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        linearShareToQq = contentView.findViewById(R.id.linear_share_to_qq);
        linearShareToWechat = contentView.findViewById(R.id.linear_share_to_wechat);
        linearShareToQq.setOnClickListener(this);
        linearShareToWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == linearShareToQq) {
            if (onShareClickListener != null) {
                onShareClickListener.onQQShareClick();
            }
        } else if (v == linearShareToWechat) {
            if (onShareClickListener != null) {
                onShareClickListener.onWechatShareClick();
            }
        }
        // Dismisses after any click this listener receives, even when no share listener has been
        // set.
        dismiss();
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return AnimationHelper.asAnimator()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animator onCreateDismissAnimator() {
        return AnimationHelper.asAnimator()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * Callers set this through setOnShareClickListener; exactly one method fires per tap on a
     * share target.
     */
    public interface OnShareClickListener {
        void onQQShareClick();
        void onWechatShareClick();
    }
}
