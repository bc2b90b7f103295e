/*
 * Gives typed references to the thirteen child views of R.layout.layout_scan_grid_tools: one
 * ConstraintLayout Group, four tag images, four labels and four plain views for count, distance,
 * trans and know-everything. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each view by id and calls the private constructor only
 * when every lookup succeeded. Otherwise it throws with the name of the first missing id. All
 * fields are final, so a binding keeps the views it was built with.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class LayoutScanGridToolsBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references in the XML, so those views can be shown or hidden together rather than one at a
   * time.
   */
  @NonNull
  public final Group distanceViewManage;

  @NonNull
  public final ImageView imgCountTag;

  @NonNull
  public final ImageView imgDistanceTag;

  @NonNull
  public final ImageView imgKnowEverythingTag;

  @NonNull
  public final ImageView imgTransTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKnowEverything;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final View viewKnowEverything;

  @NonNull
  public final View viewPicTransFile;

  @NonNull
  public final View viewTestCount;

  @NonNull
  public final View viewTestDistance;

  /**
   * Private so that only bind creates instances, after all thirteen lookups have succeeded; it
   * stores the arguments unchanged.
   */
  private LayoutScanGridToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group distanceViewManage, @NonNull ImageView imgCountTag,
      @NonNull ImageView imgDistanceTag, @NonNull ImageView imgKnowEverythingTag,
      @NonNull ImageView imgTransTag, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvKnowEverything, @NonNull TextView tvTrans,
      @NonNull View viewKnowEverything, @NonNull View viewPicTransFile,
      @NonNull View viewTestCount, @NonNull View viewTestDistance) {
    this.rootView = rootView;
    this.distanceViewManage = distanceViewManage;
    this.imgCountTag = imgCountTag;
    this.imgDistanceTag = imgDistanceTag;
    this.imgKnowEverythingTag = imgKnowEverythingTag;
    this.imgTransTag = imgTransTag;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvKnowEverything = tvKnowEverything;
    this.tvTrans = tvTrans;
    this.viewKnowEverything = viewKnowEverything;
    this.viewPicTransFile = viewPicTransFile;
    this.viewTestCount = viewTestCount;
    this.viewTestDistance = viewTestDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanGridToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanGridToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below; parent is passed only so the inflater can give
    // the root layout params matching that parent type.
    View root = inflater.inflate(R.layout.layout_scan_grid_tools, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanGridToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.distance_view_manage;
      // The Group is found like any other child, so it must be declared inside this root for bind
      // to succeed.
      Group distanceViewManage = ViewBindings.findChildViewById(rootView, id);
      if (distanceViewManage == null) {
        break missingId;
      }

      id = R.id.img_count_tag;
      ImageView imgCountTag = ViewBindings.findChildViewById(rootView, id);
      if (imgCountTag == null) {
        break missingId;
      }

      id = R.id.img_distance_tag;
      ImageView imgDistanceTag = ViewBindings.findChildViewById(rootView, id);
      if (imgDistanceTag == null) {
        break missingId;
      }

      id = R.id.img_know_everything_tag;
      ImageView imgKnowEverythingTag = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowEverythingTag == null) {
        break missingId;
      }

      id = R.id.img_trans_tag;
      ImageView imgTransTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTransTag == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_know_everything;
      TextView tvKnowEverything = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowEverything == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.view_know_everything;
      View viewKnowEverything = ViewBindings.findChildViewById(rootView, id);
      if (viewKnowEverything == null) {
        break missingId;
      }

      id = R.id.view_pic_trans_file;
      View viewPicTransFile = ViewBindings.findChildViewById(rootView, id);
      if (viewPicTransFile == null) {
        break missingId;
      }

      id = R.id.view_test_count;
      View viewTestCount = ViewBindings.findChildViewById(rootView, id);
      if (viewTestCount == null) {
        break missingId;
      }

      id = R.id.view_test_distance;
      View viewTestDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewTestDistance == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new LayoutScanGridToolsBinding((ConstraintLayout) rootView, distanceViewManage,
          imgCountTag, imgDistanceTag, imgKnowEverythingTag, imgTransTag, tvCount, tvDistance,
          tvKnowEverything, tvTrans, viewKnowEverything, viewPicTransFile, viewTestCount,
          viewTestDistance);
    }
    // For example, if img_trans_tag is absent, the Group and the first three images were found, id
    // holds R.id.img_trans_tag, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
