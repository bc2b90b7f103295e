/*
 * Binds the widget_layout_active_vip_state layout, holding its ConstraintLayout root and seven
 * required children: a CheckBox, two ImageViews, a LinearLayout and three TextViews. inflate
 * creates the tree and hands the root to bind. bind finds each child by ID in field order, then
 * either returns a complete binding or throws, naming the first absent ID.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class WidgetLayoutActiveVipStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ImageView imgTopVipBg;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout linearCheckArea;

  @NonNull
  public final TextView tvActiveVip;

  @NonNull
  public final TextView tvBeVipAds;

  @NonNull
  public final TextView tvProtocol;

  private WidgetLayoutActiveVipStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull ImageView imgTopVipBg, @NonNull ImageView imgVip,
      @NonNull LinearLayout linearCheckArea, @NonNull TextView tvActiveVip,
      @NonNull TextView tvBeVipAds, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.imgTopVipBg = imgTopVipBg;
    this.imgVip = imgVip;
    this.linearCheckArea = linearCheckArea;
    this.tvActiveVip = tvActiveVip;
    this.tvBeVipAds = tvBeVipAds;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutActiveVipStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutActiveVipStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while a given
    // parent still provides its LayoutParams. Attaching is done by addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.widget_layout_active_vip_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutActiveVipStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a null result breaks out of this block, the
    // code below reports that exact view. For example, a layout lacking tv_active_vip passes the
    // first four checks and stops at the fifth.
    missingId: {
      // The cb_protocol, linear_check_area and tv_protocol IDs also appear in
      // PopTryVipCountDownV2Binding. Lookups are confined to this rootView, so the two layouts do
      // not interfere.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.img_top_vip_bg;
      ImageView imgTopVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.linear_check_area;
      LinearLayout linearCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckArea == null) {
        break missingId;
      }

      id = R.id.tv_active_vip;
      TextView tvActiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVip == null) {
        break missingId;
      }

      id = R.id.tv_be_vip_ads;
      TextView tvBeVipAds = ViewBindings.findChildViewById(rootView, id);
      if (tvBeVipAds == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout. Any other
      // type throws ClassCastException after all seven children were found.
      return new WidgetLayoutActiveVipStateBinding((ConstraintLayout) rootView, cbProtocol,
          imgTopVipBg, imgVip, linearCheckArea, tvActiveVip, tvBeVipAds, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
