/*
 * Keeps direct references to the views of the item_mybid layout: a CardView root and six TextViews
 * found by id. The inflate methods build the layout and pass the new tree to bind. bind looks up
 * each view by id and hands them all to the private constructor. After that the final fields stay
 * tied to that one view tree.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ItemMybidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bestOfLuckTextView;

  @NonNull
  public final TextView digitTextView;

  @NonNull
  public final TextView gameTypeTextView;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView transactionTextView;

  private ItemMybidBinding(@NonNull CardView rootView, @NonNull TextView bestOfLuckTextView,
      @NonNull TextView digitTextView, @NonNull TextView gameTypeTextView,
      @NonNull CardView parent, @NonNull TextView pointsTextView, @NonNull TextView titleTextView,
      @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.bestOfLuckTextView = bestOfLuckTextView;
    this.digitTextView = digitTextView;
    this.gameTypeTextView = gameTypeTextView;
    this.parent = parent;
    this.pointsTextView = pointsTextView;
    this.titleTextView = titleTextView;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMybidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMybidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching happens
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mybid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMybidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skips the return and falls through to the throw
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.bestOfLuckTextView;
      TextView bestOfLuckTextView = ViewBindings.findChildViewById(rootView, id);
      if (bestOfLuckTextView == null) {
        break missingId;
      }

      id = R.id.digitTextView;
      TextView digitTextView = ViewBindings.findChildViewById(rootView, id);
      if (digitTextView == null) {
        break missingId;
      }

      id = R.id.gameTypeTextView;
      TextView gameTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a CardView. It is reached only
      // after the first three lookups succeed.
      CardView parent = (CardView) rootView;

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      return new ItemMybidBinding((CardView) rootView, bestOfLuckTextView, digitTextView,
          gameTypeTextView, parent, pointsTextView, titleTextView, transactionTextView);
    }
    // For example, if digitTextView is absent, id still holds R.id.digitTextView, so the message
    // names that entry and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
