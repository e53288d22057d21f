/*
 * Keeps references to the views of the listview_withdraw_history layout: a CardView root and
 * fourteen TextViews. inflate builds the layout and passes it to bind. bind finds the fourteen
 * TextViews by id in the order their fields are declared and takes the root itself as parent. The
 * private constructor stores all fifteen references plus the root in final fields. If any id is
 * absent, no binding is created and the thrown message names the first absent one.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ListviewWithdrawHistoryBinding implements ViewBinding {
  /**
   * This is the same CardView as the public parent field, since bind passes the root view for
   * both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView acNoValue;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView debitAmount;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView ifscValue;

  @NonNull
  public final TextView mode;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  /**
   * This is the only view not found by id. bind assigns it by casting the root view.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView via;

  @NonNull
  public final TextView viaValue;

  /**
   * The argument order must match the order of the call in bind, because every parameter except
   * rootView and parent is a TextView. Swapping two of them would still compile but bind the wrong
   * views.
   */
  private ListviewWithdrawHistoryBinding(@NonNull CardView rootView, @NonNull TextView acNo,
      @NonNull TextView acNoValue, @NonNull TextView bankName, @NonNull TextView bankNameValue,
      @NonNull TextView dateTime, @NonNull TextView debitAmount, @NonNull TextView ifsc,
      @NonNull TextView ifscValue, @NonNull TextView mode, @NonNull TextView modeValue,
      @NonNull TextView name, @NonNull TextView nameValue, @NonNull CardView parent,
      @NonNull TextView via, @NonNull TextView viaValue) {
    this.rootView = rootView;
    this.acNo = acNo;
    this.acNoValue = acNoValue;
    this.bankName = bankName;
    this.bankNameValue = bankNameValue;
    this.dateTime = dateTime;
    this.debitAmount = debitAmount;
    this.ifsc = ifsc;
    this.ifscValue = ifscValue;
    this.mode = mode;
    this.modeValue = modeValue;
    this.name = name;
    this.nameValue = nameValue;
    this.parent = parent;
    this.via = via;
    this.viaValue = viaValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done separately below. That
    // means attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listview_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewWithdrawHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen sequential lookups share this one exit. Whichever comes back null first breaks out
    // with id still set to its own id.
    missingId: {
      // The first lookup, so if ac_no is missing, none of the other thirteen are searched.
      id = R.id.ac_no;
      TextView acNo = ViewBindings.findChildViewById(rootView, id);
      if (acNo == null) {
        break missingId;
      }

      id = R.id.ac_no_value;
      TextView acNoValue = ViewBindings.findChildViewById(rootView, id);
      if (acNoValue == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.debit_amount;
      TextView debitAmount = ViewBindings.findChildViewById(rootView, id);
      if (debitAmount == null) {
        break missingId;
      }

      id = R.id.ifsc;
      TextView ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.ifsc_value;
      TextView ifscValue = ViewBindings.findChildViewById(rootView, id);
      if (ifscValue == null) {
        break missingId;
      }

      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.mode_value;
      TextView modeValue = ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // The cast comes after the twelve lookups before it have succeeded. A root that is not a
      // CardView throws ClassCastException here, before via and via_value are checked.
      CardView parent = (CardView) rootView;

      id = R.id.via;
      TextView via = ViewBindings.findChildViewById(rootView, id);
      if (via == null) {
        break missingId;
      }

      id = R.id.via_value;
      TextView viaValue = ViewBindings.findChildViewById(rootView, id);
      if (viaValue == null) {
        break missingId;
      }

      // rootView and parent receive the same cast root, so getRoot() and the parent field return
      // one object.
      return new ListviewWithdrawHistoryBinding((CardView) rootView, acNo, acNoValue, bankName,
          bankNameValue, dateTime, debitAmount, ifsc, ifscValue, mode, modeValue, name, nameValue,
          parent, via, viaValue);
    }
    // For example, if only via_value is missing, all thirteen earlier lookups and the cast
    // succeed, id equals R.id.via_value, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
