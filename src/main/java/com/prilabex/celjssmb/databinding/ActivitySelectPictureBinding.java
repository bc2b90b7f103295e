/*
 * Binds the activity_select_picture layout. inflate builds the tree and passes its root to bind,
 * which fetches four required children by id and stores them with the ConstraintLayout root. A
 * missing child makes bind throw with that child's resource name.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivitySelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final ScanMeasureBaseToolBar scanBaseToolBar;

  @NonNull
  public final TextView tvCorrectSelect;

  @NonNull
  public final View viewBottomBg;

  /**
   * Reached only from bind, once all four children exist.
   */
  private ActivitySelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPicture, @NonNull ScanMeasureBaseToolBar scanBaseToolBar,
      @NonNull TextView tvCorrectSelect, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.recyclerViewPicture = recyclerViewPicture;
    this.scanBaseToolBar = scanBaseToolBar;
    this.tvCorrectSelect = tvCorrectSelect;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts; the
    // parent, if any, only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in the order recycler_view_picture, scan_base_tool_bar,
   * tv_correct_select, view_bottom_bg, and stops at the first absent one.
   */
  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_picture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.scan_base_tool_bar;
      ScanMeasureBaseToolBar scanBaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (scanBaseToolBar == null) {
        break missingId;
      }

      id = R.id.tv_correct_select;
      TextView tvCorrectSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectSelect == null) {
        break missingId;
      }

      // view_bottom_bg is also used in the scan result layout; the search is confined to this
      // root, so the two do not clash.
      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectPictureBinding((ConstraintLayout) rootView, recyclerViewPicture,
          scanBaseToolBar, tvCorrectSelect, viewBottomBg);
    }
    // If, say, tv_correct_select is absent, id holds R.id.tv_correct_select when the block is
    // left, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
