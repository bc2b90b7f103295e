/*
 * Binds one count-type choice row. Its check box is ticked only when the row's position equals the
 * inherited prePosition. Its clicks are wired through the base adapter's count-specific listener
 * methods. Its title string and its preview image, drawn with 8dp rounded corners, both come from
 * the entry's materialNumbersType.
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

public class ChoiceCountTypeRvAdapter extends SMChoiceTypeBaseRvAdapter<ScanMeasureTypeEntity.CountSmType> {

    public ChoiceCountTypeRvAdapter(Context context) {
        super(context);
    }

    @Override
    public void bind(BaseViewHolder holder, ScanMeasureTypeEntity.CountSmType countSmType, int pos) {
        ImageView imgSmTypePreview = holder.getView(R.id.img_sm_type_preview);
        TextView tvSmTypeTitle = holder.getView(R.id.tv_sm_type_name);
        CheckBox cbSmType = holder.getView(R.id.cb_sm_type);

        // At most one row is ticked. When the base class's select methods change prePosition, they
        // refresh both the old and the new row, and each refreshed row comes back through here.
        cbSmType.setChecked(prePosition == pos);

        setOnItemCountViewClickListener(holder, cbSmType, countSmType, pos);

        setOnItemCountClickListener(holder, countSmType, pos);

        tvSmTypeTitle.setText(context.getString(countSmType.materialNumbersType.name));

        GlideUtils.loadCornerImage(getContext(), imgSmTypePreview,
                countSmType.materialNumbersType.imgPreviewRes
                , context.getResources().getDimension(com.pelrimex.baselib.R.dimen.dp_8));
        System.gc();
    }
}
