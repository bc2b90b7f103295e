/*
 * Binds the normal-user VIP activity layout to typed references for four children, one of which is
 * an included layout wrapped in its own nested binding. inflate creates the tree from
 * R.layout.activity_vip_normal_user and passes the root to bind. bind checks each id in order and
 * either returns the binding or throws NullPointerException naming the first missing id.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivityVipNormalUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included layout's children
   * through bottomCorrect's own fields.
   */
  @NonNull
  public final WidgetLayoutTryVipBinding bottomCorrect;

  @NonNull
  public final ImageView imgTopAds;

  @NonNull
  public final ScanMeasureBaseToolBar interBaseToolBar;

  @NonNull
  public final LinearLayoutCompat linearSecondTitle;

  private ActivityVipNormalUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLayoutTryVipBinding bottomCorrect, @NonNull ImageView imgTopAds,
      @NonNull ScanMeasureBaseToolBar interBaseToolBar,
      @NonNull LinearLayoutCompat linearSecondTitle) {
    this.rootView = rootView;
    this.bottomCorrect = bottomCorrect;
    this.imgTopAds = imgTopAds;
    this.interBaseToolBar = interBaseToolBar;
    this.linearSecondTitle = linearSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipNormalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipNormalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is returned unattached and is added
    // below only on request.
    View root = inflater.inflate(R.layout.activity_vip_normal_user, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipNormalUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_correct;
      // The included layout is first found as a plain View by id, and only after the null check is
      // it handed to the nested binding's bind.
      View bottomCorrect = ViewBindings.findChildViewById(rootView, id);
      if (bottomCorrect == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call before img_top_ads and the
      // later ids are checked; the labeled block does not catch it.
      WidgetLayoutTryVipBinding bottomCorrectBinding = WidgetLayoutTryVipBinding.bind(bottomCorrect);

      id = R.id.img_top_ads;
      ImageView imgTopAds = ViewBindings.findChildViewById(rootView, id);
      if (imgTopAds == null) {
        break missingId;
      }

      id = R.id.inter_base_tool_bar;
      ScanMeasureBaseToolBar interBaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interBaseToolBar == null) {
        break missingId;
      }

      id = R.id.linear_second_title;
      LinearLayoutCompat linearSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearSecondTitle == null) {
        break missingId;
      }

      return new ActivityVipNormalUserBinding((ConstraintLayout) rootView, bottomCorrectBinding,
          imgTopAds, interBaseToolBar, linearSecondTitle);
    }
    // id still holds the id of the failed lookup, e.g. R.id.linear_second_title when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
