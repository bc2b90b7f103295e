/*
 * Binds the item_scan_measure_choice_type_layout layout, a ConstraintLayout root with a CheckBox,
 * an ImageView and a TextView. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order. bind stops at the first absent child with an exception, so an
 * instance exists only when all three were found. The object then gives direct access to the
 * CheckBox and the two other views through final fields.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemScanMeasureChoiceTypeLayoutBinding implements ViewBinding {
    /**
     * Declared as CheckBox, so a view of another class under cb_sm_type causes ClassCastException
     * in bind rather than a missing-view error.
     */
    @NonNull
    public final CheckBox cbSmType;
    @NonNull
    public final ImageView imgSmTypePreview;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSmTypeName;

    /**
     * Private; only bind creates instances, after checking each argument for null.
     */
    private ItemScanMeasureChoiceTypeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbSmType, @NonNull ImageView imgSmTypePreview,
            @NonNull TextView tvSmTypeName) {
        this.rootView = rootView;
        this.cbSmType = cbSmType;
        this.imgSmTypePreview = imgSmTypePreview;
        this.tvSmTypeName = tvSmTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScanMeasureChoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into LayoutParams until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanMeasureChoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose so the inflated root is returned; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.item_scan_measure_choice_type_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanMeasureChoiceTypeLayoutBinding bind(@NonNull View rootView) {
        // Views are checked in a fixed order. id keeps the current ID so the message names the
        // first view that is missing.
        int id = R.id.cb_sm_type;
        CheckBox cbSmType = ViewBindings.findChildViewById(rootView, R.id.cb_sm_type);
        if (cbSmType != null) {
            id = R.id.img_sm_type_preview;
            ImageView imgSmTypePreview = ViewBindings.findChildViewById(rootView, R.id.img_sm_type_preview);
            if (imgSmTypePreview != null) {
                id = R.id.tv_sm_type_name;
                TextView tvSmTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_sm_type_name);
                if (tvSmTypeName != null) {
                    // ClassCastException here means the layout root is not a ConstraintLayout,
                    // even though every child was found.
                    return new ItemScanMeasureChoiceTypeLayoutBinding((ConstraintLayout) rootView, cbSmType, imgSmTypePreview, tvSmTypeName);
                }
            }
        }
        // The thrown type is NullPointerException, so callers catching a missing view must catch
        // that type specifically.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
