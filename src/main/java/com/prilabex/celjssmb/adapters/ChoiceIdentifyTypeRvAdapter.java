/*
 * Binds one identify-type choice row. Its check box is ticked only when the row's position equals
 * the inherited prePosition. Clicks on the box and the row go through the base adapter's plain
 * listener methods. Its title string and its rounded preview image both come from the entry's
 * identifyType.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.baselib.entities.ScanMeasureTypeEntity;
import com.pelrimex.baselib.utils.GlideUtils;
import com.prilabex.celjssmb.R;

public class ChoiceIdentifyTypeRvAdapter extends SMChoiceTypeBaseRvAdapter<ScanMeasureTypeEntity.IdentifySmType> {

    public ChoiceIdentifyTypeRvAdapter(Context context) {
        super(context);
    }

    @Override
    public void bind(BaseViewHolder holder, ScanMeasureTypeEntity.IdentifySmType identifySmType, int pos) {
        ImageView imgSmTypePreview = holder.getView(R.id.img_sm_type_preview);
        TextView tvSmTypeTitle = holder.getView(R.id.tv_sm_type_name);
        CheckBox cbSmType = holder.getView(R.id.cb_sm_type);

        // This is a single-selection tick. A new choice reaches this line again after the base
        // class refreshes the previously ticked row and the newly ticked one.
        cbSmType.setChecked(prePosition == pos);

        setOnItemViewClickListener(holder, cbSmType, identifySmType, pos);

        setOnItemClickListener(holder, identifySmType, pos);

        tvSmTypeTitle.setText(context.getString(identifySmType.identifyType.name));

        GlideUtils.loadCornerImage(getContext(), imgSmTypePreview,
                identifySmType.identifyType.imgPreviewRes
                , context.getResources().getDimension(com.pelrimex.baselib.R.dimen.dp_8));
        System.gc();
    }

}
