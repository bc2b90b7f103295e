/*
 * Binds layout pop_regular_vip_count_down to eight typed child views and its ConstraintLayout
 * root. The view types include a Guideline and a project widget, InterpreterPayTypePopItem.
 * inflate creates the tree and hands it to bind, which looks the children up in a fixed order and
 * builds the object only when all exist. Every field is final and non-null once constructed. The
 * first missing id aborts with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;
import com.prilabex.celjssmb.widgets.InterpreterPayTypePopItem;

public final class PopRegularVipCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is looked up and required like any visible view; bind fails if guideline5 is
   * absent.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAdsBg;

  @NonNull
  public final ImageView imgCountDownBg;

  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * findChildViewById returns a generic type, so the view under inter_pay_type_pop_item must
   * really be an InterpreterPayTypePopItem. Any other class fails with ClassCastException at the
   * assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final InterpreterPayTypePopItem interPayTypePopItem;

  @NonNull
  public final TextView tvTryCountDown;

  /**
   * Private; bind passes only views it has already found, and the fields are never reassigned.
   */
  private PopRegularVipCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView imageView, @NonNull ImageView imgAdsBg,
      @NonNull ImageView imgCountDownBg, @NonNull ImageView imgPopClose,
      @NonNull ImageView imgTopBg, @NonNull InterpreterPayTypePopItem interPayTypePopItem,
      @NonNull TextView tvTryCountDown) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imgAdsBg = imgAdsBg;
    this.imgCountDownBg = imgCountDownBg;
    this.imgPopClose = imgPopClose;
    this.imgTopBg = imgTopBg;
    this.interPayTypePopItem = interPayTypePopItem;
    this.tvTryCountDown = tvTryCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegularVipCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegularVipCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root for bind to search. The parent,
    // if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_regular_vip_count_down, parent, false);
    // Needs a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegularVipCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each lookup that comes back null breaks to the throw; the return runs only after all eight
    // are found.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_ads_bg;
      ImageView imgAdsBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsBg == null) {
        break missingId;
      }

      id = R.id.img_count_down_bg;
      ImageView imgCountDownBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCountDownBg == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.inter_pay_type_pop_item;
      // A lookup that finds a view of the wrong class throws here, before the null check below is
      // reached.
      InterpreterPayTypePopItem interPayTypePopItem = ViewBindings.findChildViewById(rootView, id);
      if (interPayTypePopItem == null) {
        break missingId;
      }

      id = R.id.tv_try_count_down;
      TextView tvTryCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTryCountDown == null) {
        break missingId;
      }

      return new PopRegularVipCountDownBinding((ConstraintLayout) rootView, guideline5, imageView,
          imgAdsBg, imgCountDownBg, imgPopClose, imgTopBg, interPayTypePopItem, tvTryCountDown);
    }
    // id holds the lookup that broke out. If img_top_bg is missing, the message names img_top_bg
    // after the first five lookups succeeded, and the last two never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
