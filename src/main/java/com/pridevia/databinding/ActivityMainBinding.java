/*
 * Binds the activity_main layout, finding direct views and two included sub-layouts beneath a
 * RelativeLayout root. For app_bar_main and drawer_layout, bind finds the container view and
 * passes it to the matching binding class's own bind, storing that nested binding instead of the
 * raw view. As in the other screens, the first missing ID ends binding with a NullPointerException
 * that names it.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.pridevia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view found under app_bar_main; its inner views are reached through this
   * object rather than through a plain View field.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * Also a nested binding, built from the view with ID drawer_layout, and distinct from the drawer
   * field, which holds the DrawerLayout with ID drawer.
   */
  @NonNull
  public final NavigationDrawerBarBinding drawerLayout;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull BottomNavigationView bottomNavigation,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawer,
      @NonNull NavigationDrawerBarBinding drawerLayout, @NonNull RelativeLayout main,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.main = main;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; it must be non-null when
   * attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Built before the later IDs are checked, so a failure further down discards it. Any
      // exception thrown inside this call propagates directly and does not pass through the
      // missingId error path.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      NavigationDrawerBarBinding binding_drawerLayout = NavigationDrawerBarBinding.bind(drawerLayout);

      // main is the root itself; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and main refer to the same view.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_appBarMain, bottomNavigation,
          container, drawer, binding_drawerLayout, main, navigationView);
    }
    // id still holds the ID whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
