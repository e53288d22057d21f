/*
 * Holds typed references to the views of the activity_change_password layout. The inflate
 * overloads build the tree and pass its root to bind. bind checks each required id in order, wraps
 * the included toolbar in its own binding, and then calls the private constructor. A missing id
 * ends binding with a NullPointerException that names the id, so a returned instance has every
 * field set.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnReset;

  /**
   * Typed as CardView, so the view with this id must be a CardView, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView downloadFantasyApp;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etTransactionPin;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * The root view itself, the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding of the included toolbar layout rather than the raw view.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Called only from bind once every view has been found, so it needs no null checks.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnReset, @NonNull CardView downloadFantasyApp,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etTransactionPin,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.downloadFantasyApp = downloadFantasyApp;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etTransactionPin = etTransactionPin;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root, not the parent, is returned and bound. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first absent id wins. For example, if et_new_password is
    // missing, the break comes once et_confirm_password has passed, and the message names
    // et_new_password even if later ids are missing too.
    missingId: {
      id = R.id.btn_reset;
      RelativeLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.download_fantasy_app;
      CardView downloadFantasyApp = ViewBindings.findChildViewById(rootView, id);
      if (downloadFantasyApp == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_transaction_pin;
      EditText etTransactionPin = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionPin == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Assigned by casting the root, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last view checked, so a failure inside
      // NavigationToolbarBasicBinding.bind happens only after every other id here has been found.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnReset,
          downloadFantasyApp, etConfirmPassword, etNewPassword, etOldPassword, etTransactionPin,
          lvHeader, main, mainLayout, scrollView, binding_toolbar);
    }
    // id holds the id of the failed lookup, and getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
