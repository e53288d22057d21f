/*
 * Gives typed access to the views of the item_market_home layout, whose root is a CardView. Both
 * inflate methods create that layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and throws naming the first one absent; otherwise it hands all references
 * to the private constructor. The parent field is the root CardView itself, so parent and getRoot
 * return the same object.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * View binding for the item_market_home layout.
 */
public final class ItemMarketHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final LinearLayout clicktomarket;

  @NonNull
  public final RelativeLayout layoutheader;

  @NonNull
  public final TextView marketNumbers;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView marketTime;

  @NonNull
  public final TextView marketname;

  /**
   * Refers to the same CardView as rootView; it is filled by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView viewchartim;

  /**
   * Private, so a binding exists only after bind has found every view; it stores each argument
   * unchanged.
   */
  private ItemMarketHomeBinding(@NonNull CardView rootView, @NonNull TextView clickText,
      @NonNull LinearLayout clicktomarket, @NonNull RelativeLayout layoutheader,
      @NonNull TextView marketNumbers, @NonNull TextView marketStatus, @NonNull TextView marketTime,
      @NonNull TextView marketname, @NonNull CardView parent, @NonNull ImageView playIcon,
      @NonNull ImageView viewchartim) {
    this.rootView = rootView;
    this.clickText = clickText;
    this.clicktomarket = clicktomarket;
    this.layoutheader = layoutheader;
    this.marketNumbers = marketNumbers;
    this.marketStatus = marketStatus;
    this.marketTime = marketTime;
    this.marketname = marketname;
    this.parent = parent;
    this.playIcon = playIcon;
    this.viewchartim = viewchartim;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the CardView root that bind casts. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_market_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each check breaks out at the first null lookup. If marketTime is absent, id holds
    // R.id.marketTime at the break, and marketname, playIcon and viewchartim are never searched.
    missingId: {
      id = R.id.clickText;
      TextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = R.id.clicktomarket;
      LinearLayout clicktomarket = ViewBindings.findChildViewById(rootView, id);
      if (clicktomarket == null) {
        break missingId;
      }

      id = R.id.layoutheader;
      RelativeLayout layoutheader = ViewBindings.findChildViewById(rootView, id);
      if (layoutheader == null) {
        break missingId;
      }

      id = R.id.marketNumbers;
      TextView marketNumbers = ViewBindings.findChildViewById(rootView, id);
      if (marketNumbers == null) {
        break missingId;
      }

      id = R.id.marketStatus;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.marketTime;
      TextView marketTime = ViewBindings.findChildViewById(rootView, id);
      if (marketTime == null) {
        break missingId;
      }

      id = R.id.marketname;
      TextView marketname = ViewBindings.findChildViewById(rootView, id);
      if (marketname == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root is the parent view. A root of another
      // type throws ClassCastException rather than the missing-view error.
      CardView parent = (CardView) rootView;

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.viewchartim;
      ImageView viewchartim = ViewBindings.findChildViewById(rootView, id);
      if (viewchartim == null) {
        break missingId;
      }

      return new ItemMarketHomeBinding((CardView) rootView, clickText, clicktomarket, layoutheader,
          marketNumbers, marketStatus, marketTime, marketname, parent, playIcon, viewchartim);
    }
    // getResourceName gives the readable package:type/entry name of the id that failed, which goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
