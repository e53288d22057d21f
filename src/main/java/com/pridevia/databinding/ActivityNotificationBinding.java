/*
 * Binds the views of the activity_notification layout to typed fields, including loading,
 * empty-result, progress, pull-to-refresh and list views. The inflate methods inflate the layout
 * and pass its root to bind, and callers may also call bind directly on an inflated root. bind
 * checks ten children in a fixed order and turns the included toolbar into a nested binding. The
 * first id it cannot find stops the lookup and is reported in a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layoutRecordNotFound;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewNotification;

  /**
   * A nested binding built by passing the toolbar view found under the root to
   * NavigationToolbarBasicBinding.bind.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Declared as a LinearLayout, so the layout must declare this id with a compatible type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvMessage;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layoutRecordNotFound,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewNotification,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout tvMessage) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layoutRecordNotFound = layoutRecordNotFound;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewNotification = recyclerViewNotification;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand
    // afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so any break out of this labeled block exits with id
    // naming the failing view. The order of lookups decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.layout_record_not_found;
      LinearLayout layoutRecordNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordNotFound == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // The root is cast without a search, so the layout's top element must be a RelativeLayout or
      // a ClassCastException is thrown.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_notification;
      RecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing toolbar is already caught above, so the nested bind only ever receives a
      // non-null view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tvMessage;
      LinearLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, layLoading,
          layoutRecordNotFound, lvHeader, main, mainLayout, progressBar, pullToRefresh,
          recyclerViewNotification, binding_toolbar, tvMessage);
    }
    // Worked case: if lay_loading is found but layout_record_not_found is not, id still holds the
    // second id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
