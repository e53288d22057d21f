/*
 * Binds the activity_market_list layout: a header, an inner main_layout, a progress bar, a
 * RecyclerView and a toolbar that is itself bound through NavigationToolbarBasicBinding. inflate
 * builds the tree and hands it to bind, which checks each ID in order and throws on the first one
 * missing.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityMarketListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewChartrate;

  /**
   * Nested binding for the included toolbar; the view found under R.id.toolbar is wrapped rather
   * than stored directly.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityMarketListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewChartrate, @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.recyclerViewChartrate = recyclerViewChartrate;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout parameters during inflation; when attachToParent is true it
   * must be non-null, because addView is called on it afterwards.
   */
  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // main is the root itself, not a child: it is cast without a lookup, so a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_chartrate;
      RecyclerView recyclerViewChartrate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChartrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate directly rather than through the missingId
      // path.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      // Passes the root twice, once as rootView and once as main, so both fields hold the same
      // object.
      return new ActivityMarketListBinding((RelativeLayout) rootView, lvHeader, main, mainLayout,
          progressBar, recyclerViewChartrate, binding_toolbar);
    }
    // Converts the ID left in id by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
