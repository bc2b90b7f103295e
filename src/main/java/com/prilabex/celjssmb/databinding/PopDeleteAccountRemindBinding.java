/*
 * Gives typed access to the six child views of layout pop_delete_account_remind and its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates the layout and then
 * calls bind, or from bind on a root they inflated themselves. bind checks the ids one after
 * another and constructs the object only when all are present. Every public field is therefore
 * non-null and fixed once the object exists. The first absent id raises a NullPointerException
 * carrying its resource name.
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

public final class PopDeleteAccountRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  /**
   * Looked up by id textView and textView2 exactly as named in the layout; both must be present or
   * bind fails.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final TextView tvCorrectDeleteAccount;

  /**
   * Typed as plain View, so bind accepts any view class under id view_pop_bg.
   */
  @NonNull
  public final View viewPopBg;

  /**
   * Reachable only through bind, which supplies views it has already confirmed non-null.
   */
  private PopDeleteAccountRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvAfterMoment, @NonNull TextView tvCorrectDeleteAccount,
      @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAfterMoment = tvAfterMoment;
    this.tvCorrectDeleteAccount = tvCorrectDeleteAccount;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteAccountRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteAccountRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.pop_delete_account_remind, parent, false);
    // A true flag with a null parent would call addView on null, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteAccountRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Each failed lookup breaks to the throw after this block; the return is reached only after
    // all six succeed.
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

      // bind searches only under this layout's own root, so the same id used in other layouts does
      // not interfere.
      id = R.id.tv_after_moment;
      TextView tvAfterMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMoment == null) {
        break missingId;
      }

      id = R.id.tv_correct_delete_account;
      TextView tvCorrectDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectDeleteAccount == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopDeleteAccountRemindBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          textView2, tvAfterMoment, tvCorrectDeleteAccount, viewPopBg);
    }
    // Names the id of the lookup that broke out. If img_vip_logo is missing, the message names it,
    // and none of the five later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
