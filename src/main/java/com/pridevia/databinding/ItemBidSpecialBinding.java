/*
 * Gives typed access to the views of the item_bid_special layout, whose root is a LinearLayout.
 * Either inflate method builds the layout and then calls bind. bind finds each required child by
 * id, stops with an exception at the first one absent, and otherwise passes every reference to the
 * private constructor. marketlist is the root view itself rather than a child.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * View binding for the item_bid_special layout.
 */
public final class ItemBidSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitnumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView headerdigit;

  @NonNull
  public final LinearLayout marketlist;

  @NonNull
  public final LinearLayout rlEditMobile;

  private ItemBidSpecialBinding(@NonNull LinearLayout rootView, @NonNull TextView digitnumber,
      @NonNull EditText etPhone, @NonNull TextView headerdigit, @NonNull LinearLayout marketlist,
      @NonNull LinearLayout rlEditMobile) {
    this.rootView = rootView;
    this.digitnumber = digitnumber;
    this.etPhone = etPhone;
    this.headerdigit = headerdigit;
    this.marketlist = marketlist;
    this.rlEditMobile = rlEditMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidSpecialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.digitnumber;
      TextView digitnumber = ViewBindings.findChildViewById(rootView, id);
      if (digitnumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.headerdigit;
      TextView headerdigit = ViewBindings.findChildViewById(rootView, id);
      if (headerdigit == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, so id still holds R.id.headerdigit here; the
      // next assignment replaces it before any further check can break.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.rl_edit_mobile;
      LinearLayout rlEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditMobile == null) {
        break missingId;
      }

      // rootView and marketlist both receive the same object.
      return new ItemBidSpecialBinding((LinearLayout) rootView, digitnumber, etPhone, headerdigit,
          marketlist, rlEditMobile);
    }
    // Names the first absent view in lookup order. If et_phone and rl_edit_mobile are both
    // missing, only et_phone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
