/*
 * Binds the item_scan_measure_history_record layout, a ConstraintLayout root holding a CardView,
 * an ImageView, four TextViews and an included sub-layout. The included part is found as a plain
 * View and turned into its own LayoutItemToolsWidgetBinding, so this object nests a second
 * binding. inflate builds the tree and delegates to bind, and bind can also run on a tree inflated
 * elsewhere. bind checks the children in order and throws on the first one missing, so no partly
 * filled object is ever returned.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ItemScanMeasureHistoryRecordBinding implements ViewBinding {
    @NonNull
    public final CardView cardViewImg;
    @NonNull
    public final ImageView imgPreviewPic;
    /**
     * Holds a nested binding, not a View; the included views are reached through this object's own
     * fields.
     */
    @NonNull
    public final LayoutItemToolsWidgetBinding includeItemTools;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvIdentifyType;
    @NonNull
    public final TextView tvScanMeasureDateTime;
    @NonNull
    public final TextView tvScanMeasureTitle;
    @NonNull
    public final TextView tvScanMeasureType;

    /**
     * Private; bind supplies every argument after null checks and after building the nested
     * binding.
     */
    private ItemScanMeasureHistoryRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardViewImg, @NonNull ImageView imgPreviewPic,
            @NonNull LayoutItemToolsWidgetBinding includeItemTools,
            @NonNull TextView tvIdentifyType, @NonNull TextView tvScanMeasureDateTime,
            @NonNull TextView tvScanMeasureTitle, @NonNull TextView tvScanMeasureType) {
        this.rootView = rootView;
        this.cardViewImg = cardViewImg;
        this.imgPreviewPic = imgPreviewPic;
        this.includeItemTools = includeItemTools;
        this.tvIdentifyType = tvIdentifyType;
        this.tvScanMeasureDateTime = tvScanMeasureDateTime;
        this.tvScanMeasureTitle = tvScanMeasureTitle;
        this.tvScanMeasureType = tvScanMeasureType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemScanMeasureHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no LayoutParams from its layout_ attributes
        // until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScanMeasureHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false keeps the parent's LayoutParams and returns the item
        // root, which bind needs to search.
        View root = inflater.inflate(R.layout.item_scan_measure_history_record, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScanMeasureHistoryRecordBinding bind(@NonNull View rootView) {
        // id holds the ID being searched so the exception names the first missing view. Later views
        // are not checked after a miss.
        int id = R.id.card_view_img;
        CardView cardViewImg = ViewBindings.findChildViewById(rootView, R.id.card_view_img);
        if (cardViewImg != null) {
            id = R.id.img_preview_pic;
            ImageView imgPreviewPic = ViewBindings.findChildViewById(rootView, R.id.img_preview_pic);
            if (imgPreviewPic != null) {
                id = R.id.include_item_tools;
                // Looked up as a plain View because it is not stored directly; only the nested
                // binding built from it is kept.
                View includeItemTools = ViewBindings.findChildViewById(rootView, R.id.include_item_tools);
                if (includeItemTools != null) {
                    // The nested bind runs before the last four lookups. Any exception it throws
                    // propagates unchanged from here, so id is never used to report it.
                    LayoutItemToolsWidgetBinding bindIncludeItemTools = LayoutItemToolsWidgetBinding.bind(includeItemTools);
                    id = R.id.tv_identify_type;
                    TextView tvIdentifyType = ViewBindings.findChildViewById(rootView, R.id.tv_identify_type);
                    if (tvIdentifyType != null) {
                        id = R.id.tv_scan_measure_date_time;
                        TextView tvScanMeasureDateTime = ViewBindings.findChildViewById(rootView, R.id.tv_scan_measure_date_time);
                        if (tvScanMeasureDateTime != null) {
                            id = R.id.tv_scan_measure_title;
                            TextView tvScanMeasureTitle = ViewBindings.findChildViewById(rootView, R.id.tv_scan_measure_title);
                            if (tvScanMeasureTitle != null) {
                                id = R.id.tv_scan_measure_type;
                                TextView tvScanMeasureType = ViewBindings.findChildViewById(rootView, R.id.tv_scan_measure_type);
                                if (tvScanMeasureType != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException after all checks have passed.
                                    return new ItemScanMeasureHistoryRecordBinding((ConstraintLayout) rootView, cardViewImg, imgPreviewPic, bindIncludeItemTools, tvIdentifyType, tvScanMeasureDateTime, tvScanMeasureTitle, tvScanMeasureType);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only misses in this method's own lookups reach this line, and the message names the ID
        // stored in id, for example one ending in id/tv_scan_measure_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
