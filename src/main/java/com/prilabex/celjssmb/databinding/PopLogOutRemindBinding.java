/*
 * Exposes the six child views of layout pop_log_out_remind, plus its ConstraintLayout root, as
 * typed final fields. inflate inflates the layout and passes the root to bind; bind also serves
 * callers who inflated the layout themselves. bind resolves the ids in a fixed order and
 * constructs the object only after every view is found, so the fields are never null. On the first
 * missing view it throws a NullPointerException naming that id instead.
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

public final class PopLogOutRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  /**
   * textView and textView2 are bound under ids of the same names and are required like the rest.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final TextView tvCorrectLogOut;

  /**
   * Declared as View, so bind does not care which view class carries id view_pop_bg.
   */
  @NonNull
  public final View viewPopBg;

  /**
   * Called only from bind after every lookup has returned a view.
   */
  private PopLogOutRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvAfterMoment, @NonNull TextView tvCorrectLogOut,
      @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvAfterMoment = tvAfterMoment;
    this.tvCorrectLogOut = tvCorrectLogOut;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogOutRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; attaching is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogOutRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, which bind searches. The parent,
    // when present, only lends layout params.
    View root = inflater.inflate(R.layout.pop_log_out_remind, parent, false);
    // A true flag requires a non-null parent, since parent.addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogOutRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The return at the end is reached only when none of the six lookups broke out; otherwise
    // control lands on the throw below.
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

      id = R.id.tv_after_moment;
      TextView tvAfterMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterMoment == null) {
        break missingId;
      }

      // Same pattern as the others: the view is required, and its absence stops binding here with
      // id pointing at tv_correct_log_out.
      id = R.id.tv_correct_log_out;
      TextView tvCorrectLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectLogOut == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      return new PopLogOutRemindBinding((ConstraintLayout) rootView, imgVipLogo, textView,
          textView2, tvAfterMoment, tvCorrectLogOut, viewPopBg);
    }
    // Resolves the last attempted id to its full resource name for the message. If view_pop_bg is
    // the only missing view, the message names view_pop_bg after all five earlier lookups have
    // passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
