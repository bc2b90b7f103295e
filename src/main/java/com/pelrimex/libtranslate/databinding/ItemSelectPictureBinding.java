/*
 * Maps the item_select_picture layout onto typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and throws if one is absent. Callers
 * then use the public image and radio button fields directly, and getRoot returns the top
 * ConstraintLayout to attach or show.
 */
package com.pelrimex.libtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.libtranslate.R;

public final class ItemSelectPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocalPicture;

  @NonNull
  public final RadioButton rbSelectPicture;

  private ItemSelectPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocalPicture, @NonNull RadioButton rbSelectPicture) {
    this.rootView = rootView;
    this.imgLocalPicture = imgLocalPicture;
    this.rbSelectPicture = rbSelectPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach means the root's layout_ attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflate with attach true would return the
    // parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.item_select_picture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child for the message below.
    missingId: {
      id = R.id.img_local_picture;
      ImageView imgLocalPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalPicture == null) {
        break missingId;
      }

      id = R.id.rb_select_picture;
      RadioButton rbSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectPicture == null) {
        break missingId;
      }

      return new ItemSelectPictureBinding((ConstraintLayout) rootView, imgLocalPicture,
          rbSelectPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
