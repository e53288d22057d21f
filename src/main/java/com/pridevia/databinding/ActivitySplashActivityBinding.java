/*
 * Gives typed access to the one required child of the activity_splash_activity layout. The inflate
 * methods inflate that layout and hand its root to bind, which finds the logg_splash ImageView and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * A view binding for the layout resource: {@code activity_splash_activity.xml}.
 */
public final class ActivitySplashActivityBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final RelativeLayout rootView;

  /**
   * This field is never null in an instance from bind, which is the only caller of the private
   * constructor.
   */
  public final ImageView loggSplash;

  private ActivitySplashActivityBinding(RelativeLayout rootView, ImageView loggSplash) {
    this.rootView = rootView;
    this.loggSplash = loggSplash;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attaching left to addView, the inflated root itself is returned; parent, if non-null,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashActivityBinding bind(View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.logg_splash;
      ImageView loggSplash = ViewBindings.findChildViewById(rootView, id);
      if (loggSplash == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ActivitySplashActivityBinding((RelativeLayout) rootView, loggSplash);
    }
    // This point is reachable only through the single break above, so id is always
    // R.id.logg_splash here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
