/*
 * Binds the take-photo activity layout to typed view references. inflate builds the view tree from
 * R.layout.activity_take_photo, optionally adds it to a parent, and hands the root to bind. bind
 * looks up twelve required children by id in a fixed order, then either builds the binding or
 * throws NullPointerException naming the first absent id. The object then only holds references
 * that the private constructor sets once, with the root exposed through getRoot.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrimex.libtranslate.widgets.ScanMeasureBaseToolBar;
import com.prilabex.celjssmb.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameTeachContainer;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final ImageView imgTeachAnim;

  @NonNull
  public final ImageView imgTkAlbumTag;

  @NonNull
  public final ScanMeasureBaseToolBar interTopToolBar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTkAlbum;

  @NonNull
  public final TextView tvTkDefault;

  @NonNull
  public final View viewAlbumBg;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final ViewPager viewSmPager;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is non-null; all
   * fields are final and never reassigned afterwards.
   */
  private ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameTeachContainer, @NonNull ImageView imgTakePhoto,
      @NonNull ImageView imgTeachAnim, @NonNull ImageView imgTkAlbumTag,
      @NonNull ScanMeasureBaseToolBar interTopToolBar, @NonNull PreviewView previewView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTkAlbum, @NonNull TextView tvTkDefault,
      @NonNull View viewAlbumBg, @NonNull View viewBottomBg, @NonNull ViewPager viewSmPager) {
    this.rootView = rootView;
    this.frameTeachContainer = frameTeachContainer;
    this.imgTakePhoto = imgTakePhoto;
    this.imgTeachAnim = imgTeachAnim;
    this.imgTkAlbumTag = imgTkAlbumTag;
    this.interTopToolBar = interTopToolBar;
    this.previewView = previewView;
    this.tabLayout = tabLayout;
    this.tvTkAlbum = tvTkAlbum;
    this.tvTkDefault = tvTkDefault;
    this.viewAlbumBg = viewAlbumBg;
    this.viewBottomBg = viewBottomBg;
    this.viewSmPager = viewSmPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent while still returning the root itself rather than the parent; any attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown even
    // though the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order only matters for the error: if both frame_teach_container and preview_view
      // were absent, id would still hold frame_teach_container when the break fires, and that is
      // the name reported.
      id = R.id.frame_teach_container;
      FrameLayout frameTeachContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameTeachContainer == null) {
        break missingId;
      }

      id = R.id.img_take_photo;
      ImageView imgTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      id = R.id.img_teach_anim;
      ImageView imgTeachAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgTeachAnim == null) {
        break missingId;
      }

      id = R.id.img_tk_album_tag;
      ImageView imgTkAlbumTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTkAlbumTag == null) {
        break missingId;
      }

      id = R.id.inter_top_tool_bar;
      ScanMeasureBaseToolBar interTopToolBar = ViewBindings.findChildViewById(rootView, id);
      if (interTopToolBar == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tk_album;
      TextView tvTkAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTkAlbum == null) {
        break missingId;
      }

      id = R.id.tv_tk_default;
      TextView tvTkDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvTkDefault == null) {
        break missingId;
      }

      id = R.id.view_album_bg;
      View viewAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAlbumBg == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_sm_pager;
      ViewPager viewSmPager = ViewBindings.findChildViewById(rootView, id);
      if (viewSmPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, frameTeachContainer,
          imgTakePhoto, imgTeachAnim, imgTkAlbumTag, interTopToolBar, previewView, tabLayout,
          tvTkAlbum, tvTkDefault, viewAlbumBg, viewBottomBg, viewSmPager);
    }
    // Turns the numeric id into its full resource name, in the form
    // "com.prilabex.celjssmb:id/preview_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves inflate as well as bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
