/*
 * Gives typed access to the reminder popup's cancel text, confirm text and message text under a
 * ConstraintLayout root. It can inflate the reminder layout or bind a view that is already
 * inflated. Both paths go through bind, which returns a binding only when all three views are
 * present.
 */
package com.pelrimex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.baselib.R;

public final class PopLayoutReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDialogMsg;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private PopLayoutReminderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCorrect, @NonNull TextView tvDialogMsg) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCorrect = tvCorrect;
    this.tvDialogMsg = tvDialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true the root is added
    // afterwards, so a null parent with true fails.
    View root = inflater.inflate(R.layout.pop_layout_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before checking the result. For example, if tv_cancel is found but
    // tv_correct is not, the block exits with id equal to R.id.tv_correct, and the exception names
    // that entry.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      // rootView is cast, so it must be a ConstraintLayout, not merely contain one.
      return new PopLayoutReminderBinding((ConstraintLayout) rootView, tvCancel, tvCorrect,
          tvDialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
