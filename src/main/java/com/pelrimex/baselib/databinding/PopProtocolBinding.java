/*
 * Binds the protocol popup's title, agree text, description text and disagree text to fields under
 * a ConstraintLayout root. The inflate methods inflate the protocol popup layout and pass its root
 * to bind. bind finds the four views in a fixed order and throws a NullPointerException naming the
 * first one that is missing. Fields are final and checked non-null, so a binding, once built,
 * always holds all four views.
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

public final class PopProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvProtocolAgree;

  @NonNull
  public final TextView tvProtocolDesc;

  @NonNull
  public final TextView tvProtocolDisagree;

  private PopProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView popTitle,
      @NonNull TextView tvProtocolAgree, @NonNull TextView tvProtocolDesc,
      @NonNull TextView tvProtocolDisagree) {
    this.rootView = rootView;
    this.popTitle = popTitle;
    this.tvProtocolAgree = tvProtocolAgree;
    this.tvProtocolDesc = tvProtocolDesc;
    this.tvProtocolDisagree = tvProtocolDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's own layout_* attributes, since they cannot
    // be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here and adding the view afterwards keeps the parent's layout
    // parameters while deferring attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go pop_title, tv_protocol_agree, tv_protocol_desc, tv_protocol_disagree. If only
    // tv_protocol_desc is missing, the first two succeed and the block exits with id set to
    // R.id.tv_protocol_desc.
    missingId: {
      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol_desc;
      TextView tvProtocolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      id = R.id.tv_protocol_disagree;
      TextView tvProtocolDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDisagree == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new PopProtocolBinding((ConstraintLayout) rootView, popTitle, tvProtocolAgree,
          tvProtocolDesc, tvProtocolDisagree);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
