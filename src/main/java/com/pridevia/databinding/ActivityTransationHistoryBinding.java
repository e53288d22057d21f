/*
 * Holds typed references to the views of the activity_transation_history layout, including a
 * nested binding for its toolbar. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the toolbar view with
 * NavigationToolbarBasicBinding.bind, and passes everything to the private constructor. The first
 * lookup that returns null ends the search, and bind throws with that view's resource name, so no
 * instance is built while a required view is missing. All fields are final and set once.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityTransationHistoryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object as the public field main.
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
   * Not found by id. bind fills it with the root view cast to RelativeLayout, so it aliases
   * rootView.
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
  public final RecyclerView recyclerViewTransaction;

  /**
   * Holds a nested binding object rather than the toolbar view itself. bind builds it from the
   * view found under the toolbar id.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvContestJoin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWinning;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Typed as plain View, so any view class carrying the view_divider id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityTransationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layoutRecordNotFound,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewTransaction,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvBonus, @NonNull TextView tvContestJoin, @NonNull TextView tvMessage,
      @NonNull TextView tvTransfer, @NonNull TextView tvWinning, @NonNull TextView tvWithdraw,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layoutRecordNotFound = layoutRecordNotFound;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvBonus = tvBonus;
    this.tvContestJoin = tvContestJoin;
    this.tvMessage = tvMessage;
    this.tvTransfer = tvTransfer;
    this.tvWinning = tvWinning;
    this.tvWithdraw = tvWithdraw;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the inflated layout and not the parent. The
    // parent only supplies layout params, and the view is added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_transation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransationHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it naming the
    // view that was not found.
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

      // No id is set for this step. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.recycler_view_transaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and checked for null first, so NavigationToolbarBasicBinding.bind
      // is only called with a view that exists.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_all;
      // The result is assigned to a TextView, so a view of another class carrying this id fails
      // with ClassCastException rather than the missing-view message.
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_contest_join;
      TextView tvContestJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvContestJoin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      TextView tvWinning = ViewBindings.findChildViewById(rootView, id);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityTransationHistoryBinding((RelativeLayout) rootView, layLoading,
          layoutRecordNotFound, lvHeader, main, mainLayout, progressBar, pullToRefresh,
          recyclerViewTransaction, binding_toolbar, tvAll, tvBonus, tvContestJoin, tvMessage,
          tvTransfer, tvWinning, tvWithdraw, viewDivider);
    }
    // Resolves the stored id to its resource name. For example, if lay_loading is present but
    // layout_record_not_found is absent, the message ends in a name of the form
    // package:id/layout_record_not_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
