/*
 * Gives typed access to the five child views of layout pop_scan_measure_choice_type and its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind;
 * bind can also wrap a root inflated elsewhere. bind finds each child by id in a fixed order and
 * calls the private constructor only when all are present, so no field is ever null. A missing
 * child stops binding with a NullPointerException that carries its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class PopScanMeasureChoiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPopClose;

  /**
   * Only looked up here; bind sets no adapter or layout manager on it, so that setup is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerSmType;

  @NonNull
  public final TextView tvSmTypeCorrect;

  @NonNull
  public final TextView tvSmTypeTitle;

  /**
   * Typed as View, so any view class under id view_pop_bg is accepted.
   */
  @NonNull
  public final View viewPopBg;

  /**
   * Only bind constructs instances, and only after every lookup succeeded.
   */
  private PopScanMeasureChoiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPopClose, @NonNull RecyclerView recyclerSmType,
      @NonNull TextView tvSmTypeCorrect, @NonNull TextView tvSmTypeTitle,
      @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgPopClose = imgPopClose;
    this.recyclerSmType = recyclerSmType;
    this.tvSmTypeCorrect = tvSmTypeCorrect;
    this.tvSmTypeTitle = tvSmTypeTitle;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanMeasureChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanMeasureChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent, when given, is
    // used only for the root's layout params.
    View root = inflater.inflate(R.layout.pop_scan_measure_choice_type, parent, false);
    // A true flag with a null parent would fail at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanMeasureChoiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The first null result breaks to the throw below; the constructor runs only when all five
    // views exist.
    missingId: {
      id = R.id.img_pop_close;
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.recycler_sm_type;
      RecyclerView recyclerSmType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSmType == null) {
        break missingId;
      }

      id = R.id.tv_sm_type_correct;
      TextView tvSmTypeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvSmTypeCorrect == null) {
        break missingId;
      }

      id = R.id.tv_sm_type_title;
      TextView tvSmTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopScanMeasureChoiceTypeBinding((ConstraintLayout) rootView, imgPopClose,
          recyclerSmType, tvSmTypeCorrect, tvSmTypeTitle, viewPopBg);
    }
    // Uses the id of the lookup that broke out. If recycler_sm_type is missing, the message names
    // it, and the three later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
