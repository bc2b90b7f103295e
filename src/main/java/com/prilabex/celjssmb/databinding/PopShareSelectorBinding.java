/*
 * Binds the pop_share_selector layout: a ConstraintLayout root plus two LinearLayout children,
 * found by ID. inflate builds the tree and delegates to bind. bind either returns a fully
 * populated object or throws, so the public fields are never null.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class PopShareSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearShareToQq;

  @NonNull
  public final LinearLayout linearShareToWechat;

  private PopShareSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearShareToQq, @NonNull LinearLayout linearShareToWechat) {
    this.rootView = rootView;
    this.linearShareToQq = linearShareToQq;
    this.linearShareToWechat = linearShareToWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies LayoutParams here. Attaching happens separately
    // below, so the returned view is the layout root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_share_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id holds whichever ID was last tried. A missing
    // linear_share_to_qq is therefore reported before linear_share_to_wechat is even checked.
    missingId: {
      id = R.id.linear_share_to_qq;
      LinearLayout linearShareToQq = ViewBindings.findChildViewById(rootView, id);
      if (linearShareToQq == null) {
        break missingId;
      }

      id = R.id.linear_share_to_wechat;
      LinearLayout linearShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (linearShareToWechat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PopShareSelectorBinding((ConstraintLayout) rootView, linearShareToQq,
          linearShareToWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
