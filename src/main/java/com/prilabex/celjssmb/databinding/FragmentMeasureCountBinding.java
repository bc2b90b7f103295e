/*
 * Binds the measure-count fragment layout, in which the FrameLayout root is also the only named
 * view; bind therefore does no id lookups and simply wraps the root twice, failing only if it is
 * null or of another type.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilabex.celjssmb.R;

public final class FragmentMeasureCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout smCount;

  private FragmentMeasureCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout smCount) {
    this.rootView = rootView;
    this.smCount = smCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, with layout params
    // derived from parent.
    View root = inflater.inflate(R.layout.fragment_measure_count, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureCountBinding bind(@NonNull View rootView) {
    // Because @NonNull is not enforced at runtime, a null root is rejected here with an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a FrameLayout.
    FrameLayout smCount = (FrameLayout) rootView;

    return new FragmentMeasureCountBinding((FrameLayout) rootView, smCount);
  }
}
