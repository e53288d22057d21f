/*
 * Holds typed references to the views of the activity_chart_rate layout. The inflate overloads
 * create the tree and pass its root to bind. bind checks each required id in order, wraps the
 * included toolbar, and builds the instance. It throws NullPointerException with the name of the
 * first missing id.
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

public final class ActivityChartRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  /**
   * Unlike main, which is the root, this is a child RelativeLayout found under the main_layout id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as RecyclerView, so the view with this id must be one, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewChartrate;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityChartRateBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityChartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root. Attaching by hand
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartRateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id in lookup order is the one reported. For example, if progressBar is
    // missing, id holds R.id.progressBar when the block exits, even if recycler_view_chartrate is
    // also absent.
    missingId: {
      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // main is the root itself; a root of another type fails at this cast.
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
      // The toolbar binding is built last, just before the constructor runs.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      return new ActivityChartRateBinding((RelativeLayout) rootView, lvHeader, main, mainLayout,
          progressBar, recyclerViewChartrate, binding_toolbar);
    }
    // The message joins the fixed prefix with the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
