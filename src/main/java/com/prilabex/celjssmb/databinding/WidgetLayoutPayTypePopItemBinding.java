/*
 * Inflates a layout resource whose root is a ConstraintLayout and gives typed access to thirteen
 * of its descendant views, each found by id. Both inflate overloads end in bind, which looks the
 * ids up one at a time and builds the holder only when every lookup succeeds. If any lookup fails,
 * bind throws and names the first id that was not found. The fields are final and set once, so a
 * binding always refers to the view tree it was bound to, and a new tree needs a new bind or
 * inflate call.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class WidgetLayoutPayTypePopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ImageView imgBeRegularVip;

  @NonNull
  public final ImageView imgCheapBg;

  @NonNull
  public final LinearLayoutCompat linearAliPay;

  @NonNull
  public final LinearLayout linearCheckArea;

  @NonNull
  public final LinearLayoutCompat linearWechatPay;

  @NonNull
  public final TextView tvCheapTypeTag;

  @NonNull
  public final TextView tvPayFunc;

  @NonNull
  public final TextView tvPayLeftPrice;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which passes only non-null views found under the
   * root.
   */
  private WidgetLayoutPayTypePopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull ImageView imgBeRegularVip,
      @NonNull ImageView imgCheapBg, @NonNull LinearLayoutCompat linearAliPay,
      @NonNull LinearLayout linearCheckArea, @NonNull LinearLayoutCompat linearWechatPay,
      @NonNull TextView tvCheapTypeTag, @NonNull TextView tvPayFunc, @NonNull TextView tvPayLeftPrice,
      @NonNull TextView tvPayNow, @NonNull TextView tvPayPrice, @NonNull TextView tvProtocol,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.imgBeRegularVip = imgBeRegularVip;
    this.imgCheapBg = imgCheapBg;
    this.linearAliPay = linearAliPay;
    this.linearCheckArea = linearCheckArea;
    this.linearWechatPay = linearWechatPay;
    this.tvCheapTypeTag = tvCheapTypeTag;
    this.tvPayFunc = tvPayFunc;
    this.tvPayLeftPrice = tvPayLeftPrice;
    this.tvPayNow = tvPayNow;
    this.tvPayPrice = tvPayPrice;
    this.tvProtocol = tvProtocol;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutPayTypePopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutPayTypePopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching, so the returned View is the layout's own
    // root and not the parent. A non-null parent still lets the root's layout parameters be
    // generated from it. Attaching afterwards with addView keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.widget_layout_pay_type_pop_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutPayTypePopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a break leaves the labelled block, id
    // holds the id that was not found. The checks run in field order, so if tv_pay_now and tv_tag
    // were both absent, only tv_pay_now would be reported.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.img_be_regular_vip;
      ImageView imgBeRegularVip = ViewBindings.findChildViewById(rootView, id);
      if (imgBeRegularVip == null) {
        break missingId;
      }

      id = R.id.img_cheap_bg;
      ImageView imgCheapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheapBg == null) {
        break missingId;
      }

      id = R.id.linear_ali_pay;
      LinearLayoutCompat linearAliPay = ViewBindings.findChildViewById(rootView, id);
      if (linearAliPay == null) {
        break missingId;
      }

      id = R.id.linear_check_area;
      LinearLayout linearCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckArea == null) {
        break missingId;
      }

      id = R.id.linear_wechat_pay;
      LinearLayoutCompat linearWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (linearWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_cheap_type_tag;
      TextView tvCheapTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_func;
      TextView tvPayFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFunc == null) {
        break missingId;
      }

      id = R.id.tv_pay_left_price;
      TextView tvPayLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new WidgetLayoutPayTypePopItemBinding((ConstraintLayout) rootView, cbProtocol,
          imgBeRegularVip, imgCheapBg, linearAliPay, linearCheckArea, linearWechatPay,
          tvCheapTypeTag, tvPayFunc, tvPayLeftPrice, tvPayNow, tvPayPrice, tvProtocol, tvTag);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so that
    // the message names the view. getResourceName throws Resources.NotFoundException if the id is
    // not known.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
