/*
 * Holds typed references to the views of the activity_wallet layout, including a nested toolbar
 * binding. Both inflate overloads create the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, builds the toolbar binding from its view, and calls the
 * private constructor. A missing child ends the search with an exception naming its id, so a
 * returned instance has every field filled.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. This layout binding has no separate field aliasing
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnWithdrawMoney;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final CardView layAddCash;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding built in bind from the view under the toolbar id, not the raw view.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final RelativeLayout transactionHistory;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWinningAmount;

  @NonNull
  public final RelativeLayout withdrawHistory;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * lookups have succeeded.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnWithdrawMoney, @NonNull RelativeLayout help,
      @NonNull CardView layAddCash, @NonNull LinearLayout lvHeader,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull RelativeLayout transactionHistory,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvWinningAmount,
      @NonNull RelativeLayout withdrawHistory) {
    this.rootView = rootView;
    this.btnWithdrawMoney = btnWithdrawMoney;
    this.help = help;
    this.layAddCash = layAddCash;
    this.lvHeader = lvHeader;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transactionHistory = transactionHistory;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWinningAmount = tvWinningAmount;
    this.withdrawHistory = withdrawHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is detached and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view. Passing parent still
    // gives it fitting layout params, and it is added below only when asked.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Storing id before each lookup lets a break out of this block report exactly which view was
    // missing.
    missingId: {
      id = R.id.btn_withdraw_money;
      CardView btnWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.help;
      RelativeLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.lay_add_cash;
      CardView layAddCash = ViewBindings.findChildViewById(rootView, id);
      if (layAddCash == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar's presence is checked before NavigationToolbarBasicBinding.bind is called, so
      // that call always receives a non-null view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.transaction_history;
      RelativeLayout transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_winning_amount;
      TextView tvWinningAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_history;
      RelativeLayout withdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistory == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all the lookups have succeeded.
      return new ActivityWalletBinding((RelativeLayout) rootView, btnWithdrawMoney, help, layAddCash,
          lvHeader, mainLayout, scrollView, binding_toolbar, transactionHistory, tvTotalAmount,
          tvWinningAmount, withdrawHistory);
    }
    // Maps the stored id to its resource name. Because btn_withdraw_money is looked up first, the
    // message names only that view when it and later views are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
