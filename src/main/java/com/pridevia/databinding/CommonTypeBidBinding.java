/*
 * Binds R.layout.common_type_bid, a LinearLayout root holding an EditText, a MaterialCardView and
 * a Spinner. inflate creates the tree and delegates to bind, which finds the three children in
 * order and throws a NullPointerException naming the first absent id.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pridevia.R;

public final class CommonTypeBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final MaterialCardView rlEditMobile;

  /**
   * This class sets no adapter or listener on the Spinner; its entries and selection handling come
   * from elsewhere.
   */
  @NonNull
  public final Spinner spinnerState;

  private CommonTypeBidBinding(@NonNull LinearLayout rootView, @NonNull EditText etDate,
      @NonNull MaterialCardView rlEditMobile, @NonNull Spinner spinnerState) {
    this.rootView = rootView;
    this.etDate = etDate;
    this.rlEditMobile = rlEditMobile;
    this.spinnerState = spinnerState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTypeBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTypeBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams during inflation; attaching to it is done by the
    // addView below, only when asked.
    View root = inflater.inflate(R.layout.common_type_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTypeBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_date;
      EditText etDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.rl_edit_mobile;
      MaterialCardView rlEditMobile = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      // The cast needs an android.widget.Spinner here; a view of another class under this id
      // throws ClassCastException instead of the missing-view exception.
      Spinner spinnerState = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      // The root is cast here, with no lookup, so a non-LinearLayout root fails only after all
      // three lookups.
      return new CommonTypeBidBinding((LinearLayout) rootView, etDate, rlEditMobile, spinnerState);
    }
    // id still holds the lookup that failed; for example R.id.rl_edit_mobile when et_date was
    // found and rl_edit_mobile was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
