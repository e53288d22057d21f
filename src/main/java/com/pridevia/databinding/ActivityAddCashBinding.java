/*
 * Binds the activity_add_cash layout into typed fields. The inflate methods build the layout and
 * call bind, which looks up each required view under the root in a fixed order and hands them to
 * the private constructor. The root is reused as main and the toolbar is wrapped in its own
 * binding. The first view not found ends binding with an exception naming it, so no instance is
 * created with a missing field.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pridevia.R;

public final class ActivityAddCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAddCash;

  @NonNull
  public final EditText etAddCash;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Refers to the same view as rootView, since bind fills it from the root.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Typed as MaterialCardView, so the view under this ID must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView rlEditAddCash;

  @NonNull
  public final TextView rupee100;

  @NonNull
  public final TextView rupee1000;

  @NonNull
  public final TextView rupee200;

  @NonNull
  public final TextView rupee500;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityAddCashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAddCash, @NonNull EditText etAddCash,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull MaterialCardView rlEditAddCash, @NonNull TextView rupee100,
      @NonNull TextView rupee1000, @NonNull TextView rupee200, @NonNull TextView rupee500,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.btnAddCash = btnAddCash;
    this.etAddCash = etAddCash;
    this.lvHeader = lvHeader;
    this.main = main;
    this.rlEditAddCash = rlEditAddCash;
    this.rupee100 = rupee100;
    this.rupee1000 = rupee1000;
    this.rupee200 = rupee200;
    this.rupee500 = rupee500;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching happens by hand below so that bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_add_cash, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // For example, if rupee200 is missing, the lookups for btn_add_cash through rupee1000 succeed
    // and id is R.id.rupee200 when the break runs. The exception names rupee200, and rupee500 and
    // toolbar are never looked up.
    missingId: {
      id = R.id.btn_add_cash;
      RelativeLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.et_add_cash;
      EditText etAddCash = ViewBindings.findChildViewById(rootView, id);
      if (etAddCash == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_edit_add_cash;
      MaterialCardView rlEditAddCash = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddCash == null) {
        break missingId;
      }

      id = R.id.rupee100;
      TextView rupee100 = ViewBindings.findChildViewById(rootView, id);
      if (rupee100 == null) {
        break missingId;
      }

      id = R.id.rupee1000;
      TextView rupee1000 = ViewBindings.findChildViewById(rootView, id);
      if (rupee1000 == null) {
        break missingId;
      }

      id = R.id.rupee200;
      TextView rupee200 = ViewBindings.findChildViewById(rootView, id);
      if (rupee200 == null) {
        break missingId;
      }

      id = R.id.rupee500;
      TextView rupee500 = ViewBindings.findChildViewById(rootView, id);
      if (rupee500 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding that the toolbar field stores in place of the raw view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      // Reached only when no lookup broke out of the block above.
      return new ActivityAddCashBinding((RelativeLayout) rootView, btnAddCash, etAddCash, lvHeader,
          main, rlEditAddCash, rupee100, rupee1000, rupee200, rupee500, binding_toolbar);
    }
    // Maps the ID that failed to its resource name so the message names the view as in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
