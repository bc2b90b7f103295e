/*
 * Maps the pop_try_vip_count_over layout onto six typed children: an image, four text views and a
 * plain View background. inflate builds the tree and passes its root to bind. bind looks up each
 * child in a fixed order and throws NullPointerException naming the first missing id, so a
 * returned instance has every field non-null. The fields are public and final, giving callers
 * direct access to the views.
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

public final class PopTryVipCountOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView textView;

  /**
   * textView and textView2 are separate ids; bind requires both, so a layout with only one fails.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvActiveVip;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final View viewPopBg;

  private PopTryVipCountOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvActiveVip, @NonNull TextView tvAfterMoment, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvActiveVip = tvActiveVip;
    this.tvAfterMoment = tvAfterMoment;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTryVipCountOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTryVipCountOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so inflate returns the new root for bind, since attach true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.pop_try_vip_count_over, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTryVipCountOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tv_after_moment is missing, the first four lookups pass, id is set to
    // R.id.tv_after_moment, and the break passes that id to the message below.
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new PopTryVipCountOverBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          textView2, tvActiveVip, tvAfterMoment, viewPopBg);
    }
    // getResourceName renders the failing int id as readable package:type/name text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
