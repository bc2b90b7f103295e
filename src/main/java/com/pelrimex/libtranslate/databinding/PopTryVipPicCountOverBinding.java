/*
 * Wraps the pop_try_vip_pic_count_over layout, exposing its root ConstraintLayout and eight child
 * views as fields so callers avoid repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves every child by ID before building
 * anything, so an instance exists only when all eight views were found. Otherwise it throws,
 * naming the first ID that was not found.
 */
package com.pelrimex.libtranslate.databinding;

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

import com.pelrimex.libtranslate.R;

public final class PopTryVipPicCountOverBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvActiveVip;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final TextView tvTkPhotoCount;

  @NonNull
  public final TextView tvTkPhotoLeftCount;

  @NonNull
  public final View viewMidBg;

  @NonNull
  public final View viewPopBg;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup succeeded.
   */
  private PopTryVipPicCountOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView tvActiveVip,
      @NonNull TextView tvAfterMoment, @NonNull TextView tvTkPhotoCount,
      @NonNull TextView tvTkPhotoLeftCount, @NonNull View viewMidBg, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
    this.tvActiveVip = tvActiveVip;
    this.tvAfterMoment = tvAfterMoment;
    this.tvTkPhotoCount = tvTkPhotoCount;
    this.tvTkPhotoLeftCount = tvTkPhotoLeftCount;
    this.viewMidBg = viewMidBg;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and gets no layout params from any
   * parent.
   */
  @NonNull
  public static PopTryVipPicCountOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTryVipPicCountOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.pop_try_vip_pic_count_over, parent, false);
    // With attachToParent true the parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws after the root was already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PopTryVipPicCountOverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_active_vip;
      TextView tvActiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVip == null) {
        break missingId;
      }

      id = R.id.tv_after_moment;
      TextView tvAfterMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMoment == null) {
        break missingId;
      }

      id = R.id.tv_tk_photo_count;
      TextView tvTkPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTkPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_tk_photo_left_count;
      TextView tvTkPhotoLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTkPhotoLeftCount == null) {
        break missingId;
      }

      id = R.id.view_mid_bg;
      View viewMidBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMidBg == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new PopTryVipPicCountOverBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          tvActiveVip, tvAfterMoment, tvTkPhotoCount, tvTkPhotoLeftCount, viewMidBg, viewPopBg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
