/*
 * Gives typed access to the twelve child views of the activity_renewal_result layout. Among them
 * are a LottieAnimationView and a ScanMeasureBaseToolBar from outside libraries. The inflate
 * overloads build the tree and delegate to bind, which resolves each ID in sequence. bind throws a
 * NullPointerException naming the first absent view, so a returned instance has every field set.
 * getRoot returns the layout root, which must be a ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivityRenewalResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the rootView given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All twelve public fields are final and non-null on any instance, since bind returns only after
   * every lookup succeeds.
   */
  @NonNull
  public final ConstraintLayout containerComplete;

  @NonNull
  public final ConstraintLayout containerLoading;

  @NonNull
  public final ImageView imgCompleteTag;

  /**
   * Field types from other libraries bind like platform widgets. The view in the layout must be of
   * this class, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final ScanMeasureBaseToolBar interBaseToolBar;

  @NonNull
  public final LottieAnimationView lottieLoad;

  @NonNull
  public final TextView tvChatInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoWx;

  @NonNull
  public final TextView tvImgDesc;

  @NonNull
  public final TextView tvKnowFunc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind.
   */
  private ActivityRenewalResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerComplete, @NonNull ConstraintLayout containerLoading,
      @NonNull ImageView imgCompleteTag, @NonNull ScanMeasureBaseToolBar interBaseToolBar,
      @NonNull LottieAnimationView lottieLoad, @NonNull TextView tvChatInfo,
      @NonNull TextView tvDesc, @NonNull TextView tvGoWx, @NonNull TextView tvImgDesc,
      @NonNull TextView tvKnowFunc, @NonNull TextView tvState, @NonNull View viewLine) {
    this.rootView = rootView;
    this.containerComplete = containerComplete;
    this.containerLoading = containerLoading;
    this.imgCompleteTag = imgCompleteTag;
    this.interBaseToolBar = interBaseToolBar;
    this.lottieLoad = lottieLoad;
    this.tvChatInfo = tvChatInfo;
    this.tvDesc = tvDesc;
    this.tvGoWx = tvGoWx;
    this.tvImgDesc = tvImgDesc;
    this.tvKnowFunc = tvKnowFunc;
    this.tvState = tvState;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityRenewalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToRoot stays false so root is the
    // layout's own root and can be handed to bind.
    View root = inflater.inflate(R.layout.activity_renewal_result, parent, false);
    // Requires a non-null parent when true, since addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView. The first ID in this sequence that finds nothing is the one
   * reported.
   */
  @NonNull
  public static ActivityRenewalResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.container_complete;
      ConstraintLayout containerComplete = ViewBindings.findChildViewById(rootView, id);
      if (containerComplete == null) {
        break missingId;
      }

      id = R.id.container_loading;
      ConstraintLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.img_complete_tag;
      ImageView imgCompleteTag = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteTag == null) {
        break missingId;
      }

      id = R.id.inter_base_tool_bar;
      ScanMeasureBaseToolBar interBaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interBaseToolBar == null) {
        break missingId;
      }

      id = R.id.lottie_load;
      LottieAnimationView lottieLoad = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoad == null) {
        break missingId;
      }

      id = R.id.tv_chat_info;
      TextView tvChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_wx;
      TextView tvGoWx = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWx == null) {
        break missingId;
      }

      id = R.id.tv_img_desc;
      TextView tvImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_know_func;
      TextView tvKnowFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowFunc == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached once all twelve views are found. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ActivityRenewalResultBinding((ConstraintLayout) rootView, containerComplete,
          containerLoading, imgCompleteTag, interBaseToolBar, lottieLoad, tvChatInfo, tvDesc,
          tvGoWx, tvImgDesc, tvKnowFunc, tvState, viewLine);
    }
    // Produces the full resource name, such as com.prilabex.celjssmb:id/lottie_load when that view
    // was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
