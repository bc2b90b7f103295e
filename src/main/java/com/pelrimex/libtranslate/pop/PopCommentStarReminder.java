/*
 * Behaves exactly like the plain comment reminder but inflates the pop_comment_star_reminder
 * layout. Any click closes it, and the go-comment button, if the network is up, calls
 * CommentManager.goComment and then saves the clicked-comment flag in SPUtils.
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

public class PopCommentStarReminder extends BasePopupWindow implements View.OnClickListener {

    private CommentManager commentManager;
    private final SPUtils spUtils;

    public PopCommentStarReminder(Context context) {
        super(context);

        commentManager = CommentManager.getInstance(context);

        spUtils = SPUtils.getInstance(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_comment_star_reminder);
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

        // Only the go-comment button is handled; the later button's effect is the dismiss above.
        if(v == tvGoComment){

            boolean isNetConnection = CommonUtils.isNetConnection(getContext() );
            if (!isNetConnection) {
                Toast.makeText(getContext(), "无法连接到网络", Toast.LENGTH_SHORT).show();
                return;
            }

            commentManager.goComment();

            // Reached only with a network, so a failed check leaves the flag unset and shows only
            // the toast.
            spUtils.putIsClickCommentItem(true);

        }
    }
}
