/*
 * Holds typed references to the views of the activity_armeasure_distance layout. An inflate call
 * builds the view tree and hands its root to bind, which looks up the icon and the button by ID.
 * It returns an instance only when both are present and throws otherwise. Callers then pass
 * getRoot to the activity and use the public fields to reach the two children.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

/**
 * AR测距布局
 */
public final class ActivityArmeasureDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customArIcon;

  @NonNull
  public final Button makeSureLocation;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityArmeasureDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customArIcon, @NonNull Button makeSureLocation) {
    this.rootView = rootView;
    this.customArIcon = customArIcon;
    this.makeSureLocation = makeSureLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArmeasureDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArmeasureDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the parent only supplies layout params. Attaching is
    // done by hand below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_armeasure_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArmeasureDistanceBinding bind(@NonNull View rootView) {
    int id;
    // The id variable still holds the last ID tried, so the message at the end names the first
    // view that was not found, as a package:type/name string.
    missingId: {
      id = R.id.customArIcon;
      ImageView customArIcon = ViewBindings.findChildViewById(rootView, id);
      if (customArIcon == null) {
        break missingId;
      }

      id = R.id.make_sure_location;
      Button makeSureLocation = ViewBindings.findChildViewById(rootView, id);
      if (makeSureLocation == null) {
        break missingId;
      }

      return new ActivityArmeasureDistanceBinding((ConstraintLayout) rootView, customArIcon,
          makeSureLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
