/*
 * Binds the activity_login layout by looking up each child view by ID under a root that must be a
 * RelativeLayout. The lookup stops at the first ID it cannot find; otherwise every reference goes
 * to the private constructor. The inflate overloads build the view tree from activity_login and
 * then delegate to bind, so callers can either inflate fresh views or bind a tree that already
 * exists. Views are exposed as public final fields, while the root stays private and is reached
 * through getRoot.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pridevia.R;

/**
 * Holds direct references to the login layout's views so callers need no findViewById calls of
 * their own; instances come only from bind, since the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The bound root; it is the same object as main, kept private and exposed through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layTerms;

  /**
   * Refers to the root view itself rather than a child, because bind assigns it by casting the
   * root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final MaterialCardView rlEditMobile;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvGetCoins;

  @NonNull
  public final TextView tvGetOtpLogin;

  @NonNull
  public final TextView tvLoginMobileNumber;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacy3;

  @NonNull
  public final TextView tvSignUpOn;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Only stores references that bind has already checked and does no validation of its own, so it
   * must stay private for bind's non-null checks to cover every instance.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLogin,
      @NonNull CheckBox checkBox, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull LinearLayout layLoading,
      @NonNull LinearLayout layPrivacyPolicy, @NonNull LinearLayout layTerms,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarLoading,
      @NonNull MaterialCardView rlEditMobile, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvGetCoins, @NonNull TextView tvGetOtpLogin,
      @NonNull TextView tvLoginMobileNumber, @NonNull TextView tvPrivacy1,
      @NonNull TextView tvPrivacy2, @NonNull TextView tvPrivacy3, @NonNull TextView tvSignUpOn,
      @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.layLoading = layLoading;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layTerms = layTerms;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.rlEditMobile = rlEditMobile;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvGetCoins = tvGetCoins;
    this.tvGetOtpLogin = tvGetOtpLogin;
    this.tvLoginMobileNumber = tvLoginMobileNumber;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy3 = tvPrivacy3;
    this.tvSignUpOn = tvSignUpOn;
    this.txtErrorMsg = txtErrorMsg;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters are resolved against
   * it; attaching happens separately. With attachToParent true, parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching here rather than through the inflater's attach flag keeps root pointing at the
    // inflated layout itself, which bind needs; the inflater would return the parent instead if it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stores each ID in id before its lookup, so when several are
   * missing only the first in that order is reported. Example: if et_phone and iv_help are both
   * absent, the block exits at et_phone and iv_help is never searched.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.btn_login;
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_privacy_policy;
      LinearLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lay_terms;
      LinearLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      // No lookup and no null check: main is the root itself, so this cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rl_edit_mobile;
      MaterialCardView rlEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_coins;
      TextView tvGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoins == null) {
        break missingId;
      }

      id = R.id.tv_get_otp_login;
      TextView tvGetOtpLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtpLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_mobile_number;
      TextView tvLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_privacy1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy3;
      TextView tvPrivacy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_on;
      TextView tvSignUpOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpOn == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for rootView, so
      // rootView and main hold the same object.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, checkBox, etPhone,
          ivBack, ivHelp, layLoading, layPrivacyPolicy, layTerms, main, progressBarLoading,
          rlEditMobile, scrollView, toolbar, tvGetCoins, tvGetOtpLogin, tvLoginMobileNumber,
          tvPrivacy1, tvPrivacy2, tvPrivacy3, tvSignUpOn, txtErrorMsg);
    }
    // Turns the numeric ID left in id into its full resource name in package:type/entry form, for
    // example one ending in id/et_phone, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
