/*
 * Gives typed references to the twelve child views of R.layout.layout_item_tools_widget: an image,
 * a label and a background view for each of copy, delete, save and share. A caller either calls
 * inflate, which inflates the layout and passes the root to bind, or calls bind directly on a root
 * it already has. bind finds every view by id before the private constructor stores them, so an
 * instance exists only when all twelve were found. All fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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

public final class LayoutItemToolsWidgetBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout, so a root of another type fails with ClassCastException before any instance
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewCopyBg;

  @NonNull
  public final View viewDeleteBg;

  @NonNull
  public final View viewSaveBg;

  @NonNull
  public final View viewShareBg;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * arguments as given.
   */
  private LayoutItemToolsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDelete, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull View viewCopyBg,
      @NonNull View viewDeleteBg, @NonNull View viewSaveBg, @NonNull View viewShareBg) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.viewCopyBg = viewCopyBg;
    this.viewDeleteBg = viewDeleteBg;
    this.viewSaveBg = viewSaveBg;
    this.viewShareBg = viewShareBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemToolsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemToolsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to create layout params for
    // the root, and attaching is done below once inflation has finished.
    View root = inflater.inflate(R.layout.layout_item_tools_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemToolsWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_copy_bg;
      View viewCopyBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyBg == null) {
        break missingId;
      }

      id = R.id.view_delete_bg;
      View viewDeleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteBg == null) {
        break missingId;
      }

      id = R.id.view_save_bg;
      View viewSaveBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveBg == null) {
        break missingId;
      }

      id = R.id.view_share_bg;
      View viewShareBg = ViewBindings.findChildViewById(rootView, id);
      if (viewShareBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new LayoutItemToolsWidgetBinding((ConstraintLayout) rootView, imgCopy, imgDelete,
          imgSave, imgShare, tvCopy, tvDelete, tvSave, tvShare, viewCopyBg, viewDeleteBg, viewSaveBg,
          viewShareBg);
    }
    // For example, if tv_save is absent, the four images, tv_copy and tv_delete were found, id
    // holds R.id.tv_save, and the message names tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
