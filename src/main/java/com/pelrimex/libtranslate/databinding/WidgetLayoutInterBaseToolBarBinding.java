/*
 * Wraps the widget_layout_inter_base_tool_bar layout, exposing its root ConstraintLayout, one
 * ImageView and two TextViews as fields. Both inflate overloads end in bind, which finds all three
 * children before constructing the binding. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelrimex.libtranslate.databinding;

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

import com.pelrimex.libtranslate.R;

public final class WidgetLayoutInterBaseToolBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Private; bind calls it only once all three children have been found.
   */
  private WidgetLayoutInterBaseToolBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull TextView tvCloseTitle,
      @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.tvCloseTitle = tvCloseTitle;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the root detached and without parent layout params.
   */
  @NonNull
  public static WidgetLayoutInterBaseToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutInterBaseToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.widget_layout_inter_base_tool_bar, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutInterBaseToolBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup jumps past the return with id set to the missing view's ID; the code
    // after this block runs only in that case.
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_close_title;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WidgetLayoutInterBaseToolBarBinding((ConstraintLayout) rootView, imgPageClose,
          tvCloseTitle, tvToolBarTitle);
    }
    // Converts the int ID to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
