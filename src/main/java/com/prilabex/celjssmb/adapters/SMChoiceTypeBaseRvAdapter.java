/*
 * Shared base for the choice-type lists. It fixes the row layout, holds the selected position
 * prePosition that subclasses read in bind, and offers two select methods. The two methods differ
 * only in which user-bean field they save the choice into.
 */
package com.prilabex.celjssmb.adapters;

import android.content.Context;

import com.cyvenor.baselib.base.BaseAdapter;
import com.pelrimex.baselib.mgr.UserManage;
import com.prilabex.celjssmb.R;


public abstract class SMChoiceTypeBaseRvAdapter<T> extends BaseAdapter<T> {

    public final Context context;

    /**
     * Defaults to 0, so the first row counts as selected until a select method runs.
     */
    protected int prePosition;

    public SMChoiceTypeBaseRvAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The old row is refreshed before prePosition is overwritten. Without that, the old row would
     * keep its tick. The choice is saved to the user bean as choiceTypePosition.
     */
    public void setPreSelectPosition(int position){
        refreshAdapterItem(prePosition);
        prePosition = position;
        UserManage.getUserBean().choiceTypePosition = position;
        UserManage.saveUserBean();
        refreshAdapterItem(prePosition);
    }

    /**
     * Same steps as setPreSelectPosition, but the choice is saved as choiceCountTypePosition.
     */
    public void setCountPreSelectPosition(int position){
        refreshAdapterItem(prePosition);
        prePosition = position;
        UserManage.getUserBean().choiceCountTypePosition = position;
        UserManage.saveUserBean();
        refreshAdapterItem(prePosition);
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_scan_measure_choice_type_layout;
    }
}
