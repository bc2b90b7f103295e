/*
 * Binds the pop_try_vip_count_down_v2 layout, holding its ConstraintLayout root and fifteen
 * required children: one CheckBox, three ImageViews, one LinearLayout, nine TextViews and one
 * plain View. inflate creates the tree and passes the root to bind. bind resolves every child by
 * ID, in the same order as the fields and constructor parameters, then builds the object. A layout
 * missing any of the fifteen IDs makes bind throw instead of returning a partly filled binding.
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

public final class PopTryVipCountDownV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ImageView imgAdsBg;

  @NonNull
  public final ImageView imgPerDesc;

  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final LinearLayout linearCheckArea;

  @NonNull
  public final TextView tvAdsTitle;

  @NonNull
  public final TextView tvBuyLater;

  @NonNull
  public final TextView tvCountDownMillis;

  @NonNull
  public final TextView tvCountDownMin;

  @NonNull
  public final TextView tvCountDownSec;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPopPrice;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTryVipCorrect;

  @NonNull
  public final View viewPopBg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The argument order must match the fields, because swapping two TextView arguments would
   * still compile.
   */
  private PopTryVipCountDownV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull ImageView imgAdsBg, @NonNull ImageView imgPerDesc,
      @NonNull ImageView imgPopClose, @NonNull LinearLayout linearCheckArea,
      @NonNull TextView tvAdsTitle, @NonNull TextView tvBuyLater,
      @NonNull TextView tvCountDownMillis, @NonNull TextView tvCountDownMin,
      @NonNull TextView tvCountDownSec, @NonNull TextView tvPayDesc, @NonNull TextView tvPopPrice,
      @NonNull TextView tvProtocol, @NonNull TextView tvTryVipCorrect, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.imgAdsBg = imgAdsBg;
    this.imgPerDesc = imgPerDesc;
    this.imgPopClose = imgPopClose;
    this.linearCheckArea = linearCheckArea;
    this.tvAdsTitle = tvAdsTitle;
    this.tvBuyLater = tvBuyLater;
    this.tvCountDownMillis = tvCountDownMillis;
    this.tvCountDownMin = tvCountDownMin;
    this.tvCountDownSec = tvCountDownSec;
    this.tvPayDesc = tvPayDesc;
    this.tvPopPrice = tvPopPrice;
    this.tvProtocol = tvProtocol;
    this.tvTryVipCorrect = tvTryVipCorrect;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTryVipCountDownV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTryVipCountDownV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent still shapes the root's
    // LayoutParams while the returned view stays the layout root for bind. addView then attaches
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_try_vip_count_down_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTryVipCountDownV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was absent. With
    // fifteen sequential checks, a layout lacking only tv_pop_price finds the first eleven views
    // and stops at the twelfth.
    missingId: {
      // cb_protocol, img_pop_close, linear_check_area and tv_protocol are also looked up by other
      // bindings. Each search stays under its own rootView, so reusing an ID across layouts does
      // not clash.
      id = R.id.cb_protocol;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // with this ID but of another type throws ClassCastException rather than breaking out.
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.img_ads_bg;
      ImageView imgAdsBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsBg == null) {
        break missingId;
      }

      id = R.id.img_per_desc;
      ImageView imgPerDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgPerDesc == null) {
        break missingId;
      }

      id = R.id.img_pop_close;
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.linear_check_area;
      LinearLayout linearCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckArea == null) {
        break missingId;
      }

      id = R.id.tv_ads_title;
      TextView tvAdsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_later;
      TextView tvBuyLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLater == null) {
        break missingId;
      }

      id = R.id.tv_count_down_millis;
      TextView tvCountDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMillis == null) {
        break missingId;
      }

      id = R.id.tv_count_down_min;
      TextView tvCountDownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMin == null) {
        break missingId;
      }

      id = R.id.tv_count_down_sec;
      TextView tvCountDownSec = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSec == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_price;
      TextView tvPopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPopPrice == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_try_vip_correct;
      TextView tvTryVipCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvTryVipCorrect == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, and it runs only
      // after all fifteen children were found.
      return new PopTryVipCountDownV2Binding((ConstraintLayout) rootView, cbProtocol, imgAdsBg,
          imgPerDesc, imgPopClose, linearCheckArea, tvAdsTitle, tvBuyLater, tvCountDownMillis,
          tvCountDownMin, tvCountDownSec, tvPayDesc, tvPopPrice, tvProtocol, tvTryVipCorrect,
          viewPopBg);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    // This path throws NullPointerException to signal a layout that does not match this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
