/*
 * Gives typed access to the views of the item_bid_detail layout, whose top view is a LinearLayout.
 * The inflate methods create that layout and pass its root to bind. bind checks each required
 * child by id in order and throws on the first one missing; otherwise it hands all references to
 * the private constructor. The marketlist field is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * View binding for the item_bid_detail layout.
 */
public final class ItemBidDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digit;

  @NonNull
  public final LinearLayout marketlist;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final TextView type;

  /**
   * Stores the references bind collected; rootView and marketlist arrive as the same view.
   */
  private ItemBidDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView digit,
      @NonNull LinearLayout marketlist, @NonNull CardView parent, @NonNull TextView point,
      @NonNull LinearLayout privacyPolicy, @NonNull ImageView trash, @NonNull TextView type) {
    this.rootView = rootView;
    this.digit = digit;
    this.marketlist = marketlist;
    this.parent = parent;
    this.point = point;
    this.privacyPolicy = privacyPolicy;
    this.trash = trash;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so the returned view is the layout root bind
    // expects. parent must be non-null when attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_bid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id, so this step cannot raise
      // the missing-view error. A root that is not a LinearLayout throws ClassCastException here
      // instead.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemBidDetailBinding((LinearLayout) rootView, digit, marketlist, parent, point,
          privacyPolicy, trash, type);
    }
    // If only trash is absent, id still holds R.id.trash, so the message names trash even though
    // digit, parent, point and privacy_policy were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
