/*
 * Binds the activity_add_bank_details layout. The inflate methods build it, and bind gathers each
 * required view under the root into a final field, throwing with the view's resource name when one
 * is absent. The root is reused as the main field, and the toolbar is exposed through its own
 * nested binding, so a built instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityAddBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final EditText etAccountBankName;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * The same object as rootView. bind takes it from the root instead of looking it up, so main and
   * getRoot() return the one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Private so that only bind, after all of its checks, can build an instance.
   */
  private ActivityAddBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull EditText etAccountBankName,
      @NonNull EditText etAccountHolderName, @NonNull EditText etAccountNumber,
      @NonNull EditText etIfscCode, @NonNull LinearLayout layLoading, @NonNull LinearLayout lvHeader,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBarLoading,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccountBankName = etAccountBankName;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNumber = etAccountNumber;
    this.etIfscCode = etIfscCode;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. Attaching is done by hand so that bind receives the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_bank_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // For example, if the view with R.id.et_account_number is absent, the three earlier lookups
    // succeed and id is left as R.id.et_account_number. The break skips the return, and the
    // message names et_account_number.
    missingId: {
      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account_bank_name;
      EditText etAccountBankName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountBankName == null) {
        break missingId;
      }

      id = R.id.et_account_holder_name;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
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

      // The root itself is main. findChildViewById searches only descendants, so it could never
      // return the root; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding, the type the toolbar field holds.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. rootView and main are passed as the same object.
      return new ActivityAddBankDetailsBinding((RelativeLayout) rootView, btnSubmit,
          etAccountBankName, etAccountHolderName, etAccountNumber, etIfscCode, layLoading, lvHeader,
          main, progressBarLoading, binding_toolbar, txtErrorMsg);
    }
    // Converts the last attempted ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
