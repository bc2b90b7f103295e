/*
 * Shows a privacy-agreement popup that the user cannot close by tapping outside it, and tells a
 * registered listener when the user agrees. The constructor inflates the layout. The library then
 * calls onViewCreated, which finds the three text views, turns two titles in the description into
 * colored, clickable links through SpanContentTool, and wires both buttons to onClick. Agreeing
 * notifies the listener, stores the choice and closes the popup. Refusing finishes the host
 * Activity.
 */
package com.pelrimex.baselib.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.utils.ClickUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.baselib.utils.SpanContentTool;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * 隐私协议
 */
public class PopProtocol extends BasePopupWindow implements View.OnClickListener {

    private TextView tvAgree, tvProtocolDesc, tvDisagree;

    public interface OnProtocolAgreeListener {
        void onProtocolResult(boolean isAgree);
    }

    /**
     * Must be set before the user taps agree. If it is null, onClick returns before saving
     * agreement or dismissing, so the popup stays open.
     */
    public OnProtocolAgreeListener onProtocolAgreeListener;

    private SPUtils spUtils;

    public void setOnProtocolAgreeListener(OnProtocolAgreeListener onProtocolAgreeListener) {
        this.onProtocolAgreeListener = onProtocolAgreeListener;
    }

    public PopProtocol(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_protocol);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvAgree = contentView.findViewById(R.id.tv_protocol_agree);
        tvProtocolDesc = contentView.findViewById(R.id.tv_protocol_desc);
        tvDisagree = contentView.findViewById(R.id.tv_protocol_disagree);

        // A transparent highlight stops a tapped link span from leaving a colored background
        // behind.
        tvProtocolDesc.setHighlightColor(getContext().getColor(R.color.color_trans_0));

        spUtils = SPUtils.getInstance(getContext());

        // The spans are built over the text already set in the layout, not over a string held in
        // this class.
        String wholeContent = tvProtocolDesc.getText().toString();
        new SpanContentTool.Builder().with(getContext()).targetView(tvProtocolDesc).wholeContent(wholeContent).doubleSpannedContent("《用户协议》", "《隐私政策》").doubleClickableSpanUrl("https://agreements.example/userAgreement?a=YOUR_APP_CODE", "https://agreements.example/privacyAgreement?a=YOUR_APP_CODE").doubleColorSpan(getContext().getColor(R.color.color_blue_0D53FE)).display();

        tvAgree.setOnClickListener(this);
        tvDisagree.setOnClickListener(this);

        // Outside taps neither pass through nor close the popup, which leaves the two buttons as
        // the way out.
        setOutSideTouchable(false);
        setOutSideDismiss(false);
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.clickInterceptor()) return;

        // Only the two buttons are wired. The refusal branch casts the context to Activity, so the
        // popup has to be built with an Activity context.
        if (view == tvAgree) {
            if (onProtocolAgreeListener == null) return;
            onProtocolAgreeListener.onProtocolResult(true);
            SPUtils.putProtocolAgree(true);
            dismiss();
        } else if (view == tvDisagree) {
            ((Activity) getContext()).finish();
        }

    }

    /**
     * Both animations are plain alpha fades, in on show and out on dismiss.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }


}
