/*
 * Gives typed access to the views of the item_market_type layout, whose root is a CardView. Either
 * inflate method builds the layout and calls bind. bind requires clickText and then playIcon under
 * the root, and throws naming the first one absent; otherwise it builds the binding. The parent
 * field is the root itself.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * View binding for the item_market_type layout.
 * It holds a label and a play icon.
 */
public final class ItemMarketTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView playIcon;

  private ItemMarketTypeBinding(@NonNull CardView rootView, @NonNull TextView clickText,
      @NonNull CardView parent, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.parent = parent;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind. parent may be null only when attachToParent is
    // false, since addView is otherwise called on it.
    View root = inflater.inflate(R.layout.item_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clickText;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      // Taken by cast without a lookup, so it never triggers the missing-view error; id still
      // holds R.id.clickText until the playIcon step.
      CardView parent = (CardView) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      return new ItemMarketTypeBinding((CardView) rootView, clickText, parent, playIcon);
    }
    // If playIcon is absent, id holds R.id.playIcon here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
