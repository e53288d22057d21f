/*
 * Binds the app-bar layout R.layout.app_bar_main: a CoordinatorLayout root, a LinearLayout found
 * by id and an included home toolbar wrapped in its own NavigationToolbarHomeBinding. inflate
 * builds the tree and delegates to bind, which looks up both children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutHomeToolbar;

  /**
   * A nested binding object for the included toolbar layout, so views inside it are reached
   * through its fields rather than through this class.
   */
  @NonNull
  public final NavigationToolbarHomeBinding toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutHomeToolbar, @NonNull NavigationToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.layoutHomeToolbar = layoutHomeToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_home_toolbar;
      LinearLayout layoutHomeToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to the nested binding, which does its own lookups
      // inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarHomeBinding binding_toolbar = NavigationToolbarHomeBinding.bind(toolbar);

      return new AppBarMainBinding((CoordinatorLayout) rootView, layoutHomeToolbar,
          binding_toolbar);
    }
    // Reached only through a break, with id left at the lookup that failed: layout_home_toolbar if
    // the first, toolbar if the second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
