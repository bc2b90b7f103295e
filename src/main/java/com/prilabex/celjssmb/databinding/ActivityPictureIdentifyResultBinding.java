/*
 * Gives typed access to the eighteen child views of the activity_picture_identify_result layout,
 * including a RecyclerView, a NestedScrollView and an EditText. The inflate overloads create the
 * view tree from the layout and pass its root to bind. bind resolves every child by ID in a fixed
 * order and only then calls the private constructor. A missing view aborts the bind with a
 * NullPointerException that names the resource, so any instance that exists has all fields set.
 * The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ActivityPictureIdentifyResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null. A view in the layout whose class differs from the
   * field type makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final ConstraintLayout containerIdentifyBg;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final ImageView imgPageShare;

  @NonNull
  public final ImageView imgPicPreview;

  @NonNull
  public final LinearLayout linearDeleteResult;

  @NonNull
  public final LinearLayout linearRetake;

  /**
   * Only the widget is bound here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerIdentifyView;

  @NonNull
  public final ConstraintLayout resultImg;

  /**
   * Its resource ID is the camelCase name scrollViewManage, unlike the snake_case IDs around it,
   * so the layout must keep exactly that ID for the lookup to succeed.
   */
  @NonNull
  public final NestedScrollView scrollViewManage;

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

  /**
   * Private; bind is the only caller and passes arguments in the order of the field list.
   */
  private ActivityPictureIdentifyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerIdentifyBg, @NonNull EditText etRename,
      @NonNull ImageView imgPageClose, @NonNull ImageView imgPageShare,
      @NonNull ImageView imgPicPreview, @NonNull LinearLayout linearDeleteResult,
      @NonNull LinearLayout linearRetake, @NonNull RecyclerView recyclerIdentifyView,
      @NonNull ConstraintLayout resultImg, @NonNull NestedScrollView scrollViewManage,
      @NonNull TextView tvIdentifyResultTag, @NonNull TextView tvPicTime,
      @NonNull TextView tvRenameTag, @NonNull TextView tvResultSave,
      @NonNull TextView tvSmTypeTitle, @NonNull View viewBottomBg, @NonNull View viewRenameBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.containerIdentifyBg = containerIdentifyBg;
    this.etRename = etRename;
    this.imgPageClose = imgPageClose;
    this.imgPageShare = imgPageShare;
    this.imgPicPreview = imgPicPreview;
    this.linearDeleteResult = linearDeleteResult;
    this.linearRetake = linearRetake;
    this.recyclerIdentifyView = recyclerIdentifyView;
    this.resultImg = resultImg;
    this.scrollViewManage = scrollViewManage;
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
   * Uses no parent, so the root's layout_ parameters get no parent to resolve against, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityPictureIdentifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureIdentifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_picture_identify_result, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated by any means. Only descendants of rootView are matched, never rootView
   * itself.
   */
  @NonNull
  public static ActivityPictureIdentifyResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Views are checked in declaration order, so with several IDs missing the exception names only
    // the earliest one in this sequence.
    missingId: {
      id = R.id.container_identify_bg;
      ConstraintLayout containerIdentifyBg = ViewBindings.findChildViewById(rootView, id);
      if (containerIdentifyBg == null) {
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

      id = R.id.recycler_identify_view;
      RecyclerView recyclerIdentifyView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIdentifyView == null) {
        break missingId;
      }

      id = R.id.result_img;
      ConstraintLayout resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      // A view with this ID that is not a NestedScrollView fails the assignment with
      // ClassCastException rather than the missing-view path.
      id = R.id.scrollViewManage;
      NestedScrollView scrollViewManage = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewManage == null) {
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

      // Runs only after all eighteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPictureIdentifyResultBinding((ConstraintLayout) rootView,
          containerIdentifyBg, etRename, imgPageClose, imgPageShare, imgPicPreview,
          linearDeleteResult, linearRetake, recyclerIdentifyView, resultImg, scrollViewManage,
          tvIdentifyResultTag, tvPicTime, tvRenameTag, tvResultSave, tvSmTypeTitle, viewBottomBg,
          viewRenameBg, viewTopBg);
    }
    // The name has package:type/entry form, for example
    // com.prilabex.celjssmb:id/recycler_identify_view when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
