/*
 * Holds typed references to the loading layout's close image, Lottie animation, content text and
 * background view, all found under a ConstraintLayout root. The inflate methods inflate the
 * loading layout and hand its root to bind. bind looks up each view in a fixed order and either
 * builds the binding or throws with the resource name of the first absent ID. getRoot returns that
 * same root for the caller to place.
 */
package com.pelrimex.baselib.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.pelrimex.baselib.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLoadingClose;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvLoadingContent;

  /**
   * Declared as a plain View, so any View subclass carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLoadingBg;

  private LayoutLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLoadingClose, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView tvLoadingContent, @NonNull View viewLoadingBg) {
    this.rootView = rootView;
    this.imgLoadingClose = imgLoadingClose;
    this.lottieLoading = lottieLoading;
    this.tvLoadingContent = tvLoadingContent;
    this.viewLoadingBg = viewLoadingBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. When attachToParent is true,
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: img_loading_close, lottie_loading, tv_loading_content,
    // view_loading_bg. The first null result breaks out with id still set to that view's ID, and
    // the code after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.img_loading_close;
      ImageView imgLoadingClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingClose == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.view_loading_bg;
      View viewLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingBg == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout, so binding a layout whose root is
      // another type throws ClassCastException.
      return new LayoutLoadingViewBinding((ConstraintLayout) rootView, imgLoadingClose, lottieLoading,
          tvLoadingContent, viewLoadingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
