/*
 * Declares typed references to the image, text and container views of the navigation_toolbar_home
 * layout as a data-binding class. The static inflate and bind methods delegate to ViewDataBinding
 * and DataBindingUtil, which inflate or map the layout and return an instance of a concrete
 * subclass. The class itself is abstract and holds no binding logic. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every path ends in one of the deprecated
 * Object-taking variants.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridevia.R;

/**
 * Abstract, and its constructor is protected, so instances come only from a subclass that supplies
 * every view, as the Impl in this package does from its bindings array.
 */
public abstract class NavigationToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLanguage;

  /**
   * ivLogo is typed TextView, not ImageView, so code using it must go through text APIs.
   */
  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout layoutRightData;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout rlWallet;

  @NonNull
  public final TextView tvNotificationData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView walletBalance;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given and are not null-checked here.
   */
  protected NavigationToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLanguage, TextView ivLogo, ImageView ivNotification, ImageView ivWallet,
      LinearLayout layoutRightData, ImageView menu, RelativeLayout rlLanguage,
      RelativeLayout rlNotification, RelativeLayout rlToolbar, LinearLayout rlWallet,
      TextView tvNotificationData, TextView txtTitle, TextView walletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.ivWallet = ivWallet;
    this.layoutRightData = layoutRightData;
    this.menu = menu;
    this.rlLanguage = rlLanguage;
    this.rlNotification = rlNotification;
    this.rlToolbar = rlToolbar;
    this.rlWallet = rlWallet;
    this.tvNotificationData = tvNotificationData;
    this.txtTitle = txtTitle;
    this.walletBalance = walletBalance;
  }

  @NonNull
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates navigation_toolbar_home through DataBindingUtil and returns the
    // binding for its root, so the result is a subclass instance rather than this abstract type.
    return ViewDataBinding.<NavigationToolbarHomeBinding>inflateInternal(inflater, R.layout.navigation_toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationToolbarHomeBinding>inflateInternal(inflater, R.layout.navigation_toolbar_home, null, false, component);
  }

  public static NavigationToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @Deprecated
  public static NavigationToolbarHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here selecting a NavigationToolbarHomeBinding
    // subclass for view.
    return (NavigationToolbarHomeBinding)bind(component, view, R.layout.navigation_toolbar_home);
  }
}
