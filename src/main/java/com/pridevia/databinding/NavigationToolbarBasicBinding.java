package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridevia.R;

/**
 * Abstract data-binding base for R.layout.navigation_toolbar_basic. The inflate and bind methods
 * ask the data-binding library for the concrete implementation registered for that layout.
 */
public abstract class NavigationToolbarBasicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  protected NavigationToolbarBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgBack, TextView txtTitle, View viewDivider) {
    // _localFieldCount is the number of observable fields the binding tracks. The superclass sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationToolbarBasicBinding>inflateInternal(inflater, R.layout.navigation_toolbar_basic, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @NonNull
  @Deprecated
  public static NavigationToolbarBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationToolbarBasicBinding>inflateInternal(inflater, R.layout.navigation_toolbar_basic, null, false, component);
  }

  public static NavigationToolbarBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is therefore not
   * recommended for use in your application.
   */
  @Deprecated
  public static NavigationToolbarBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must be the one the view was inflated from. Otherwise the library cannot match
    // the view to this binding.
    return (NavigationToolbarBasicBinding)bind(component, view, R.layout.navigation_toolbar_basic);
  }
}
