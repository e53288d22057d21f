/*
 * Binds the twenty views of the activity_otp layout to typed fields: four EditText entry fields,
 * their MaterialCardView containers, action buttons, loading and error views, a scroll container
 * and several labels. The inflate methods inflate the layout and pass its root to bind, and bind
 * can also be called on an existing root. bind looks up each child by id in a fixed order and
 * casts the root itself for main. The first id that cannot be found ends the lookup with a
 * NullPointerException naming it, so a built binding always has every field set.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The resend action is declared as a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnResendOtp;

  /**
   * The verify action is declared as a RelativeLayout, not a Button, so any listener is attached
   * to the layout.
   */
  @NonNull
  public final RelativeLayout btnVerifyOtp;

  /**
   * etOtpOne to etOtpFour are four separate EditText fields, each looked up by its own id.
   */
  @NonNull
  public final EditText etOtpFour;

  @NonNull
  public final EditText etOtpOne;

  @NonNull
  public final EditText etOtpThree;

  @NonNull
  public final EditText etOtpTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layLoading;

  /**
   * This is the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView resendText;

  /**
   * The four MaterialCardView fields are found by their own ids, just like the EditText fields.
   * bind does not check how cards and fields are nested.
   */
  @NonNull
  public final MaterialCardView rlEditOtp;

  @NonNull
  public final MaterialCardView rlEditOtpFour;

  @NonNull
  public final MaterialCardView rlEditOtpThree;

  @NonNull
  public final MaterialCardView rlEditOtpTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeBack;

  @NonNull
  public final TextView tvSentOtp;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * The arguments must follow this order. All of them are views of the same type groups, so
   * swapping two same-typed arguments would compile but bind the wrong views.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnResendOtp,
      @NonNull RelativeLayout btnVerifyOtp, @NonNull EditText etOtpFour, @NonNull EditText etOtpOne,
      @NonNull EditText etOtpThree, @NonNull EditText etOtpTwo, @NonNull ImageView ivBack,
      @NonNull LinearLayout layLoading, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull TextView resendText,
      @NonNull MaterialCardView rlEditOtp, @NonNull MaterialCardView rlEditOtpFour,
      @NonNull MaterialCardView rlEditOtpThree, @NonNull MaterialCardView rlEditOtpTwo,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeBack,
      @NonNull TextView tvSentOtp, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etOtpFour = etOtpFour;
    this.etOtpOne = etOtpOne;
    this.etOtpThree = etOtpThree;
    this.etOtpTwo = etOtpTwo;
    this.ivBack = ivBack;
    this.layLoading = layLoading;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.resendText = resendText;
    this.rlEditOtp = rlEditOtp;
    this.rlEditOtpFour = rlEditOtpFour;
    this.rlEditOtpThree = rlEditOtpThree;
    this.rlEditOtpTwo = rlEditOtpTwo;
    this.scrollView = scrollView;
    this.tvChangeBack = tvChangeBack;
    this.tvSentOtp = tvSentOtp;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added to parent
    // afterwards by addView, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first missing view. The
    // order here decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_resend_otp;
      LinearLayout btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      RelativeLayout btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.et_otp_four;
      // findChildViewById returns the view cast to the variable's type, so a view with this id
      // that is not an EditText fails with ClassCastException.
      EditText etOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (etOtpFour == null) {
        break missingId;
      }

      id = R.id.et_otp_one;
      EditText etOtpOne = ViewBindings.findChildViewById(rootView, id);
      if (etOtpOne == null) {
        break missingId;
      }

      id = R.id.et_otp_three;
      EditText etOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (etOtpThree == null) {
        break missingId;
      }

      id = R.id.et_otp_two;
      EditText etOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (etOtpTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      // main is not looked up, and this cast throws ClassCastException if the layout's root is not
      // a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      // This id is written in camel case, unlike most ids here. It must match the layout exactly,
      // or this check fails.
      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.resend_text;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp;
      MaterialCardView rlEditOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtp == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_four;
      MaterialCardView rlEditOtpFour = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpFour == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_three;
      MaterialCardView rlEditOtpThree = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpThree == null) {
        break missingId;
      }

      id = R.id.rl_edit_otp_two;
      MaterialCardView rlEditOtpTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditOtpTwo == null) {
        break missingId;
      }

      // The scroll container is found like the other children. Its contents are also looked up
      // directly from the root, not through this view.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_back;
      TextView tvChangeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBack == null) {
        break missingId;
      }

      id = R.id.tv_sent_otp;
      TextView tvSentOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvSentOtp == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all nineteen looked-up views were
      // found.
      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      return new ActivityOtpBinding((RelativeLayout) rootView, btnResendOtp, btnVerifyOtp,
          etOtpFour, etOtpOne, etOtpThree, etOtpTwo, ivBack, layLoading, main, progressBarLoading,
          resendText, rlEditOtp, rlEditOtpFour, rlEditOtpThree, rlEditOtpTwo, scrollView,
          tvChangeBack, tvSentOtp, txtErrorMsg);
    }
    // Worked case: if the first nine lookups succeed but resend_text is missing, id holds
    // R.id.resend_text, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
