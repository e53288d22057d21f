/*
 * Holds typed references to the views of the activity_withdraw_history layout, including a nested
 * toolbar binding. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * every required child by id in a fixed order, wraps the toolbar view in
 * NavigationToolbarBasicBinding, and calls the private constructor. The first missing child stops
 * the search, and bind throws with its resource name. All fields are final and point into the
 * inflated tree.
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

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot, and the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layoutRecordNotFound;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Not found by id. bind assigns the root view cast to RelativeLayout, so it aliases rootView.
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
  public final RecyclerView recyclerViewWithdrawHistory;

  /**
   * Holds the binding built from the view under the toolbar id, not that view itself.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  /**
   * Typed LinearLayout, so the layout's view with the tvMessage id must be a LinearLayout for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout tvMessage;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every required lookup returned non-null.
   */
  private ActivityWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layoutRecordNotFound,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RecyclerView recyclerViewWithdrawHistory,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout tvMessage,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layoutRecordNotFound = layoutRecordNotFound;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewWithdrawHistory = recyclerViewWithdrawHistory;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's top view rather than parent.
    // parent only shapes the layout params, and the view is added below when asked.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before looking up, so breaking out of this labeled block leaves id
    // naming the missing view.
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

      // No id is set for this cast. A root of another class throws ClassCastException, not the
      // missing-view message.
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

      id = R.id.recycler_view_withdrawHistory;
      RecyclerView recyclerViewWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked for null before NavigationToolbarBasicBinding.bind runs, so that call only gets an
      // existing view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tvMessage;
      // The lookup result is assigned to a LinearLayout, so a view of another class with this id
      // fails with ClassCastException instead.
      LinearLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityWithdrawHistoryBinding((RelativeLayout) rootView, layLoading,
          layoutRecordNotFound, lvHeader, main, mainLayout, progressBar, pullToRefresh,
          recyclerViewWithdrawHistory, binding_toolbar, tvMessage, viewDivider);
    }
    // For example, if every view through toolbar is found but tvMessage is absent, the message
    // ends in a name of the form package:id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
