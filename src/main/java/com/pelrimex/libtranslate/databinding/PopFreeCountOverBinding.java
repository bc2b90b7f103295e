/*
 * Maps the pop_free_count_over layout onto an image, three text views and a background View, all
 * looked up by id. inflate produces the tree and passes its root to bind. bind either finds all
 * five children and wraps them with the root or throws on the first one missing, so a returned
 * instance never has a null field. The fields are final, so rebinding means calling bind again on
 * a new root.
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

public final class PopFreeCountOverBinding implements ViewBinding {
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

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPopBg;

  private PopFreeCountOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView tvActiveVip,
      @NonNull TextView tvAfterMoment, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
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
  public static PopFreeCountOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeCountOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the new root, not the parent, is what bind receives; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_free_count_over, parent, false);
    if (attachToParent) {
      // parent is nullable, yet this dereferences it, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreeCountOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the layout lacks tv_active_vip, img_vip_logo and textView are found, id is set
    // to R.id.tv_active_vip, the lookup returns null, and the break sends that id to the exception
    // below.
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

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // Casting the root last means a non-ConstraintLayout root is only detected after every child
      // lookup has passed.
      return new PopFreeCountOverBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          tvActiveVip, tvAfterMoment, viewPopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
