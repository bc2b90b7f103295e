/*
 * Inflates a layout resource whose root is a LinearLayoutCompat and binds six of its descendant
 * views, one of them a RecyclerView, to final fields. Both inflate overloads end in bind, which
 * finds each view by id and returns a new holder only if all six are present. Otherwise bind
 * throws a NullPointerException that names the first missing id. The ids cb_protocol,
 * linear_check_area and tv_protocol are also used by the other bindings here, but each bind only
 * searches under the root it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class WidgetLayoutRegularVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout linearCheckArea;

  /**
   * Bound exactly as found. No adapter or layout manager is set here, so the caller must supply
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewReview;

  @NonNull
  public final TextView tvPayCorrect;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private WidgetLayoutRegularVipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbProtocol, @NonNull LinearLayout linearCheckArea,
      @NonNull RecyclerView recyclerViewReview, @NonNull TextView tvPayCorrect,
      @NonNull TextView tvPayDesc, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.linearCheckArea = linearCheckArea;
    this.recyclerViewReview = recyclerViewReview;
    this.tvPayCorrect = tvPayCorrect;
    this.tvPayDesc = tvPayDesc;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutRegularVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout parameters are
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutRegularVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Attaching is done by
    // hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout_regular_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutRegularVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is updated before each search. A root with neither
    // recycler_view_review nor tv_pay_desc therefore reports recycler_view_review.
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

      id = R.id.recycler_view_review;
      RecyclerView recyclerViewReview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReview == null) {
        break missingId;
      }

      id = R.id.tv_pay_correct;
      TextView tvPayCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCorrect == null) {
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

      // The cast throws ClassCastException if the bound view is not a LinearLayoutCompat.
      return new WidgetLayoutRegularVipBinding((LinearLayoutCompat) rootView, cbProtocol,
          linearCheckArea, recyclerViewReview, tvPayCorrect, tvPayDesc, tvProtocol);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
