/*
 * Wraps the views of the fragment_tab_time_limit_cheap layout, whose root is a ConstraintLayout
 * holding three ImageViews and five TextViews. Both inflate overloads build the view tree and then
 * hand it to bind. bind can also be called alone on a tree inflated elsewhere, and it resolves
 * every child by ID before any object is created. The result keeps final references to each child,
 * so later code reads fields instead of searching the tree again.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null once an object exists.
 */
public final class FragmentTabTimeLimitCheapBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCheapBg;
    @NonNull
    public final ImageView imgTagBrBg;
    @NonNull
    public final ImageView imgVipDesc;
    /**
     * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type
     * instead of plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCheapType;
    @NonNull
    public final TextView tvCycleType;
    @NonNull
    public final TextView tvLeftPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTag;

    /**
     * Stores the references exactly as given; bind, its only caller, has already checked each one
     * for null.
     */
    private FragmentTabTimeLimitCheapBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCheapBg, @NonNull ImageView imgTagBrBg,
            @NonNull ImageView imgVipDesc, @NonNull TextView tvCheapType,
            @NonNull TextView tvCycleType, @NonNull TextView tvLeftPrice,
            @NonNull TextView tvPrice, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.imgCheapBg = imgCheapBg;
        this.imgTagBrBg = imgTagBrBg;
        this.imgVipDesc = imgVipDesc;
        this.tvCheapType = tvCheapType;
        this.tvCycleType = tvCycleType;
        this.tvLeftPrice = tvLeftPrice;
        this.tvPrice = tvPrice;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTabTimeLimitCheapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means LayoutInflater creates no LayoutParams for the root, so its
        // layout_ attributes are not applied until a caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabTimeLimitCheapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the real parent but attachToParent false lets the parent produce matching
        // LayoutParams, and the inflated root itself is returned; with true, LayoutInflater would
        // return the parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_tab_time_limit_cheap, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent makes this
            // call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabTimeLimitCheapBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched for, so the exception below names the first missing
        // view. Once one view is absent, the later IDs are not checked.
        int id = R.id.img_cheap_bg;
        ImageView imgCheapBg = ViewBindings.findChildViewById(rootView, R.id.img_cheap_bg);
        if (imgCheapBg != null) {
            id = R.id.img_tag_br_bg;
            ImageView imgTagBrBg = ViewBindings.findChildViewById(rootView, R.id.img_tag_br_bg);
            if (imgTagBrBg != null) {
                id = R.id.img_vip_desc;
                ImageView imgVipDesc = ViewBindings.findChildViewById(rootView, R.id.img_vip_desc);
                if (imgVipDesc != null) {
                    id = R.id.tv_cheap_type;
                    TextView tvCheapType = ViewBindings.findChildViewById(rootView, R.id.tv_cheap_type);
                    if (tvCheapType != null) {
                        id = R.id.tv_cycle_type;
                        TextView tvCycleType = ViewBindings.findChildViewById(rootView, R.id.tv_cycle_type);
                        if (tvCycleType != null) {
                            id = R.id.tv_left_price;
                            TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, R.id.tv_left_price);
                            if (tvLeftPrice != null) {
                                id = R.id.tv_price;
                                TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                if (tvPrice != null) {
                                    id = R.id.tv_tag;
                                    TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
                                    if (tvTag != null) {
                                        // The cast assumes the root is a ConstraintLayout; for any
                                        // other root type, ClassCastException is thrown here,
                                        // after all eight lookups have already succeeded.
                                        return new FragmentTabTimeLimitCheapBinding((ConstraintLayout) rootView, imgCheapBg, imgTagBrBg, imgVipDesc, tvCheapType, tvCycleType, tvLeftPrice, tvPrice, tvTag);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry in these
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
