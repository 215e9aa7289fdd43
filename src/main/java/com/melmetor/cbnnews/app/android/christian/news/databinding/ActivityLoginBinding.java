/*
 * Holds typed references to the root of the activity_login layout and to 31 views found beneath it
 * by id, so callers reach them through fields instead of repeated lookups. An instance comes
 * either from inflate, which inflates the layout and then hands the root to bind, or from bind
 * directly on a root that is already inflated. bind looks up each id in a fixed order and passes
 * the results to the private constructor, so every field of a returned instance is non-null. If
 * any id is absent, bind throws instead of returning a partial binding.
 */
package com.melmetor.cbnnews.app.android.christian.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetor.cbnnews.app.android.christian.news.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind received, cast to ConstraintLayout, and is
   * the same object as cvLogin.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSendPassword;

  @NonNull
  public final ConstraintLayout clAgreement;

  @NonNull
  public final ConstraintLayout clForgotPassword;

  @NonNull
  public final ConstraintLayout clLoginBox;

  /**
   * Unlike the other fields, this one is not found by id. bind assigns the root view itself here,
   * so cvLogin and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cvLogin;

  @NonNull
  public final ConstraintLayout cvLoginTitle;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final AutoCompleteTextView etForgotPassword;

  @NonNull
  public final EditText etScreenName;

  @NonNull
  public final ImageButton ibFacebookLogin;

  @NonNull
  public final ImageButton ibGoogleLogin;

  @NonNull
  public final ImageButton ibTwitterLogin;

  @NonNull
  public final ImageView ivCloseLogin;

  @NonNull
  public final LinearLayout llHaveAccount;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView registerForCbn;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvForgotPasswordEmailTitle;

  @NonNull
  public final TextView tvForgotPasswordTitle;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginUsingCbn;

  @NonNull
  public final TextView tvLoginWith;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordSent;

  @NonNull
  public final TextView tvScreenName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores them without further checks.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnRegister, @NonNull Button btnSendPassword,
      @NonNull ConstraintLayout clAgreement, @NonNull ConstraintLayout clForgotPassword,
      @NonNull ConstraintLayout clLoginBox, @NonNull ConstraintLayout cvLogin,
      @NonNull ConstraintLayout cvLoginTitle, @NonNull AutoCompleteTextView email,
      @NonNull EditText etConfirmPassword, @NonNull AutoCompleteTextView etForgotPassword,
      @NonNull EditText etScreenName, @NonNull ImageButton ibFacebookLogin,
      @NonNull ImageButton ibGoogleLogin, @NonNull ImageButton ibTwitterLogin,
      @NonNull ImageView ivCloseLogin, @NonNull LinearLayout llHaveAccount,
      @NonNull EditText password, @NonNull TextView registerForCbn, @NonNull TextView tvAgreement,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvEmail,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvForgotPasswordEmailTitle,
      @NonNull TextView tvForgotPasswordTitle, @NonNull TextView tvHaveAccount,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginUsingCbn,
      @NonNull TextView tvLoginWith, @NonNull TextView tvPassword, @NonNull TextView tvPasswordSent,
      @NonNull TextView tvScreenName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSendPassword = btnSendPassword;
    this.clAgreement = clAgreement;
    this.clForgotPassword = clForgotPassword;
    this.clLoginBox = clLoginBox;
    this.cvLogin = cvLogin;
    this.cvLoginTitle = cvLoginTitle;
    this.email = email;
    this.etConfirmPassword = etConfirmPassword;
    this.etForgotPassword = etForgotPassword;
    this.etScreenName = etScreenName;
    this.ibFacebookLogin = ibFacebookLogin;
    this.ibGoogleLogin = ibGoogleLogin;
    this.ibTwitterLogin = ibTwitterLogin;
    this.ivCloseLogin = ivCloseLogin;
    this.llHaveAccount = llHaveAccount;
    this.password = password;
    this.registerForCbn = registerForCbn;
    this.tvAgreement = tvAgreement;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvForgotPasswordEmailTitle = tvForgotPasswordEmailTitle;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
    this.tvHaveAccount = tvHaveAccount;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginUsingCbn = tvLoginUsingCbn;
    this.tvLoginWith = tvLoginWith;
    this.tvPassword = tvPassword;
    this.tvPasswordSent = tvPasswordSent;
    this.tvScreenName = tvScreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and the root's XML layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the inflated layout root rather
    // than parent. Attaching is then done by hand below. The parent is still passed so that the
    // root gets layout parameters generated by it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView on a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_login layout, and that root must be a
   * ConstraintLayout; any other root type makes the casts below throw ClassCastException. Each
   * lookup searches beneath rootView.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. The block can
    // only end in the return below, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null rather than throwing when no view with that id exists, and
      // every null check below relies on this.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_send_password;
      Button btnSendPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPassword == null) {
        break missingId;
      }

      id = R.id.cl_agreement;
      ConstraintLayout clAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clAgreement == null) {
        break missingId;
      }

      id = R.id.cl_forgot_password;
      ConstraintLayout clForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (clForgotPassword == null) {
        break missingId;
      }

      id = R.id.cl_login_box;
      ConstraintLayout clLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (clLoginBox == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills cvLogin, so id is left unchanged and no null
      // check is needed. This cast is where a root that is not a ConstraintLayout first fails.
      ConstraintLayout cvLogin = (ConstraintLayout) rootView;

      id = R.id.cv_login_title;
      ConstraintLayout cvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvLoginTitle == null) {
        break missingId;
      }

      id = R.id.email;
      AutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_forgot_password;
      AutoCompleteTextView etForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPassword == null) {
        break missingId;
      }

      id = R.id.et_screen_name;
      EditText etScreenName = ViewBindings.findChildViewById(rootView, id);
      if (etScreenName == null) {
        break missingId;
      }

      id = R.id.ib_facebook_login;
      ImageButton ibFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ibFacebookLogin == null) {
        break missingId;
      }

      id = R.id.ib_google_login;
      ImageButton ibGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ibGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ib_twitter_login;
      ImageButton ibTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (ibTwitterLogin == null) {
        break missingId;
      }

      id = R.id.iv_close_login;
      ImageView ivCloseLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLogin == null) {
        break missingId;
      }

      id = R.id.ll_have_account;
      LinearLayout llHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (llHaveAccount == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_for_cbn;
      TextView registerForCbn = ViewBindings.findChildViewById(rootView, id);
      if (registerForCbn == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_email_title;
      TextView tvForgotPasswordEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_title;
      TextView tvForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_have_account;
      TextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_using_cbn;
      TextView tvLoginUsingCbn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUsingCbn == null) {
        break missingId;
      }

      id = R.id.tv_login_with;
      TextView tvLoginWith = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWith == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_sent;
      TextView tvPasswordSent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSent == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenName == null) {
        break missingId;
      }

      // Reached only when all 31 lookups have returned views. The root is cast once more for the
      // private rootView field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          btnSendPassword, clAgreement, clForgotPassword, clLoginBox, cvLogin, cvLoginTitle, email,
          etConfirmPassword, etForgotPassword, etScreenName, ibFacebookLogin, ibGoogleLogin,
          ibTwitterLogin, ivCloseLogin, llHaveAccount, password, registerForCbn, tvAgreement,
          tvConfirmPassword, tvEmail, tvForgotPassword, tvForgotPasswordEmailTitle,
          tvForgotPasswordTitle, tvHaveAccount, tvLoginTitle, tvLoginUsingCbn, tvLoginWith,
          tvPassword, tvPasswordSent, tvScreenName);
    }
    // Only the first missing id in lookup order is reported. For example, if both tv_email and
    // tv_password are absent, the message names tv_email, because its lookup runs first and breaks
    // out. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause; the failure surfaces wherever
    // bind or inflate is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
