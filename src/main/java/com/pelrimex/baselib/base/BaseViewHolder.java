package com.pelrimex.baselib.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that looks child views up once and keeps them by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /**
     * The whole row was tapped.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder holder, T data, int position);
    }

    /**
     * A child view of the row was tapped.
     */
    public interface OnItemViewClickListener<T> {
        void onViewClick(BaseViewHolder holder, View view, T data, int position);
    }

    /**
     * Same as OnItemClickListener, under its own name, so one class can listen to two lists.
     */
    public interface OnItemCountClickListener<T> {
        void onItemCountClick(BaseViewHolder holder, T data, int position);
    }

    /**
     * Same as OnItemViewClickListener, under its own name, so one class can listen to two lists.
     */
    public interface OnItemCountViewClickListener<T> {
        void onViewCountClick(BaseViewHolder holder, View view, T data, int position);
    }
}
