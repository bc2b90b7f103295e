/*
 * Gives typed access to the eight child views of the activity_picture_detail layout, whose root
 * must be a ConstraintLayout. Both inflate overloads end in bind, which resolves each view by ID
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * missing ID.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ActivityPictureDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these eight fields is non-null once the constructor runs, because bind checks every
   * lookup before calling it.
   */
  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgPicDetail;

  @NonNull
  public final LinearLayout linearRetake;

  @NonNull
  public final TextView tvCorrectSelect;

  @NonNull
  public final TextView tvSmType;

  @NonNull
  public final TextView tvTkPicTime;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityPictureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgPicDetail,
      @NonNull LinearLayout linearRetake, @NonNull TextView tvCorrectSelect,
      @NonNull TextView tvSmType, @NonNull TextView tvTkPicTime, @NonNull View viewBottomBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.imgPicDetail = imgPicDetail;
    this.linearRetake = linearRetake;
    this.tvCorrectSelect = tvCorrectSelect;
    this.tvSmType = tvSmType;
    this.tvTkPicTime = tvTkPicTime;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the caller places getRoot() into the window
   * or a container.
   */
  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so that root is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.activity_picture_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID appears in the exception when more than one view is absent.
   */
  @NonNull
  public static ActivityPictureDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.img_pic_detail;
      ImageView imgPicDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPicDetail == null) {
        break missingId;
      }

      id = R.id.linear_retake;
      LinearLayout linearRetake = ViewBindings.findChildViewById(rootView, id);
      if (linearRetake == null) {
        break missingId;
      }

      id = R.id.tv_correct_select;
      TextView tvCorrectSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectSelect == null) {
        break missingId;
      }

      id = R.id.tv_sm_type;
      TextView tvSmType = ViewBindings.findChildViewById(rootView, id);
      if (tvSmType == null) {
        break missingId;
      }

      id = R.id.tv_tk_pic_time;
      TextView tvTkPicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTkPicTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ActivityPictureDetailBinding((ConstraintLayout) rootView, imgPageClose,
          imgPicDetail, linearRetake, tvCorrectSelect, tvSmType, tvTkPicTime, viewBottomBg,
          viewTopBg);
    }
    // The message carries the full resource name, such as com.prilabex.celjssmb:id/tv_sm_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
