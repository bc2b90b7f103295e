/*
 * Binds the tab layout used for a percent-cheap price card to typed references for three images
 * and five text views under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_tab_percent_cheap and passes the root to bind. bind resolves the eight
 * children in a fixed order, and the first missing id aborts binding with a NullPointerException.
 * The binding only stores references and sets no content on the views.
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

public final class FragmentTabPercentCheapBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheapBg;

  @NonNull
  public final ImageView imgTagBrBg;

  @NonNull
  public final ImageView imgVipDesc;

  @NonNull
  public final TextView tvCheapType;

  @NonNull
  public final TextView tvCycleType;

  @NonNull
  public final TextView tvLeftPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Reached only from bind after all eight lookups succeeded, so every stored reference is
   * non-null and final.
   */
  private FragmentTabPercentCheapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheapBg, @NonNull ImageView imgTagBrBg,
      @NonNull ImageView imgVipDesc, @NonNull TextView tvCheapType,
      @NonNull TextView tvCycleType, @NonNull TextView tvLeftPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgCheapBg = imgCheapBg;
    this.imgTagBrBg = imgTagBrBg;
    this.imgVipDesc = imgVipDesc;
    this.tvCheapType = tvCheapType;
    this.tvCycleType = tvCycleType;
    this.tvLeftPrice = tvLeftPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPercentCheapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPercentCheapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching makes the inflater return the layout root itself, with
    // params sized for parent.
    View root = inflater.inflate(R.layout.fragment_tab_percent_cheap, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPercentCheapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: with img_cheap_bg, img_tag_br_bg and img_vip_desc present but tv_cheap_type
      // missing, the fourth lookup breaks out with id set to R.id.tv_cheap_type, and later ids
      // such as tv_price are never checked.
      id = R.id.img_cheap_bg;
      ImageView imgCheapBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheapBg == null) {
        break missingId;
      }

      id = R.id.img_tag_br_bg;
      ImageView imgTagBrBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTagBrBg == null) {
        break missingId;
      }

      id = R.id.img_vip_desc;
      ImageView imgVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_cheap_type;
      TextView tvCheapType = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapType == null) {
        break missingId;
      }

      id = R.id.tv_cycle_type;
      TextView tvCycleType = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleType == null) {
        break missingId;
      }

      id = R.id.tv_left_price;
      TextView tvLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // findChildViewById searches the root's descendants by id, so these views may sit at any
      // depth, not only as direct children.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTabPercentCheapBinding((ConstraintLayout) rootView, imgCheapBg,
          imgTagBrBg, imgVipDesc, tvCheapType, tvCycleType, tvLeftPrice, tvPrice, tvTag);
    }
    // Turns the numeric id into its full resource name, in the form
    // "com.prilabex.celjssmb:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates out of inflate as well as bind without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
