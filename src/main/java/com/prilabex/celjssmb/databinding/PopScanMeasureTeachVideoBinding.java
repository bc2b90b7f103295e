/*
 * Wraps an inflated pop_scan_measure_teach_video layout in an object holding its ConstraintLayout
 * root and five required child views. Both inflate overloads create the view tree and pass its
 * root to bind, which finds each child by ID and builds the object. bind also accepts a root
 * inflated elsewhere. All fields are final, so an instance keeps pointing at the same views.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class PopScanMeasureTeachVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPopClose;

  @NonNull
  public final VideoView teachVideo;

  @NonNull
  public final TextView tvGoNextStep;

  @NonNull
  public final TextView tvTeachTitle;

  @NonNull
  public final View viewTeachBg;

  private PopScanMeasureTeachVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPopClose, @NonNull VideoView teachVideo,
      @NonNull TextView tvGoNextStep, @NonNull TextView tvTeachTitle, @NonNull View viewTeachBg) {
    this.rootView = rootView;
    this.imgPopClose = imgPopClose;
    this.teachVideo = teachVideo;
    this.tvGoNextStep = tvGoNextStep;
    this.tvTeachTitle = tvTeachTitle;
    this.viewTeachBg = viewTeachBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScanMeasureTeachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScanMeasureTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root, and it returns the layout root itself rather than the parent, which is what bind
    // expects. A true attachToParent therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_scan_measure_teach_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScanMeasureTeachVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a null result that breaks out of the block leaves the
    // failing ID in id. The first missing view stops the search.
    missingId: {
      id = R.id.img_pop_close;
      ImageView imgPopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPopClose == null) {
        break missingId;
      }

      id = R.id.teach_video;
      VideoView teachVideo = ViewBindings.findChildViewById(rootView, id);
      if (teachVideo == null) {
        break missingId;
      }

      id = R.id.tv_go_next_step;
      TextView tvGoNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNextStep == null) {
        break missingId;
      }

      id = R.id.tv_teach_title;
      TextView tvTeachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachTitle == null) {
        break missingId;
      }

      id = R.id.view_teach_bg;
      View viewTeachBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTeachBg == null) {
        break missingId;
      }

      return new PopScanMeasureTeachVideoBinding((ConstraintLayout) rootView, imgPopClose,
          teachVideo, tvGoNextStep, tvTeachTitle, viewTeachBg);
    }
    // getResourceName gives the package:type/entry name, so the exception names the absent view.
    // For example, it names the teach_video entry when only img_pop_close was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
