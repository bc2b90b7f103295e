/*
 * Binds the protocol web page layout's close image, title text and WebView into final fields, so
 * callers can use them without repeated lookups. Callers either inflate the layout through one of
 * the inflate methods, which always end in bind, or pass an already inflated root straight to
 * bind. bind checks every required view and fails fast if one is absent.
 */
package com.pelrimex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrimex.baselib.R;

public final class ActivityProtocolWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPageClose;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webProtocol;

  /**
   * Private so that instances come only from bind, which has already confirmed that each view is
   * non-null.
   */
  private ActivityProtocolWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPageClose, @NonNull TextView tvWebTitle, @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.imgPageClose = imgPageClose;
    this.tvWebTitle = tvWebTitle;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The root
    // is then added by hand, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing view while id still holds that view's ID, so
    // the message names it. For example, if both tv_web_title and web_protocol are absent, the
    // message names tv_web_title.
    missingId: {
      id = R.id.img_page_close;
      ImageView imgPageClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPageClose == null) {
        break missingId;
      }

      id = R.id.tv_web_title;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      id = R.id.web_protocol;
      WebView webProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webProtocol == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProtocolWebBinding((ConstraintLayout) rootView, imgPageClose, tvWebTitle,
          webProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
