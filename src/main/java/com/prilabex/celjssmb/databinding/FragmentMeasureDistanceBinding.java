/*
 * Binds the distance-measuring fragment layout. inflate builds the tree from
 * R.layout.fragment_measure_distance, and bind collects six required children beneath a
 * ConstraintLayout root. Lookups run in a fixed order, and the first absent id stops the search
 * and is reported in a NullPointerException. Otherwise bind returns a binding holding all six
 * references, with the root available through getRoot.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class FragmentMeasureDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout UIArSceneView;

  @NonNull
  public final ImageView customArIcon;

  @NonNull
  public final TextView distanceResult;

  /**
   * A ConstraintLayout Group helper, found by id like any child; it draws nothing itself but sets
   * the visibility of the views it references.
   */
  @NonNull
  public final Group distinctHint;

  @NonNull
  public final TextView h1;

  @NonNull
  public final TextView waitFocusHint;

  /**
   * Only called from bind once all six lookups have returned non-null views.
   */
  private FragmentMeasureDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout UIArSceneView, @NonNull ImageView customArIcon,
      @NonNull TextView distanceResult, @NonNull Group distinctHint, @NonNull TextView h1,
      @NonNull TextView waitFocusHint) {
    this.rootView = rootView;
    this.UIArSceneView = UIArSceneView;
    this.customArIcon = customArIcon;
    this.distanceResult = distanceResult;
    this.distinctHint = distinctHint;
    this.h1 = h1;
    this.waitFocusHint = waitFocusHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasureDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; the root is attached below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_measure_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeasureDistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if UI_ArSceneView and customArIcon exist but distance_result does not, the
      // break fires with id equal to R.id.distance_result, and that name ends up in the exception.
      id = R.id.UI_ArSceneView;
      FrameLayout UIArSceneView = ViewBindings.findChildViewById(rootView, id);
      if (UIArSceneView == null) {
        break missingId;
      }

      id = R.id.customArIcon;
      ImageView customArIcon = ViewBindings.findChildViewById(rootView, id);
      if (customArIcon == null) {
        break missingId;
      }

      id = R.id.distance_result;
      TextView distanceResult = ViewBindings.findChildViewById(rootView, id);
      if (distanceResult == null) {
        break missingId;
      }

      id = R.id.distinct_hint;
      // findChildViewById is generic, so its result is assigned to Group without an explicit cast;
      // a view of another type carrying this id would fail with ClassCastException at this
      // assignment.
      Group distinctHint = ViewBindings.findChildViewById(rootView, id);
      if (distinctHint == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.wait_focus_hint;
      TextView waitFocusHint = ViewBindings.findChildViewById(rootView, id);
      if (waitFocusHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all children were found.
      return new FragmentMeasureDistanceBinding((ConstraintLayout) rootView, UIArSceneView,
          customArIcon, distanceResult, distinctHint, h1, waitFocusHint);
    }
    // Only reached through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
