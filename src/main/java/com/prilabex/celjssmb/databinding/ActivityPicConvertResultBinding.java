/*
 * Gives typed access to the fifteen child views of the activity_pic_convert_result layout through
 * one object. Callers get an instance from either inflate overload, which builds the view tree and
 * hands its root to bind, or from bind alone when the tree was inflated elsewhere. bind looks up
 * each child by ID in a fixed order. It throws a NullPointerException naming the first ID it
 * cannot find, so a constructed instance never holds a null field. The layout root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ActivityPicConvertResultBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor and is never null on an instance. The
   * declared class must match the view in the layout, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout containerConvertSuccess;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView imgConvertPreview;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgPageShare;

  @NonNull
  public final LinearLayout linearDeleteResult;

  @NonNull
  public final LinearLayout linearRetake;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPicConvertResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerConvertSuccess, @NonNull ConstraintLayout containerEmpty,
      @NonNull EditText etRename, @NonNull ImageView imgConvertPreview,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgPageShare,
      @NonNull LinearLayout linearDeleteResult, @NonNull LinearLayout linearRetake,
      @NonNull TextView tvPicTime, @NonNull TextView tvRenameTag, @NonNull TextView tvResultSave,
      @NonNull TextView tvSmTypeTitle, @NonNull View viewBottomBg, @NonNull View viewRenameBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.containerConvertSuccess = containerConvertSuccess;
    this.containerEmpty = containerEmpty;
    this.etRename = etRename;
    this.imgConvertPreview = imgConvertPreview;
    this.imgPageClose = imgPageClose;
    this.imgPageShare = imgPageShare;
    this.linearDeleteResult = linearDeleteResult;
    this.linearRetake = linearRetake;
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
   * Inflates with no parent, so the root's layout_ attributes are not applied from a parent, and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPicConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout attributes are resolved against it, but attachToRoot
    // is always false. Attaching happens below, so that root stays the inflated layout rather than
    // the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_pic_convert_result, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree. Only views beneath rootView are searched, so rootView's own
   * ID never satisfies a lookup.
   */
  @NonNull
  public static ActivityPicConvertResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Lookups run in the order of this block, so when several views are missing only the first of
    // them is reported.
    missingId: {
      id = R.id.container_convert_success;
      FrameLayout containerConvertSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerConvertSuccess == null) {
        break missingId;
      }

      id = R.id.container_empty;
      ConstraintLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.et_rename;
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.img_convert_preview;
      ImageView imgConvertPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgConvertPreview == null) {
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

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPicConvertResultBinding((ConstraintLayout) rootView,
          containerConvertSuccess, containerEmpty, etRename, imgConvertPreview, imgPageClose,
          imgPageShare, linearDeleteResult, linearRetake, tvPicTime, tvRenameTag, tvResultSave,
          tvSmTypeTitle, viewBottomBg, viewRenameBg, viewTopBg);
    }
    // getResourceName returns the full package:type/entry name, for instance
    // com.prilabex.celjssmb:id/tv_pic_time when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
