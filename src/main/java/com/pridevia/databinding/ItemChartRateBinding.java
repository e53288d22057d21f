/*
 * Gives typed access to the views of the item_chart_rate layout, whose root is a LinearLayout. The
 * inflate methods create the layout and then call bind. bind finds chart_game, chart_value and
 * privacy_policy by id in that order and throws naming the first one absent; otherwise it builds
 * the binding. marketlist is the root itself, taken by cast.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * View binding for the item_chart_rate layout.
 */
public final class ItemChartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartGame;

  @NonNull
  public final TextView chartValue;

  @NonNull
  public final LinearLayout marketlist;

  /**
   * Unlike the field of the same name in ItemBidDetailBinding, this privacyPolicy is a
   * RelativeLayout, so the layout's privacy_policy view must be that type or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout privacyPolicy;

  private ItemChartRateBinding(@NonNull LinearLayout rootView, @NonNull TextView chartGame,
      @NonNull TextView chartValue, @NonNull LinearLayout marketlist,
      @NonNull RelativeLayout privacyPolicy) {
    this.rootView = rootView;
    this.chartGame = chartGame;
    this.chartValue = chartValue;
    this.marketlist = marketlist;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout root for bind, while a supplied parent
    // still shapes its layout parameters. Attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.chart_game;
      TextView chartGame = ViewBindings.findChildViewById(rootView, id);
      if (chartGame == null) {
        break missingId;
      }

      id = R.id.chart_value;
      TextView chartValue = ViewBindings.findChildViewById(rootView, id);
      if (chartValue == null) {
        break missingId;
      }

      // No id is set for this step, so a later failure reports privacy_policy, not marketlist.
      LinearLayout marketlist = (LinearLayout) rootView;

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      return new ItemChartRateBinding((LinearLayout) rootView, chartGame, chartValue, marketlist,
          privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
