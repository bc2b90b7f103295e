/*
 * Shows local pictures as image tiles, each with a radio button. Only the tile whose position
 * matches prePosition is checked. Taps on the radio button go to the base adapter's item-view
 * listener. setPreSelectPosition moves the check by refreshing the old and the new tile.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.LocalPictureResult;
import com.pelrimex.baselib.utils.GlideUtils;
import com.pelrimex.libtranslate.R;

public class SelectPictureRvAdapter extends BaseAdapter<LocalPictureResult> {

    /**
     * -1 means no picture is selected yet, so no radio button is checked at first.
     */
    private int prePosition = -1;

    public SelectPictureRvAdapter(Context mContext) {
        super(mContext, 0);
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_select_picture;
    }

    @Override
    public void bind(BaseViewHolder holder, LocalPictureResult data, int pos) {
        ImageView imgSelectPic = holder.getView(R.id.img_local_picture);
        RadioButton rbSelect = holder.getView(R.id.rb_select_picture);

        rbSelect.setChecked(prePosition == pos);
        setOnItemViewClickListener(holder, rbSelect, data, pos);

        GlideUtils.loadCenterCropImage(getContext(),
                imgSelectPic, data.normalImgUri);
        System.gc();
    }

    /**
     * The previous tile is refreshed before prePosition changes, and the new one after. That way
     * both tiles rebind with the right checked state.
     */
    public void setPreSelectPosition(int position) {
        refreshAdapterItem(prePosition);
        prePosition = position;
        refreshAdapterItem(prePosition);
    }
}
