/*
 * Maps the pop_comment_reminder layout onto five typed child views plus its ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up the children in a fixed order and throws
 * NullPointerException naming the first absent id. It casts the root and builds the instance only
 * if all five exist. The fields are final and public, so each instance holds one fixed set of
 * views for its lifetime.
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

public final class PopCommentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipLogo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAfterMoment;

  @NonNull
  public final TextView tvGoComment;

  /**
   * Typed as plain View, so callers get only View methods on this element unless they cast it.
   */
  @NonNull
  public final View viewPopBg;

  private PopCommentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVipLogo, @NonNull TextView textView2, @NonNull TextView tvAfterMoment,
      @NonNull TextView tvGoComment, @NonNull View viewPopBg) {
    this.rootView = rootView;
    this.imgVipLogo = imgVipLogo;
    this.textView2 = textView2;
    this.tvAfterMoment = tvAfterMoment;
    this.tvGoComment = tvGoComment;
    this.viewPopBg = viewPopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's layout_ attributes stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned value is the new root; the optional attach is done separately
    // below.
    View root = inflater.inflate(R.layout.pop_comment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if tv_go_comment is absent, the first three lookups succeed, id is left at
    // R.id.tv_go_comment when the break fires, and that resource name goes into the exception.
    missingId: {
      id = R.id.img_vip_logo;
      ImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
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

      id = R.id.tv_go_comment;
      TextView tvGoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComment == null) {
        break missingId;
      }

      id = R.id.view_pop_bg;
      View viewPopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPopBg == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of being reported as a missing
      // view.
      return new PopCommentReminderBinding((ConstraintLayout) rootView, imgVipLogo, textView2,
          tvAfterMoment, tvGoComment, viewPopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
