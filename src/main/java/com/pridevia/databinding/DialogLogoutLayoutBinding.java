/*
 * Binds R.layout.dialog_logout_layout, a LinearLayout root with four TextViews: two named as yes
 * and no buttons and two text fields. inflate builds the tree and calls bind, which checks all
 * four in order and throws a NullPointerException naming the first missing id; on success the
 * private constructor stores them in final fields.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class DialogLogoutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button; this class attaches no click listener, so whoever uses the binding
   * must.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtDialog;

  private DialogLogoutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull TextView txtAlert, @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtAlert = txtAlert;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btn_no, btn_yes, txt_alert, txt_dialog, and that order decides
      // which id is reported when several are missing.
      id = R.id.btn_no;
      TextView btnNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // All four were found, so the object is built; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogLogoutLayoutBinding((LinearLayout) rootView, btnNo, btnYes, txtAlert,
          txtDialog);
    }
    // With btn_no present and btn_yes absent, id is R.id.btn_yes here and the other two are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
