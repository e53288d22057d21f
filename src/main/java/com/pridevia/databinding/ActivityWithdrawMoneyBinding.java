/*
 * Wraps the view tree of the withdraw-money layout in one object whose final fields point at its
 * cash input, bank-detail cards, buttons, balance text and header. Callers either use inflate,
 * which builds the tree from R.layout.activity_withdraw_money and hands it straight to bind, or
 * call bind on a tree they already have. bind looks each view up by id in a fixed order, casts it
 * to its field type and passes the results to the private constructor, so a finished object never
 * holds a null field. The toolbar field is a nested NavigationToolbarBasicBinding built from the
 * included view, not the view itself.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pridevia.R;

public final class ActivityWithdrawMoneyBinding implements ViewBinding {
  /**
   * The outermost view of the tree; getRoot returns it, and the public field main refers to the
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addbankdetal;

  @NonNull
  public final TextView bankaccount;

  @NonNull
  public final TextView bankholder;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final RelativeLayout btnChange;

  @NonNull
  public final RelativeLayout btnWithdrawNow;

  @NonNull
  public final CardView changebank;

  @NonNull
  public final EditText etWithdrawCash;

  @NonNull
  public final LinearLayout lvHeader;

  /**
   * Not looked up by id: bind fills it with the root view itself, so main and getRoot() are one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialCardView rlEditAddCash;

  /**
   * A binding for the included toolbar layout rather than a View; the views inside the toolbar are
   * reached through its own fields.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView userBalance;

  /**
   * Private, so instances come only from bind, which has already null-checked each view before
   * calling here.
   */
  private ActivityWithdrawMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addbankdetal, @NonNull TextView bankaccount, @NonNull TextView bankholder,
      @NonNull RelativeLayout btnAdd, @NonNull RelativeLayout btnChange,
      @NonNull RelativeLayout btnWithdrawNow, @NonNull CardView changebank,
      @NonNull EditText etWithdrawCash, @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull MaterialCardView rlEditAddCash, @NonNull NavigationToolbarBasicBinding toolbar,
      @NonNull TextView userBalance) {
    this.rootView = rootView;
    this.addbankdetal = addbankdetal;
    this.bankaccount = bankaccount;
    this.bankholder = bankholder;
    this.btnAdd = btnAdd;
    this.btnChange = btnChange;
    this.btnWithdrawNow = btnWithdrawNow;
    this.changebank = changebank;
    this.etWithdrawCash = etWithdrawCash;
    this.lvHeader = lvHeader;
    this.main = main;
    this.rlEditAddCash = rlEditAddCash;
    this.toolbar = toolbar;
    this.userBalance = userBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without LayoutParams from any
    // parent and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and does any attaching itself below; a non-null parent
    // still supplies LayoutParams for the root. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout missing one of the ids fails
    // here even after addView has added it.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still naming the
    // view that was not found, and only full success returns from inside.
    missingId: {
      id = R.id.addbankdetal;
      // The cast throws ClassCastException, not this method's NullPointerException, if the view
      // under this id has another type.
      CardView addbankdetal = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addbankdetal == null) {
        break missingId;
      }

      // If addbankdetal is found but bankaccount is not, id holds R.id.bankaccount at the break,
      // and the message names that resource.
      id = R.id.bankaccount;
      TextView bankaccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankaccount == null) {
        break missingId;
      }

      id = R.id.bankholder;
      TextView bankholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankholder == null) {
        break missingId;
      }

      id = R.id.btn_add;
      RelativeLayout btnAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_change;
      RelativeLayout btnChange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_now;
      RelativeLayout btnWithdrawNow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawNow == null) {
        break missingId;
      }

      id = R.id.changebank;
      CardView changebank = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (changebank == null) {
        break missingId;
      }

      id = R.id.et_withdraw_cash;
      EditText etWithdrawCash = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawCash == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // No lookup, so this step cannot fail except by ClassCastException when the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_edit_add_cash;
      MaterialCardView rlEditAddCash = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddCash == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it only serves as the root of the nested toolbar binding
      // made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a non-null view.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.user_balance;
      TextView userBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userBalance == null) {
        break missingId;
      }

      return new ActivityWithdrawMoneyBinding((RelativeLayout) rootView, addbankdetal, bankaccount,
          bankholder, btnAdd, btnChange, btnWithdrawNow, changebank, etWithdrawCash, lvHeader,
          main, rlEditAddCash, binding_toolbar, userBalance);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    // Since lookups run in order and stop at the first gap, only the first missing view is ever
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
