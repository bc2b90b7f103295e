/*
 * Binds the item_identify_result_layout layout, a LinearLayoutCompat root with two TextViews.
 * inflate builds the tree and calls bind, which finds both children, throws if either is absent
 * and otherwise keeps them in final fields.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemIdentifyResultLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView tvResultName;
    @NonNull
    public final TextView tvResultSimilarity;

    /**
     * Private; bind passes only references it has checked for null.
     */
    private ItemIdentifyResultLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvResultName, @NonNull TextView tvResultSimilarity) {
        this.rootView = rootView;
        this.tvResultName = tvResultName;
        this.tvResultSimilarity = tvResultSimilarity;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIdentifyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdentifyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the real parent with false gives proper LayoutParams while still returning the
        // item root that bind expects.
        View root = inflater.inflate(R.layout.item_identify_result_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIdentifyResultLayoutBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's ID and moves forward, so the exception names whichever
        // of the two views is missing first.
        int id = R.id.tv_result_name;
        TextView tvResultName = ViewBindings.findChildViewById(rootView, R.id.tv_result_name);
        if (tvResultName != null) {
            id = R.id.tv_result_similarity;
            TextView tvResultSimilarity = ViewBindings.findChildViewById(rootView, R.id.tv_result_similarity);
            if (tvResultSimilarity != null) {
                // A root that is not a LinearLayoutCompat throws ClassCastException here.
                return new ItemIdentifyResultLayoutBinding((LinearLayoutCompat) rootView, tvResultName, tvResultSimilarity);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
