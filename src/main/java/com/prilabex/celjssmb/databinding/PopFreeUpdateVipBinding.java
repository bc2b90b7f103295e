/*
 * Wraps layout pop_free_update_vip as seven typed view fields plus a ConstraintLayout root.
 * inflate builds the view tree and delegates to bind, which can also be called on a root inflated
 * elsewhere. bind fetches each required child in a fixed order and calls the private constructor
 * only after all are found. Because of that, no field of a returned object is ever null. A missing
 * child aborts binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class PopFreeUpdateVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three ImageView fields are typed as ImageView. A view found under one of their ids that is
   * some other class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final ImageView imgTopTag;

  @NonNull
  public final ImageView imgVipPower;

  @NonNull
  public final TextView tvActiveVip;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Typed as plain View, so any view kind under id view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private PopFreeUpdateVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPopClose, @NonNull ImageView imgTopTag, @NonNull ImageView imgVipPower,
      @NonNull TextView tvActiveVip, @NonNull TextView tvAfterMoment, @NonNull TextView tvPopTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgPopClose = imgPopClose;
    this.imgTopTag = imgTopTag;
    this.imgVipPower = imgVipPower;
    this.tvActiveVip = tvActiveVip;
    this.tvAfterMoment = tvAfterMoment;
    this.tvPopTitle = tvPopTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFreeUpdateVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so getRoot() must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeUpdateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.pop_free_update_vip, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreeUpdateVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // A break from any lookup jumps past the return to the throw; falling off the end of this
    // block never happens.
    missingId: {
      id = R.id.img_pop_close;
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.img_top_tag;
      ImageView imgTopTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTag == null) {
        break missingId;
      }

      id = R.id.img_vip_power;
      ImageView imgVipPower = ViewBindings.findChildViewById(rootView, id);
      if (imgVipPower == null) {
        break missingId;
      }

      id = R.id.tv_active_vip;
      TextView tvActiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVip == null) {
        break missingId;
      }

      // This id is also looked up by other bindings, but each binding searches only its own root,
      // so they do not clash.
      id = R.id.tv_after_moment;
      TextView tvAfterMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMoment == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopFreeUpdateVipBinding((ConstraintLayout) rootView, imgPopClose, imgTopTag,
          imgVipPower, tvActiveVip, tvAfterMoment, tvPopTitle, viewBg);
    }
    // id keeps the value of the lookup that broke out. With tv_active_vip missing, the message
    // names tv_active_vip, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
