/*
 * Gives typed access to the views of the activity_register layout, so callers can use them without
 * looking each one up. Both inflate methods inflate the layout and hand its root to bind, and bind
 * can also be called directly on a root that is already inflated. bind looks up twenty-one child
 * ids in a fixed order and stops with a NullPointerException naming the first id it cannot find.
 * The private constructor runs only when every lookup succeeds. The root must be a RelativeLayout,
 * and it is exposed both through getRoot and through the main field.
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

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pridevia.R;

/**
 * A view binding for the layout resource: {@code activity_register.xml}.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final RelativeLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor. Because bind gives up
   * on any null lookup, none of these fields is null in an instance that bind returns.
   */
  public final RelativeLayout btnRegister;

  public final CheckBox checkBox;

  public final EditText etEmail;

  public final EditText etFullName;

  public final EditText etPhone;

  public final EditText etReferralCode;

  public final ImageView ivBack;

  public final ImageView ivHelp;

  public final LinearLayout layLoading;

  public final LinearLayout layPrivacyPolicy;

  public final LinearLayout layTerms;

  /**
   * This field is not looked up by id: bind fills it with the cast root, so it holds the same
   * object that getRoot returns.
   */
  public final RelativeLayout main;

  public final ProgressBar progressBarLoading;

  public final MaterialCardView rlEditMobile;

  public final NestedScrollView scrollView;

  public final RelativeLayout toolbar;

  public final TextView tvGetCoins;

  public final TextView tvPrivacy1;

  public final TextView tvPrivacy2;

  public final TextView tvPrivacy3;

  public final TextView tvSignUpOn;

  public final TextView txtErrorMsg;

  /**
   * The constructor is private, so bind is the only way to get an instance; it just stores each
   * argument in the field of the same name.
   */
  private ActivityRegisterBinding(RelativeLayout rootView, RelativeLayout btnRegister,
      CheckBox checkBox, EditText etEmail, EditText etFullName, EditText etPhone,
      EditText etReferralCode, ImageView ivBack, ImageView ivHelp, LinearLayout layLoading,
      LinearLayout layPrivacyPolicy, LinearLayout layTerms, RelativeLayout main,
      ProgressBar progressBarLoading, MaterialCardView rlEditMobile, NestedScrollView scrollView,
      RelativeLayout toolbar, TextView tvGetCoins, TextView tvPrivacy1, TextView tvPrivacy2,
      TextView tvPrivacy3, TextView tvSignUpOn, TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkBox = checkBox;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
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
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy3 = tvPrivacy3;
    this.tvSignUpOn = tvSignUpOn;
    this.txtErrorMsg = txtErrorMsg;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, which matches the cast done in
   * bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still supplies the layout parameters, and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are absent the reported id is the
      // earliest one here; for example, btn_register is reported before txt_error_msg.
      id = R.id.btn_register;
      // findChildViewById is generic, so a view that has this id but another type fails with a
      // ClassCastException at this assignment instead of producing null.
      RelativeLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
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

      // The root is cast rather than searched for, so no id is checked at this step. A root that
      // is not a RelativeLayout throws a ClassCastException here.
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

      // The root is passed twice, as rootView and as main, so both fields end up referring to the
      // same view.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegister, checkBox, etEmail,
          etFullName, etPhone, etReferralCode, ivBack, ivHelp, layLoading, layPrivacyPolicy,
          layTerms, main, progressBarLoading, rlEditMobile, scrollView, toolbar, tvGetCoins,
          tvPrivacy1, tvPrivacy2, tvPrivacy3, tvSignUpOn, txtErrorMsg);
    }
    // Reached only through a break, with id left at the lookup that returned null; the name comes
    // from resources, e.g. "com.pridevia:id/btn_register".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
