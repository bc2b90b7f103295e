/*
 * Shows a fixed set of five comment entries as a vertical list. The constructor chain ends in
 * initConfig, which inflates the binding without attaching it, builds the entries, gives the
 * RecyclerView a layout manager and a private adapter, and fills the adapter. Only then does it
 * add the inflated root as this view's child. The adapter binds each entry's avatar URL, user name
 * and content into the item_comment row layout.
 */
package com.prilabex.celjssmb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.CommentEntity;
import com.pelrimex.baselib.utils.GlideUtils;
import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.databinding.WidgetLayoutInterUserCommentBinding;

import java.util.ArrayList;
import java.util.List;

public class InterpreterCommentList extends FrameLayout {

    private final Context context;

    private WidgetLayoutInterUserCommentBinding viewBinding;

    public InterpreterCommentList(@NonNull Context context) {
        this(context, null);
    }

    public InterpreterCommentList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterpreterCommentList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initConfig();
    }


    private void initConfig() {
        // Inflated with attachToRoot false, so the root joins this view only through the explicit
        // addView at the end of this method.
        viewBinding = WidgetLayoutInterUserCommentBinding.inflate(LayoutInflater.from(context), this, false);
        List<CommentEntity> commentEntityList = new ArrayList<>();
        commentEntityList.add(new CommentEntity("https://avatar.example/comment/1", "张先生", "能够直接测量面积和距离，测量结果非常准确，即使忘记带一些设备，只有手机一样能测量，好用方便！！"));
        commentEntityList.add(new CommentEntity("https://avatar.example/comment/2", "刘女士", "功能非常先进，识别精准度也是专业级的，放心安心好用！"));
        commentEntityList.add(new CommentEntity("https://avatar.example/comment/3", "张会计", "计数功能真的很强，帮助我解决掉了很多麻烦的事情，对于这种小东西有时候用眼睛真的看不过来，好用！"));
        commentEntityList.add(new CommentEntity("https://avatar.example/comment/4", "李先生", "勘测距离和面积，挺好用的，效果准确精确度高，可以测量不规则形状，这个功能对我的帮助可是最大的。"));
        commentEntityList.add(new CommentEntity("https://avatar.example/comment/5", "蓝先生", "用了这款软件后，轻点现场物料方便多了，直接拍照就能统计用量，省了很多时间，太赞了。"));
        // The RecyclerView lays out no rows until it has a layout manager. LinearLayoutManager
        // with only a context stacks the rows vertically.
        viewBinding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(context));
        RvAdapter rvAdapter = new RvAdapter(context);
        viewBinding.recyclerViewComment.setAdapter(rvAdapter);
        rvAdapter.refreshAdapter(commentEntityList);
        addView(viewBinding.getRoot());
    }

    /**
     * Static nested, so it holds no reference to the outer view. It uses one row layout for every
     * position.
     */
    private static class RvAdapter extends BaseAdapter<CommentEntity> {

        private final Context context;

        public RvAdapter(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void bind(BaseViewHolder holder, CommentEntity item, int position) {
            ImageView imgAvatar = holder.getView(R.id.img_avatar);
            TextView tvUserName = holder.getView(R.id.tv_comment_user_name);
            TextView tvContent = holder.getView(R.id.tv_comment_content);
            GlideUtils.loadCircleImage(getContext(), imgAvatar, item.avatarUrl);
            tvUserName.setText(item.userName);
            tvContent.setText(item.content);
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_comment;
        }
    }


}
