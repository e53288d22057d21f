/*
 * Binds the activity_keypad layout, whose LinearLayout root holds twenty TextViews in ten pairs;
 * each digit name is paired with a view of the same name plus "amount". bind checks each child in
 * turn and builds the instance only when all twenty are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. The two inflate overloads only
 * inflate the layout and then defer to bind, so the same check runs whichever entry point a caller
 * uses. No field here is a nested binding and none aliases the root, so getRoot is the only way to
 * reach the root.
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

public final class ActivityKeypadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView eightamount;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView fiveamount;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView fouramount;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView nineamount;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView oneamount;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView sevenamount;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView sixamount;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView threeamount;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView twoamount;

  @NonNull
  public final TextView zero;

  @NonNull
  public final TextView zeroamount;

  /**
   * Private and reached only from bind after every lookup has returned non-null, so none of the
   * twenty public fields is null.
   */
  private ActivityKeypadBinding(@NonNull LinearLayout rootView, @NonNull TextView eight,
      @NonNull TextView eightamount, @NonNull TextView five, @NonNull TextView fiveamount,
      @NonNull TextView four, @NonNull TextView fouramount, @NonNull TextView nine,
      @NonNull TextView nineamount, @NonNull TextView one, @NonNull TextView oneamount,
      @NonNull TextView seven, @NonNull TextView sevenamount, @NonNull TextView six,
      @NonNull TextView sixamount, @NonNull TextView three, @NonNull TextView threeamount,
      @NonNull TextView two, @NonNull TextView twoamount, @NonNull TextView zero,
      @NonNull TextView zeroamount) {
    this.rootView = rootView;
    this.eight = eight;
    this.eightamount = eightamount;
    this.five = five;
    this.fiveamount = fiveamount;
    this.four = four;
    this.fouramount = fouramount;
    this.nine = nine;
    this.nineamount = nineamount;
    this.one = one;
    this.oneamount = oneamount;
    this.seven = seven;
    this.sevenamount = sevenamount;
    this.six = six;
    this.sixamount = sixamount;
    this.three = three;
    this.threeamount = threeamount;
    this.two = two;
    this.twoamount = twoamount;
    this.zero = zero;
    this.zeroamount = zeroamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same View that was passed to bind or produced by inflate, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done explicitly below and only
    // on request.
    View root = inflater.inflate(R.layout.activity_keypad, parent, false);
    // When this is true, parent must be non-null; otherwise addView throws a NullPointerException
    // before any child lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeypadBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so after a break it still holds the ID that was absent.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Only the first absent
    // ID in the lookup order is reported, even when several views are missing.
    missingId: {
      // Lookups run in alphabetical field order (eight, five, four, nine, one, seven, six, three,
      // two, zero), not numeric order, and each amount view is checked right after its digit. With
      // both one and two absent the error names one; with eight and zero absent it names eight.
      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eightamount;
      TextView eightamount = ViewBindings.findChildViewById(rootView, id);
      if (eightamount == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fiveamount;
      TextView fiveamount = ViewBindings.findChildViewById(rootView, id);
      if (fiveamount == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fouramount;
      TextView fouramount = ViewBindings.findChildViewById(rootView, id);
      if (fouramount == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.nineamount;
      TextView nineamount = ViewBindings.findChildViewById(rootView, id);
      if (nineamount == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneamount;
      TextView oneamount = ViewBindings.findChildViewById(rootView, id);
      if (oneamount == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sevenamount;
      TextView sevenamount = ViewBindings.findChildViewById(rootView, id);
      if (sevenamount == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sixamount;
      TextView sixamount = ViewBindings.findChildViewById(rootView, id);
      if (sixamount == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threeamount;
      TextView threeamount = ViewBindings.findChildViewById(rootView, id);
      if (threeamount == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoamount;
      TextView twoamount = ViewBindings.findChildViewById(rootView, id);
      if (twoamount == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // The last check: once it passes, all twenty views exist and the return below is reached.
      id = R.id.zeroamount;
      TextView zeroamount = ViewBindings.findChildViewById(rootView, id);
      if (zeroamount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new ActivityKeypadBinding((LinearLayout) rootView, eight, eightamount, five,
          fiveamount, four, fouramount, nine, nineamount, one, oneamount, seven, sevenamount, six,
          sixamount, three, threeamount, two, twoamount, zero, zeroamount);
    }
    // Turns the numeric ID into a readable name such as "com.pridevia:id/zeroamount" so the
    // exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
