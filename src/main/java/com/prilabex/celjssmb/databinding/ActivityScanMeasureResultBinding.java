/*
 * Wraps the activity_scan_measure_result layout in an object whose public final fields hold its
 * eighteen named child views. The inflate overloads create the view tree and delegate to bind.
 * bind finds each child by id and stops at the first one missing; otherwise it builds the object
 * through the private constructor, together with the ConstraintLayout root. getRoot returns that
 * root for use as the screen's content. The fields stay fixed for the object's life, so each new
 * inflation needs a new binding.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ActivityScanMeasureResultBinding implements ViewBinding {
  /**
   * Not public; callers reach it only through getRoot, typed as ConstraintLayout because bind
   * casts to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerIdentifyBg;

  @NonNull
  public final TextView countResult;

  /**
   * Typed EditText, so a plain TextView carrying this id makes bind fail with a ClassCastException
   * at its lookup.
   */
  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgPageShare;

  @NonNull
  public final ImageView imgPicPreview;

  @NonNull
  public final LinearLayout linearChangeResult;

  @NonNull
  public final LinearLayout linearDeleteResult;

  @NonNull
  public final LinearLayout linearRetake;

  /**
   * Its id is resultScrollView, in camel case unlike the others, and bind looks it up under
   * exactly that name.
   */
  @NonNull
  public final NestedScrollView resultScrollView;

  @NonNull
  public final TextView tvIdentifyResultTag;

  @NonNull
  public final TextView tvPicTime;

  @NonNull
  public final TextView tvRenameTag;

  @NonNull
  public final TextView tvResultSave;

  @NonNull
  public final TextView tvSmTypeTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewRenameBg;

  @NonNull
  public final View viewTopBg;

  private ActivityScanMeasureResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerIdentifyBg, @NonNull TextView countResult,
      @NonNull EditText etRename, @NonNull ImageView imgPageClose, @NonNull ImageView imgPageShare,
      @NonNull ImageView imgPicPreview, @NonNull LinearLayout linearChangeResult,
      @NonNull LinearLayout linearDeleteResult, @NonNull LinearLayout linearRetake,
      @NonNull NestedScrollView resultScrollView, @NonNull TextView tvIdentifyResultTag,
      @NonNull TextView tvPicTime, @NonNull TextView tvRenameTag, @NonNull TextView tvResultSave,
      @NonNull TextView tvSmTypeTitle, @NonNull View viewBottomBg, @NonNull View viewRenameBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.containerIdentifyBg = containerIdentifyBg;
    this.countResult = countResult;
    this.etRename = etRename;
    this.imgPageClose = imgPageClose;
    this.imgPageShare = imgPageShare;
    this.imgPicPreview = imgPicPreview;
    this.linearChangeResult = linearChangeResult;
    this.linearDeleteResult = linearDeleteResult;
    this.linearRetake = linearRetake;
    this.resultScrollView = resultScrollView;
    this.tvIdentifyResultTag = tvIdentifyResultTag;
    this.tvPicTime = tvPicTime;
    this.tvRenameTag = tvRenameTag;
    this.tvResultSave = tvResultSave;
    this.tvSmTypeTitle = tvSmTypeTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewRenameBg = viewRenameBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attachment; the returned root is detached, and the caller must
   * add it somewhere, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityScanMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root, which bind needs; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_scan_measure_result, parent, false);
    // Adding the root after inflation gives the same tree as inflating with attachment, while
    // keeping a handle on the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root or an equivalent ConstraintLayout; its
   * descendants are searched, not the view itself.
   */
  @NonNull
  public static ActivityScanMeasureResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so when several ids are absent, the error names the earliest
    // one in this sequence.
    missingId: {
      id = R.id.container_identify_bg;
      // A null here ends the block with id still set to container_identify_bg, skipping all later
      // lookups.
      ConstraintLayout containerIdentifyBg = ViewBindings.findChildViewById(rootView, id);
      if (containerIdentifyBg == null) {
        break missingId;
      }

      id = R.id.count_result;
      TextView countResult = ViewBindings.findChildViewById(rootView, id);
      if (countResult == null) {
        break missingId;
      }

      id = R.id.et_rename;
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.img_page_close;
      ImageView imgPageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_page_share;
      ImageView imgPageShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPageShare == null) {
        break missingId;
      }

      id = R.id.img_pic_preview;
      ImageView imgPicPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPicPreview == null) {
        break missingId;
      }

      id = R.id.linear_change_result;
      LinearLayout linearChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeResult == null) {
        break missingId;
      }

      id = R.id.linear_delete_result;
      LinearLayout linearDeleteResult = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteResult == null) {
        break missingId;
      }

      id = R.id.linear_retake;
      LinearLayout linearRetake = ViewBindings.findChildViewById(rootView, id);
      if (linearRetake == null) {
        break missingId;
      }

      id = R.id.resultScrollView;
      NestedScrollView resultScrollView = ViewBindings.findChildViewById(rootView, id);
      if (resultScrollView == null) {
        break missingId;
      }

      id = R.id.tv_identify_result_tag;
      TextView tvIdentifyResultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyResultTag == null) {
        break missingId;
      }

      id = R.id.tv_pic_time;
      TextView tvPicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTime == null) {
        break missingId;
      }

      id = R.id.tv_rename_tag;
      TextView tvRenameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRenameTag == null) {
        break missingId;
      }

      id = R.id.tv_result_save;
      TextView tvResultSave = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSave == null) {
        break missingId;
      }

      id = R.id.tv_sm_type_title;
      TextView tvSmTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_rename_bg;
      View viewRenameBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRenameBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // All eighteen children were found; the root cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivityScanMeasureResultBinding((ConstraintLayout) rootView,
          containerIdentifyBg, countResult, etRename, imgPageClose, imgPageShare, imgPicPreview,
          linearChangeResult, linearDeleteResult, linearRetake, resultScrollView,
          tvIdentifyResultTag, tvPicTime, tvRenameTag, tvResultSave, tvSmTypeTitle, viewBottomBg,
          viewRenameBg, viewTopBg);
    }
    // Uses the id left from the failed step. If et_rename is the first absent view,
    // container_identify_bg and count_result were found, id equals R.id.et_rename, and the message
    // ends with id/et_rename.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface at bind time rather than leaving a null in a field
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
