/*
 * Binds R.layout.common_tab_bid, a LinearLayout root holding two TextViews named easymode and
 * specialmode. inflate builds the tree and calls bind, which checks both views in that order and
 * throws a NullPointerException naming the first missing one.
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

public final class CommonTabBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView; this class adds no click or selection handling, which is left to the code
   * using the binding.
   */
  @NonNull
  public final TextView easymode;

  @NonNull
  public final TextView specialmode;

  private CommonTabBidBinding(@NonNull LinearLayout rootView, @NonNull TextView easymode,
      @NonNull TextView specialmode) {
    this.rootView = rootView;
    this.easymode = easymode;
    this.specialmode = specialmode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the branch below adds the root itself, and a null
    // parent then makes addView throw.
    View root = inflater.inflate(R.layout.common_tab_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabBidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.easymode;
      TextView easymode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (easymode == null) {
        break missingId;
      }

      id = R.id.specialmode;
      TextView specialmode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialmode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field can be null.
      return new CommonTabBidBinding((LinearLayout) rootView, easymode, specialmode);
    }
    // If easymode is missing, specialmode is never looked up and the message names easymode alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
