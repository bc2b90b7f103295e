/*
 * Shows each user-centre function entry as a single text row holding its funcName. bind sets only
 * that text and wires no click listener itself.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;
import android.widget.TextView;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.base.BaseViewHolder;
import com.pelrimex.libtranslate.entities.UserCenterFuncEntity;
import com.prilabex.celjssmb.R;

public class UserCenterFuncRvAdapter extends BaseAdapter<UserCenterFuncEntity> {

    public UserCenterFuncRvAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_user_center_function;
    }

    @Override
    public void bind(BaseViewHolder holder, UserCenterFuncEntity data, int pos) {
        TextView tvFuncName = holder.getView(R.id.tv_func_name);

        tvFuncName.setText(data.funcName);
    }

}
