/*
 * Holds typed references to the views of layout pop_application_reason, so callers can reach them
 * without doing their own id lookups. Both inflate overloads end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up eight child views in a fixed
 * order and builds the object only when every one is found, so each public field is non-null for
 * the object's whole life. When a view is missing, bind instead throws a NullPointerException
 * naming the first missing id.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class PopApplicationReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final RadioButton rbNotUse;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbResultWrong;

  /**
   * The three radio buttons are looked up on their own, apart from rgReason; bind does not check
   * that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already found; the final
   * fields never change afterwards.
   */
  private PopApplicationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOtherReason, @NonNull RadioButton rbNotUse, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbResultWrong, @NonNull RadioGroup rgReason, @NonNull TextView tvCancel,
      @NonNull TextView tvCorrect, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etOtherReason = etOtherReason;
    this.rbNotUse = rbNotUse;
    this.rbOther = rbOther;
    this.rbResultWrong = rbResultWrong;
    this.rgReason = rgReason;
    this.tvCancel = tvCancel;
    this.tvCorrect = tvCorrect;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplicationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplicationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. That way inflate returns the layout's own root and not the parent, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.pop_application_reason, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplicationReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Any break skips the constructor and falls through to the throw after the block; reaching the
    // return means all eight lookups succeeded.
    missingId: {
      id = R.id.et_other_reason;
      EditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.rb_not_use;
      RadioButton rbNotUse = ViewBindings.findChildViewById(rootView, id);
      if (rbNotUse == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_result_wrong;
      RadioButton rbResultWrong = ViewBindings.findChildViewById(rootView, id);
      if (rbResultWrong == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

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

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      return new PopApplicationReasonBinding((ConstraintLayout) rootView, etOtherReason, rbNotUse,
          rbOther, rbResultWrong, rgReason, tvCancel, tvCorrect, tvPopTitle);
    }
    // id still holds the failed lookup, and later lookups never ran. For example, if the edit text
    // and three buttons are found but rg_reason is not, the message ends in the full resource name
    // of R.id.rg_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
