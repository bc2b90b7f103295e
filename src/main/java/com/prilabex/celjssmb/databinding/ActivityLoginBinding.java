/*
 * Binds the activity_login layout to typed fields. Either inflate overload builds the tree and
 * passes the root to bind, which searches for each required child by ID in a fixed order. The
 * first lookup that comes back null stops the search and raises an exception naming that ID. On
 * success, every field is non-null and final, so callers can wire listeners and read input without
 * further checks.
 */
package com.prilabex.celjssmb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilabex.celjssmb.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginPsw;

  @NonNull
  public final ImageView imgLoginClose;

  @NonNull
  public final ImageView imgLoginLogo;

  @NonNull
  public final LinearLayoutCompat linearProtocol;

  /**
   * Same object as rootView: bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView tvFuncGetVerify;

  @NonNull
  public final TextView tvFuncLogin;

  @NonNull
  public final TextView tvLoginRemind;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvVerifyLoginTag;

  /**
   * Parameters run in the same alphabetical order bind passes them. Two arguments of one type,
   * such as the account and password EditTexts, would still compile if swapped but would wire the
   * wrong fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull EditText etLoginAccount, @NonNull EditText etLoginPsw,
      @NonNull ImageView imgLoginClose, @NonNull ImageView imgLoginLogo,
      @NonNull LinearLayoutCompat linearProtocol, @NonNull ConstraintLayout loginContainer,
      @NonNull TextView tvFuncGetVerify, @NonNull TextView tvFuncLogin,
      @NonNull TextView tvLoginRemind, @NonNull TextView tvProtocol,
      @NonNull TextView tvVerifyLoginTag) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.etLoginAccount = etLoginAccount;
    this.etLoginPsw = etLoginPsw;
    this.imgLoginClose = imgLoginClose;
    this.imgLoginLogo = imgLoginLogo;
    this.linearProtocol = linearProtocol;
    this.loginContainer = loginContainer;
    this.tvFuncGetVerify = tvFuncGetVerify;
    this.tvFuncLogin = tvFuncLogin;
    this.tvLoginRemind = tvLoginRemind;
    this.tvProtocol = tvProtocol;
    this.tvVerifyLoginTag = tvVerifyLoginTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root gets no layout params from a parent and stays detached until the
    // caller sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. If attachToParent is true, the
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and leaves the block on the first null. When several
    // views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_psw;
      EditText etLoginPsw = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPsw == null) {
        break missingId;
      }

      id = R.id.img_login_close;
      ImageView imgLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginClose == null) {
        break missingId;
      }

      id = R.id.img_login_logo;
      ImageView imgLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginLogo == null) {
        break missingId;
      }

      id = R.id.linear_protocol;
      LinearLayoutCompat linearProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linearProtocol == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because ViewBindings.findChildViewById searches
      // only descendants of rootView. This cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout loginContainer = (ConstraintLayout) rootView;

      id = R.id.tv_func_get_verify;
      TextView tvFuncGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncGetVerify == null) {
        break missingId;
      }

      id = R.id.tv_func_login;
      TextView tvFuncLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_remind;
      TextView tvLoginRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRemind == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_verify_login_tag;
      TextView tvVerifyLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyLoginTag == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, cbProtocol, etLoginAccount,
          etLoginPsw, imgLoginClose, imgLoginLogo, linearProtocol, loginContainer,
          tvFuncGetVerify, tvFuncLogin, tvLoginRemind, tvProtocol, tvVerifyLoginTag);
    }
    // Reached only when a lookup above returned null. It turns the numeric ID into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
