/*
 * Gives typed access to the views of the activity_renewal_unsubscribe layout. Either inflate
 * method builds the view tree, optionally adds it to a parent, and passes its root to bind. bind
 * looks up fifteen required children by id in a fixed order and hands them, with the root, to the
 * private constructor. Callers show getRoot as the content and reach the children through the
 * public final fields, which cannot change after construction. If any child is absent, bind throws
 * instead of returning a partly filled object.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivityRenewalUnsubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAlreadyForeverVip;

  @NonNull
  public final ConstraintLayout containerRenewal;

  @NonNull
  public final Guideline guideline210dp;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTopTag;

  @NonNull
  public final ImageView imgVipPower;

  @NonNull
  public final ScanMeasureBaseToolBar interBaseToolBar;

  @NonNull
  public final LinearLayoutCompat linearUnsubscribe;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvRenewalDesc;

  @NonNull
  public final TextView tvRenewalFunc;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnsubscribe;

  /**
   * Declared as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind or from the inflate methods that end in it; the
   * references are stored as given, with no checks of their own.
   */
  private ActivityRenewalUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAlreadyForeverVip,
      @NonNull ConstraintLayout containerRenewal, @NonNull Guideline guideline210dp,
      @NonNull ImageView imgTag, @NonNull ImageView imgTopTag, @NonNull ImageView imgVipPower,
      @NonNull ScanMeasureBaseToolBar interBaseToolBar,
      @NonNull LinearLayoutCompat linearUnsubscribe, @NonNull TextView tvContent,
      @NonNull TextView tvPopTitle, @NonNull TextView tvRenewalDesc, @NonNull TextView tvRenewalFunc,
      @NonNull TextView tvState, @NonNull TextView tvUnsubscribe, @NonNull View view) {
    this.rootView = rootView;
    this.containerAlreadyForeverVip = containerAlreadyForeverVip;
    this.containerRenewal = containerRenewal;
    this.guideline210dp = guideline210dp;
    this.imgTag = imgTag;
    this.imgTopTag = imgTopTag;
    this.imgVipPower = imgVipPower;
    this.interBaseToolBar = interBaseToolBar;
    this.linearUnsubscribe = linearUnsubscribe;
    this.tvContent = tvContent;
    this.tvPopTitle = tvPopTitle;
    this.tvRenewalDesc = tvRenewalDesc;
    this.tvRenewalFunc = tvRenewalFunc;
    this.tvState = tvState;
    this.tvUnsubscribe = tvUnsubscribe;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from the root element's
   * layout_ attributes.
   */
  @NonNull
  public static ActivityRenewalUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching here
    // would make inflate return the parent instead of the layout root, and bind would then cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_renewal_unsubscribe, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: a ConstraintLayout whose descendants include every required
   * id.
   */
  @NonNull
  public static ActivityRenewalUnsubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_already_forever_vip;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when nothing matches; the result is cast to the declared type, so a view with
      // the right id but an incompatible class throws ClassCastException rather than breaking out.
      ConstraintLayout containerAlreadyForeverVip = ViewBindings.findChildViewById(rootView, id);
      if (containerAlreadyForeverVip == null) {
        break missingId;
      }

      id = R.id.container_renewal;
      ConstraintLayout containerRenewal = ViewBindings.findChildViewById(rootView, id);
      if (containerRenewal == null) {
        break missingId;
      }

      id = R.id.guideline_210dp;
      Guideline guideline210dp = ViewBindings.findChildViewById(rootView, id);
      if (guideline210dp == null) {
        break missingId;
      }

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

      id = R.id.inter_base_tool_bar;
      ScanMeasureBaseToolBar interBaseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interBaseToolBar == null) {
        break missingId;
      }

      id = R.id.linear_unsubscribe;
      LinearLayoutCompat linearUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (linearUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_renewal_desc;
      TextView tvRenewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalDesc == null) {
        break missingId;
      }

      id = R.id.tv_renewal_func;
      TextView tvRenewalFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalFunc == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityRenewalUnsubscribeBinding((ConstraintLayout) rootView,
          containerAlreadyForeverVip, containerRenewal, guideline210dp, imgTag, imgTopTag,
          imgVipPower, interBaseToolBar, linearUnsubscribe, tvContent, tvPopTitle, tvRenewalDesc,
          tvRenewalFunc, tvState, tvUnsubscribe, view);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    // For example, if img_tag is absent, the first three lookups pass, id is left at R.id.img_tag,
    // and getResourceName turns it into the full name ending in id/img_tag.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the absent id can be located in the layout
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
