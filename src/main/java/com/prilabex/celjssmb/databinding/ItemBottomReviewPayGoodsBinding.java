/*
 * Binds the item_bottom_review_pay_goods layout, a ConstraintLayout root with one ImageView and
 * three TextViews, to final fields. inflate builds the tree and passes it on, while bind also
 * works alone on a tree inflated elsewhere. bind resolves the four children in field order and
 * throws on the first one it cannot find, so a returned object never holds a null child.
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

public final class ItemBottomReviewPayGoodsBinding implements ViewBinding {
    @NonNull
    public final ImageView imgBg;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvPriceTag;
    @NonNull
    public final TextView tvVipCardPrice;
    @NonNull
    public final TextView tvVipCardType;

    /**
     * Private, so bind is the only way to obtain an instance, and every reference reaching it has
     * passed bind's null checks.
     */
    private ItemBottomReviewPayGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBg, @NonNull TextView tvPriceTag,
            @NonNull TextView tvVipCardPrice, @NonNull TextView tvVipCardType) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.tvPriceTag = tvPriceTag;
        this.tvVipCardPrice = tvVipCardPrice;
        this.tvVipCardType = tvVipCardType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBottomReviewPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent LayoutParams; the caller attaches
        // it later, for example as a list item.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomReviewPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; attaching happens below, so bind receives
        // the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_bottom_review_pay_goods, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBottomReviewPayGoodsBinding bind(@NonNull View rootView) {
        // Lookups run in field order. id tracks the current ID so the error names the first view
        // not found.
        int id = R.id.img_bg;
        ImageView imgBg = ViewBindings.findChildViewById(rootView, R.id.img_bg);
        if (imgBg != null) {
            id = R.id.tv_price_tag;
            TextView tvPriceTag = ViewBindings.findChildViewById(rootView, R.id.tv_price_tag);
            if (tvPriceTag != null) {
                id = R.id.tv_vip_card_price;
                TextView tvVipCardPrice = ViewBindings.findChildViewById(rootView, R.id.tv_vip_card_price);
                if (tvVipCardPrice != null) {
                    id = R.id.tv_vip_card_type;
                    TextView tvVipCardType = ViewBindings.findChildViewById(rootView, R.id.tv_vip_card_type);
                    if (tvVipCardType != null) {
                        // ClassCastException is thrown here if the root is not a ConstraintLayout,
                        // even though all four children were found.
                        return new ItemBottomReviewPayGoodsBinding((ConstraintLayout) rootView, imgBg, tvPriceTag, tvVipCardPrice, tvVipCardType);
                    }
                }
            }
        }
        // The failure is a NullPointerException, not a checked exception, so callers wanting to
        // recover must catch that type; if tv_price_tag were absent, the message would end with a
        // name like id/tv_price_tag.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
