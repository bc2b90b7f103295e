/*
 * Maps the pop_regular_vip_pic_count_over layout onto seven typed children and its
 * ConstraintLayout root: an image, four text views and two plain View backgrounds. inflate builds
 * the view tree and calls bind, which resolves each child by id in the declared order. It stops at
 * the first absent one with a NullPointerException naming it, so an instance exists only when all
 * seven were found. Callers then read and write the public final fields directly.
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

public final class PopRegularVipPicCountOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvActiveVip;

  @NonNull
  public final TextView tvTkPhotoCount;

  @NonNull
  public final TextView tvTkPhotoLeftCount;

  /**
   * viewMidBg and viewPopBg are plain Views, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMidBg;

  @NonNull
  public final View viewPopBg;

  private PopRegularVipPicCountOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView tvActiveVip,
      @NonNull TextView tvTkPhotoCount, @NonNull TextView tvTkPhotoLeftCount,
      @NonNull View viewMidBg, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
    this.tvActiveVip = tvActiveVip;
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

  @NonNull
  public static PopRegularVipPicCountOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegularVipPicCountOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attach true would make inflate return the parent
    // instead of the root bind expects.
    View root = inflater.inflate(R.layout.pop_regular_vip_pic_count_over, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegularVipPicCountOverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With seven lookups the break can fire at any step; e.g. a missing view_mid_bg means the
    // first five succeeded and id equals R.id.view_mid_bg when control leaves the block.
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

      id = R.id.tv_tk_photo_count;
      // A child with this id but another class fails with ClassCastException on assignment, not
      // through the missing-id path.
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

      // The root cast happens only here, after all seven children resolved, so a wrong root class
      // surfaces as ClassCastException.
      return new PopRegularVipPicCountOverBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          tvActiveVip, tvTkPhotoCount, tvTkPhotoLeftCount, viewMidBg, viewPopBg);
    }
    // getResourceName converts the int id into its package:type/name text, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
