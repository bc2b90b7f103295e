/*
 * Gives typed references to the seven child views of R.layout.pop_already_forever_vip: three
 * images, three labels and a background view. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves every view by id before the private
 * constructor stores them, so an instance never holds a null view. If any id is missing, it throws
 * NullPointerException naming the first missing one.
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

public final class PopAlreadyForeverVipBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTopTag;

  @NonNull
  public final ImageView imgVipPower;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOkKnow;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private so that only bind creates instances, once all seven lookups have succeeded; it stores
   * the arguments unchanged.
   */
  private PopAlreadyForeverVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTag, @NonNull ImageView imgTopTag, @NonNull ImageView imgVipPower,
      @NonNull TextView tvContent, @NonNull TextView tvOkKnow, @NonNull TextView tvPopTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.imgTopTag = imgTopTag;
    this.imgVipPower = imgVipPower;
    this.tvContent = tvContent;
    this.tvOkKnow = tvOkKnow;
    this.tvPopTitle = tvPopTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAlreadyForeverVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAlreadyForeverVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only determines the layout params given to the
    // root, and attaching happens below.
    View root = inflater.inflate(R.layout.pop_already_forever_vip, parent, false);
    // A true attachToParent requires a non-null parent, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAlreadyForeverVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_top_tag;
      ImageView imgTopTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTag == null) {
        break missingId;
      }

      id = R.id.img_vip_power;
      ImageView imgVipPower = ViewBindings.findChildViewById(rootView, id);
      if (imgVipPower == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok_know;
      TextView tvOkKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvOkKnow == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new PopAlreadyForeverVipBinding((ConstraintLayout) rootView, imgTag, imgTopTag,
          imgVipPower, tvContent, tvOkKnow, tvPopTitle, viewBg);
    }
    // For example, if tv_pop_title is absent, the three images, tv_content and tv_ok_know were
    // found, id holds R.id.tv_pop_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
