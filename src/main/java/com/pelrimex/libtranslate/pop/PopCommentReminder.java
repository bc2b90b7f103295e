/*
 * Shows a popup with two buttons asking the user to leave a review. Any click closes it; only the
 * go-comment button, and only with a working network, calls CommentManager.goComment and then
 * stores the clicked-comment flag through SPUtils.
 */
package com.pelrimex.libtranslate.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrimex.baselib.utils.CommonUtils;
import com.pelrimex.baselib.utils.SPUtils;
import com.pelrimex.libtranslate.R;
import com.pelrimex.libtranslate.utils.CommentManager;

import razerdp.basepopup.BasePopupWindow;

public class PopCommentReminder extends BasePopupWindow implements View.OnClickListener {

    private CommentManager commentManager;
    private final SPUtils spUtils;

    public PopCommentReminder(Context context) {
        super(context);

        commentManager = CommentManager.getInstance(context);

        spUtils = SPUtils.getInstance(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_reminder);
    }

    private TextView tvAfterMoment;
    private TextView tvGoComment;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        tvGoComment = contentView.findViewById(R.id.tv_go_comment);
        tvAfterMoment = contentView.findViewById(R.id.tv_after_moment);

        tvGoComment.setOnClickListener(this);
        tvAfterMoment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        dismiss();

        // The later button needs no branch of its own, because the dismiss above is its whole
        // effect.
        if(v == tvGoComment){

            boolean isNetConnection = CommonUtils.isNetConnection(getContext() );
            if (!isNetConnection) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            commentManager.goComment();

            // The flag is stored only after goComment returns, so a missing network leaves it
            // unset and only the toast appears.
            spUtils.putIsClickCommentItem(true);

        }
    }
}
