/*
 * Binds R.layout.bulk_digit_layout, a LinearLayout root holding ten TextViews whose ids are named
 * for the digits zero to nine. Fields, constructor parameters and lookups all follow the
 * alphabetical order of those names (eight, five, four, nine, one, seven, six, three, two, zero),
 * not numeric order, so code that wants the views by digit has to map them itself. bind checks all
 * ten before anything is built, and inflate is a wrapper that creates the tree and then calls
 * bind.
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

public final class BulkDigitLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives callers LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eightlay;

  @NonNull
  public final TextView fivelay;

  @NonNull
  public final TextView fourlay;

  @NonNull
  public final TextView ninelay;

  @NonNull
  public final TextView onelay;

  @NonNull
  public final TextView sevenlay;

  @NonNull
  public final TextView sixlay;

  @NonNull
  public final TextView threelay;

  @NonNull
  public final TextView twolay;

  @NonNull
  public final TextView zerolay;

  /**
   * Argument order must match the call at the end of bind; all ten are TextViews, so swapping two
   * still compiles but binds each field to the wrong view.
   */
  private BulkDigitLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView eightlay,
      @NonNull TextView fivelay, @NonNull TextView fourlay, @NonNull TextView ninelay,
      @NonNull TextView onelay, @NonNull TextView sevenlay, @NonNull TextView sixlay,
      @NonNull TextView threelay, @NonNull TextView twolay, @NonNull TextView zerolay) {
    this.rootView = rootView;
    this.eightlay = eightlay;
    this.fivelay = fivelay;
    this.fourlay = fourlay;
    this.ninelay = ninelay;
    this.onelay = onelay;
    this.sevenlay = sevenlay;
    this.sixlay = sixlay;
    this.threelay = threelay;
    this.twolay = twolay;
    this.zerolay = zerolay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulkDigitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulkDigitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added below, and a null
    // parent then makes addView throw.
    View root = inflater.inflate(R.layout.bulk_digit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulkDigitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the first eight lookups succeed and twolay is absent, the block exits with id equal to
    // R.id.twolay, and zerolay is never looked up.
    missingId: {
      id = R.id.eightlay;
      TextView eightlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eightlay == null) {
        break missingId;
      }

      id = R.id.fivelay;
      TextView fivelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fivelay == null) {
        break missingId;
      }

      id = R.id.fourlay;
      TextView fourlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourlay == null) {
        break missingId;
      }

      id = R.id.ninelay;
      TextView ninelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninelay == null) {
        break missingId;
      }

      id = R.id.onelay;
      TextView onelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onelay == null) {
        break missingId;
      }

      id = R.id.sevenlay;
      TextView sevenlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sevenlay == null) {
        break missingId;
      }

      id = R.id.sixlay;
      TextView sixlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixlay == null) {
        break missingId;
      }

      id = R.id.threelay;
      TextView threelay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (threelay == null) {
        break missingId;
      }

      id = R.id.twolay;
      TextView twolay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twolay == null) {
        break missingId;
      }

      id = R.id.zerolay;
      TextView zerolay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zerolay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all ten lookups have passed.
      return new BulkDigitLayoutBinding((LinearLayout) rootView, eightlay, fivelay, fourlay,
          ninelay, onelay, sevenlay, sixlay, threelay, twolay, zerolay);
    }
    // Only reached when a lookup came back null; the resource name of that id makes up the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
