/*
 * Inflates a layout whose root is a LinearLayoutCompat and exposes only that root. No child views
 * are looked up, so bind succeeds for any LinearLayoutCompat whatever it contains. Both inflate
 * overloads end in bind.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prilabex.celjssmb.R;

public final class WidgetPersonalCenterContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetPersonalCenterContainerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPersonalCenterContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPersonalCenterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attach is false. It is added to parent only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_personal_center_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPersonalCenterContainerBinding bind(@NonNull View rootView) {
    // This is the only check in bind. A null root fails here with the message rootView, before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayoutCompat.
    return new WidgetPersonalCenterContainerBinding((LinearLayoutCompat) rootView);
  }
}
