/*
 * Inflates a layout resource whose root is a LinearLayoutCompat and holds five of its descendant
 * views in final fields. Both inflate overloads end in bind, which looks up each id in turn and
 * constructs the holder only if every view exists. Otherwise bind throws a NullPointerException
 * that names the first missing id. The set of views differs from the regular binding: there is no
 * RecyclerView, and tv_try_correct takes the place of tv_pay_correct.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class WidgetLayoutTryVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout linearCheckArea;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTryCorrect;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private WidgetLayoutTryVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbProtocol, @NonNull LinearLayout linearCheckArea,
      @NonNull TextView tvPayDesc, @NonNull TextView tvProtocol, @NonNull TextView tvTryCorrect) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.linearCheckArea = linearCheckArea;
    this.tvPayDesc = tvPayDesc;
    this.tvProtocol = tvProtocol;
    this.tvTryCorrect = tvTryCorrect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutTryVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, which leaves the new tree detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutTryVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attach is false. When attachToParent is
    // true, the view is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.widget_layout_try_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutTryVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failed id in place. Because checks run
    // in field order, a missing cb_protocol is reported even if later views are also missing.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.linear_check_area;
      LinearLayout linearCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (linearCheckArea == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_try_correct;
      TextView tvTryCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvTryCorrect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayoutCompat.
      return new WidgetLayoutTryVipBinding((LinearLayoutCompat) rootView, cbProtocol,
          linearCheckArea, tvPayDesc, tvProtocol, tvTryCorrect);
    }
    // Turns the id into its package:id/entry resource name so that the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
