/*
 * A reusable confirmation popup with a message, a confirm button and a cancel button. The
 * constructor inflates the layout, and onViewCreated binds the views and makes cancel dismiss by
 * default. Callers then pick an initMsg overload, optionally call setSpannedMsg and setBtnText,
 * and show the popup. setSpannedMsg works on the message stored by initMsg, so it has to be called
 * after initMsg.
 */
package com.pelrimex.baselib.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelrimex.baselib.R;
import com.pelrimex.baselib.mgr.UserManage;
import com.pelrimex.baselib.utils.SpanContentTool;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

/**
 * 确认框
 */
public class PopReminder extends BasePopupWindow implements View.OnClickListener {

    private TextView tvDialogMsg, tvCorrect;

    /**
     * Kept so that setSpannedMsg can rebuild the text with link spans.
     */
    private String msg;

    private TextView tvCancel;

    public PopReminder(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_layout_reminder);
    }

    /**
     * 选一个按钮
     *
     * @param msg
     * @param btnClick
     */
    public void initMsg(String msg, View.OnClickListener btnClick) {
        this.msg = msg;
        tvDialogMsg.setText(msg);
        tvCorrect.setOnClickListener(btnClick);

        setOutSideDismiss(false);
        setOutSideTouchable(false);
    }

    /**
     * 全弹区分
     *
     * @param msg
     * @param correctClick
     * @param cancelClick
     */
    public void initMsg(String msg, View.OnClickListener correctClick, View.OnClickListener cancelClick) {
        // Replaces the default cancel listener, so cancelClick must dismiss the popup itself if
        // that is wanted. Outside-touch settings are left unchanged here.
        this.msg = msg;
        tvDialogMsg.setText(msg);
        tvCorrect.setOnClickListener(correctClick);
        tvCancel.setOnClickListener(cancelClick);
    }

    public void setSpannedMsg() {
        String renewalAgreementUrl;
        // The auto-renewal agreement link depends on the user bean's isHuawei flag. The
        // user-agreement link is the same in both cases.
        if (UserManage.getUserBean().isHuawei()) {
            renewalAgreementUrl = "https://agreements.example/vipAgreement?a=YOUR_APP_CODE";
        } else {
            renewalAgreementUrl = "https://static.agreements.example/about/YOUR_APP_CODE/vip_com.example.app.html";
        }
        // Replaces the message text with one that carries two green links. msg is null until an
        // initMsg overload has run.
        new SpanContentTool.Builder().with(getContext()).targetView(tvDialogMsg).wholeContent(msg).doubleSpannedContent("《用户协议》", "《自动扣费协议》").doubleClickableSpanUrl("https://agreements.example/userAgreement?a=YOUR_APP_CODE", renewalAgreementUrl).doubleColorSpan(getContext().getColor(R.color.color_green_00B977)).display();
    }

    public void setBtnText(String correct, String cancel) {
        tvCorrect.setText(correct);
        tvCancel.setText(cancel);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvDialogMsg = contentView.findViewById(R.id.tv_dialog_msg);
        tvCorrect = contentView.findViewById(R.id.tv_correct);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        // Default cancel behavior: the popup's own onClick dismisses it until an initMsg overload
        // replaces it.
        tvCancel.setOnClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss();
    }

    /**
     * Only reached through the cancel button's default listener.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }


}
