/*
 * Gives typed access to the activity_setting layout. inflate creates the view tree, and bind finds
 * the tool bar and one text view under the ConstraintLayout root. The resulting object exposes
 * them as fixed fields, with the root available through getRoot.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScanMeasureBaseToolBar interBaseToolBar;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind supplies both children, and only after both lookups succeed.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScanMeasureBaseToolBar interBaseToolBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.interBaseToolBar = interBaseToolBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout root rather than the parent; when attachment
    // is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two lookups run in order: if inter_base_tool_bar is absent, the text view is never
   * searched, and the exception names inter_base_tool_bar.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inter_base_tool_bar;
      ScanMeasureBaseToolBar interBaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interBaseToolBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, interBaseToolBar, textView);
    }
    // id holds the id of the lookup that failed, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
