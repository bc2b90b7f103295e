/*
 * Maps the pop_show_all_input_content layout onto a CornerShadowLayout, an EditText, a ScrollView
 * and a TextView under a ConstraintLayout root. inflate creates the tree and passes the root to
 * bind, which looks up the four children by id in order. If any is absent, bind throws, naming the
 * first missing id. Once bound, callers work through the public final fields for the object's
 * whole lifetime.
 */
package com.pelrimex.libtranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvenor.cornershadowlayout.CornerShadowLayout;
import com.pelrimex.libtranslate.R;

public final class PopShowAllInputContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with id csl_close must be a CornerShadowLayout or subclass, or the typed lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CornerShadowLayout cslClose;

  @NonNull
  public final EditText etAllInputContent;

  @NonNull
  public final ScrollView scrollContentView;

  @NonNull
  public final TextView tvAllCharCount;

  private PopShowAllInputContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerShadowLayout cslClose, @NonNull EditText etAllInputContent,
      @NonNull ScrollView scrollContentView, @NonNull TextView tvAllCharCount) {
    this.rootView = rootView;
    this.cslClose = cslClose;
    this.etAllInputContent = etAllInputContent;
    this.scrollContentView = scrollContentView;
    this.tvAllCharCount = tvAllCharCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowAllInputContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowAllInputContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value handed to bind is always the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pop_show_all_input_content, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowAllInputContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if scroll_content_view is missing, cslClose and etAllInputContent are found, id
    // becomes R.id.scroll_content_view, and the break carries that id to the exception.
    missingId: {
      id = R.id.csl_close;
      CornerShadowLayout cslClose = ViewBindings.findChildViewById(rootView, id);
      if (cslClose == null) {
        break missingId;
      }

      id = R.id.et_all_input_content;
      EditText etAllInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etAllInputContent == null) {
        break missingId;
      }

      id = R.id.scroll_content_view;
      ScrollView scrollContentView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentView == null) {
        break missingId;
      }

      id = R.id.tv_all_char_count;
      TextView tvAllCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCharCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children resolved, so a different
      // root class throws ClassCastException here.
      return new PopShowAllInputContentBinding((ConstraintLayout) rootView, cslClose,
          etAllInputContent, scrollContentView, tvAllCharCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
