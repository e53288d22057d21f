/*
 * Binds the activity_edit_profile layout. bind looks up each required child under a root
 * RelativeLayout and throws a NullPointerException naming the first ID it cannot find. When every
 * lookup succeeds, bind hands all the views to the private constructor, so an instance exists only
 * with every field set. Both inflate overloads inflate the layout and then pass through bind, so
 * all three entry points run the same checks. The toolbar child is wrapped by
 * NavigationToolbarBasicBinding.bind and exposed as a nested binding, and the root is held twice:
 * as the private rootView that getRoot returns and as the public main field.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView etOtpText;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * The same object as rootView: bind casts the root to get it and does not search for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding, not a View, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check
   * there.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnUpdate, @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull EditText etMobile, @NonNull EditText etOtp, @NonNull TextView etOtpText,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout lvHeader,
      @NonNull RelativeLayout main, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBarLoading, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.etOtpText = etOtpText;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBarLoading = progressBarLoading;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attach to false lets it build layout params
    // without attaching the root; attaching happens in the next step. With attachToParent true,
    // parent must be non-null, or addView throws a NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Holds the ID tried most recently, so after a break it identifies the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, so reaching the return means all 13
    // lookups succeeded. Only the first absent ID in this order is reported: if both et_email and
    // et_otp are missing, the error names et_email.
    missingId: {
      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.et_otp_text;
      TextView etOtpText = ViewBindings.findChildViewById(rootView, id);
      if (etOtpText == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below rootView and never matches rootView itself,
      // so the root is taken by cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the next step wraps it in its own binding instead of
      // storing it directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((RelativeLayout) rootView, btnUpdate, etEmail,
          etFullName, etMobile, etOtp, etOtpText, layLoading, lvHeader, main, mainLayout,
          progressBarLoading, scrollView, binding_toolbar, txtErrorMsg);
    }
    // getResourceName gives "package:type/entry", for example "com.pridevia:id/et_email" when
    // the email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
