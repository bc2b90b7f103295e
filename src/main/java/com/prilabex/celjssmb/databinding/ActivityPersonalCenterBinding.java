/*
 * Binds the activity_personal_center layout to typed fields for its close button, avatar, VIP
 * badge, user texts, background view and two custom widgets. inflate creates the tree, then bind
 * walks the required IDs in order beneath the root. bind returns an instance only when each one
 * resolves and otherwise throws with the name of the first absent ID. The root is treated as a
 * ConstraintLayout throughout.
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
import com.prilabex.celjssmb.widgets.ScanMeasureActiveVipStateWidget;
import com.prilabex.celjssmb.widgets.ScanMeasurePersonalCenterFuncContainer;

public final class ActivityPersonalCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final ImageView imgVipType;

  /**
   * Custom widgets resolved by ID. Their field types must match the classes in the layout, or
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScanMeasureActiveVipStateWidget smActiveVipContainer;

  @NonNull
  public final ScanMeasurePersonalCenterFuncContainer smPersonalCenterFuncContainer;

  @NonNull
  public final TextView tvDebugTag;

  @NonNull
  public final TextView tvUserLogin;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as plain View, so any view class carrying the view_top_bg ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Private, so instances exist only through bind, which checks all nine children first.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgUserAvatar,
      @NonNull ImageView imgVipType,
      @NonNull ScanMeasureActiveVipStateWidget smActiveVipContainer,
      @NonNull ScanMeasurePersonalCenterFuncContainer smPersonalCenterFuncContainer,
      @NonNull TextView tvDebugTag, @NonNull TextView tvUserLogin, @NonNull TextView tvUserPhone,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVipType = imgVipType;
    this.smActiveVipContainer = smActiveVipContainer;
    this.smPersonalCenterFuncContainer = smPersonalCenterFuncContainer;
    this.tvDebugTag = tvDebugTag;
    this.tvUserLogin = tvUserLogin;
    this.tvUserPhone = tvUserPhone;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does it
    // here, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    int id;
    // The block is left on the first null lookup with id still set to that view's ID. With two
    // views absent, only the earlier one in this sequence is reported.
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_vip_type;
      ImageView imgVipType = ViewBindings.findChildViewById(rootView, id);
      if (imgVipType == null) {
        break missingId;
      }

      id = R.id.sm_active_vip_container;
      ScanMeasureActiveVipStateWidget smActiveVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (smActiveVipContainer == null) {
        break missingId;
      }

      id = R.id.sm_personal_center_func_container;
      ScanMeasurePersonalCenterFuncContainer smPersonalCenterFuncContainer = ViewBindings.findChildViewById(rootView, id);
      if (smPersonalCenterFuncContainer == null) {
        break missingId;
      }

      id = R.id.tv_debug_tag;
      TextView tvDebugTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugTag == null) {
        break missingId;
      }

      id = R.id.tv_user_login;
      TextView tvUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view was found.
      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Arguments match the constructor's order. The cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, imgPageClose,
          imgUserAvatar, imgVipType, smActiveVipContainer, smPersonalCenterFuncContainer,
          tvDebugTag, tvUserLogin, tvUserPhone, viewTopBg);
    }
    // Converts the failed numeric ID into its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
