/*
 * Rows are built by using each row's layout resource id as its RecyclerView view type, so one id
 * flows from getItemViewType through onCreateViewHolder into inflation. RecyclerView only reuses
 * holders within one view type, so a holder inflated from one layout is never bound to a row of
 * another. The list is read by getItemCount and onBindViewHolder and set only by refreshAdapter.
 * Click handlers attached in bind look up their listener field only when tapped, so a listener set
 * or replaced after binding still takes effect.
 */
package com.cyvenor.baselib.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrimex.baselib.base.BaseViewHolder;

import java.util.List;

/**
 * List adapter that inflates each row from getItemLayoutId and hands it to bind. Subclasses wire
 * clicks in bind through the protected setOn... methods; the listeners are set from outside.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used by onCreateViewHolder to inflate rows and returned as is by getContext.
     */
    private final Context context;

    /**
     * A layout used for every row when not 0; 0 lets getItemLayoutId choose per row.
     */
    private final int itemLayoutId;

    /**
     * Null until the first refreshAdapter(List); getItemCount then reports 0, so no row is bound
     * against a null list.
     */
    private List<T> list;

    /**
     * Each of these four fields is read only at tap time; null makes the matching taps do nothing.
     */
    private BaseViewHolder.OnItemClickListener<T> mOnItemClickListener;
    private BaseViewHolder.OnItemViewClickListener<T> mOnItemViewClickListener;
    private BaseViewHolder.OnItemCountClickListener<T> mOnItemCountClickListener;
    private BaseViewHolder.OnItemCountViewClickListener<T> mOnItemCountViewClickListener;

    public BaseAdapter(Context context) {
        // 0 means no fixed layout, so getItemViewType calls getItemLayoutId for every position.
        this(context, 0);
    }

    public BaseAdapter(Context context, int itemLayoutId) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * Must return an inflatable layout resource id, because the value becomes the view type and is
     * passed straight to inflate.
     */
    public abstract int getItemLayoutId(int pos);

    public abstract void bind(BaseViewHolder holder, T data, int pos);

    public Context getContext() {
        return context;
    }

    /**
     * The list last passed to refreshAdapter, itself and not a copy; null before the first one.
     */
    @Nullable
    public List<T> getList() {
        return list;
    }

    public void refreshAdapter(List<T> list) {
        // The caller's list is stored without a copy, so later changes to it appear only after
        // refreshAdapter() or refreshAdapterItem.
        this.list = list;
        notifyDataSetChanged();
    }

    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Rebinds one row; a position outside the list (such as -1) is ignored.
     */
    public void refreshAdapterItem(int pos) {
        // Before any list is set, getItemCount is 0, so every position is ignored.
        if (pos >= 0 && pos < getItemCount()) {
            notifyItemChanged(pos);
        }
    }

    /**
     * The view type is the row's layout id, so onCreateViewHolder can inflate it directly.
     */
    @Override
    public int getItemViewType(int position) {
        // For example, with itemLayoutId set, all rows share one type and any holder can be
        // recycled for any row; with 0, two rows whose getItemLayoutId results differ get separate
        // holder pools.
        return itemLayoutId != 0 ? itemLayoutId : getItemLayoutId(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, not an index.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, so list is non-null here.
        bind(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    protected void setOnItemClickListener(BaseViewHolder holder, T data, int pos) {
        // The lambda captures data and pos from this bind call, so calling the helper from bind on
        // each rebind keeps them current. It replaces any click listener already on itemView.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(holder, data, pos);
        });
    }

    protected void setOnItemViewClickListener(BaseViewHolder holder, View view, T data, int pos) {
        view.setOnClickListener(v -> {
            if (mOnItemViewClickListener != null) mOnItemViewClickListener.onViewClick(holder, v, data, pos);
        });
    }

    /**
     * This sets itemView's click listener like setOnItemClickListener, so on one holder only the
     * later of the two calls stays in effect.
     */
    protected void setOnItemCountClickListener(BaseViewHolder holder, T data, int pos) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemCountClickListener != null) mOnItemCountClickListener.onItemCountClick(holder, data, pos);
        });
    }

    protected void setOnItemCountViewClickListener(BaseViewHolder holder, View view, T data, int pos) {
        view.setOnClickListener(v -> {
            if (mOnItemCountViewClickListener != null) mOnItemCountViewClickListener.onViewCountClick(holder, v, data, pos);
        });
    }

    /**
     * May be called before or after rows are bound, because the handlers read the field when
     * tapped; passing null turns these taps off.
     */
    public void setMOnItemClickListener(BaseViewHolder.OnItemClickListener<T> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setMOnItemViewClickListener(BaseViewHolder.OnItemViewClickListener<T> mOnItemViewClickListener) {
        this.mOnItemViewClickListener = mOnItemViewClickListener;
    }

    public void setMOnItemCountClickListener(BaseViewHolder.OnItemCountClickListener<T> mOnItemCountClickListener) {
        this.mOnItemCountClickListener = mOnItemCountClickListener;
    }

    public void setMOnItemCountViewClickListener(BaseViewHolder.OnItemCountViewClickListener<T> mOnItemCountViewClickListener) {
        this.mOnItemCountViewClickListener = mOnItemCountViewClickListener;
    }
}
