/*
 * Binds layout pop_convert_failed to five typed view fields plus its ConstraintLayout root. The
 * inflate overloads inflate the layout and hand the root to bind. bind searches the root for each
 * id in turn and only then calls the private constructor, so a returned object never holds a null
 * view. A missing view ends the search with a NullPointerException that names its id.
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

public final class PopConvertFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFailedTag;

  @NonNull
  public final TextView tvFailedCancel;

  @NonNull
  public final TextView tvFailedRetry;

  @NonNull
  public final TextView tvMsg;

  /**
   * Declared as plain View, so any kind of view carrying id view_line_hor satisfies bind.
   */
  @NonNull
  public final View viewLineHor;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private PopConvertFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFailedTag, @NonNull TextView tvFailedCancel,
      @NonNull TextView tvFailedRetry, @NonNull TextView tvMsg, @NonNull View viewLineHor) {
    this.rootView = rootView;
    this.imgFailedTag = imgFailedTag;
    this.tvFailedCancel = tvFailedCancel;
    this.tvFailedRetry = tvFailedRetry;
    this.tvMsg = tvMsg;
    this.viewLineHor = viewLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConvertFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConvertFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the layout root itself. The parent, when
    // given, is still used to build its layout params.
    View root = inflater.inflate(R.layout.pop_convert_failed, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConvertFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Breaking out of this label is the only way to reach the throw below.
    missingId: {
      id = R.id.img_failed_tag;
      ImageView imgFailedTag = ViewBindings.findChildViewById(rootView, id);
      if (imgFailedTag == null) {
        break missingId;
      }

      id = R.id.tv_failed_cancel;
      TextView tvFailedCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedCancel == null) {
        break missingId;
      }

      id = R.id.tv_failed_retry;
      TextView tvFailedRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedRetry == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_line_hor;
      View viewLineHor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHor == null) {
        break missingId;
      }

      return new PopConvertFailedBinding((ConstraintLayout) rootView, imgFailedTag, tvFailedCancel,
          tvFailedRetry, tvMsg, viewLineHor);
    }
    // Resolves the id left by the last lookup into its full resource name. So if tv_failed_retry
    // is missing, the message names tv_failed_retry, and tv_msg and view_line_hor are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
