/*
 * Holds typed references to every widget of the activity_bid layout, so callers reach each view
 * without repeated id lookups. Callers either use inflate, which inflates the layout and hands its
 * root to bind, or call bind directly on a root that is already inflated. bind resolves each
 * required child id in a fixed order and wraps four included sub-layouts in their own binding
 * types. The object is built only after every lookup succeeds; the first id that cannot be found
 * ends the call with a NullPointerException naming that resource.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * Implements ViewBinding so that getRoot exposes the top RelativeLayout. The constructor is
 * private, so instances come only from bind, directly or through inflate, and every public field
 * is final and set exactly once.
 */
public final class ActivityBidBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same RelativeLayout here and in the public main field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteClosePanaView;

  @NonNull
  public final AutoCompleteTextView autoCompleteOpenPanaView;

  @NonNull
  public final AutoCompleteTextView autoCompletePanaView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView bidcount;

  /**
   * Nested binding over an included view rather than a plain widget; views inside that include are
   * reached through this object's own fields.
   */
  @NonNull
  public final CommonDataBidBinding biddetail;

  @NonNull
  public final LinearLayout btnAddCash;

  @NonNull
  public final CheckBox checkboxDp;

  @NonNull
  public final CheckBox checkboxSp;

  @NonNull
  public final CheckBox checkboxTp;

  @NonNull
  public final LinearLayout closedigitlayout;

  @NonNull
  public final EditText closeetDigit;

  @NonNull
  public final LinearLayout closepaanalayout;

  /**
   * Nested binding for another included view, created from the view found under the dateandtype
   * id.
   */
  @NonNull
  public final CommonTypeBidBinding dateandtype;

  @NonNull
  public final TextView digitTextChange;

  @NonNull
  public final LinearLayout digitlayout;

  @NonNull
  public final LinearLayout easymainlayout;

  @NonNull
  public final EditText etDigit;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final LinearLayout jodilayout;

  @NonNull
  public final LinearLayout lvData;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvMode;

  @NonNull
  public final LinearLayout lvType;

  /**
   * Not found by id: bind casts the root view itself into this field, so main and getRoot() are
   * always the same object.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Nested binding built from the view found under the modetype id.
   */
  @NonNull
  public final CommonTabBidBinding modetype;

  @NonNull
  public final RadioGroup oddevengroup;

  @NonNull
  public final LinearLayout oddevenselection;

  @NonNull
  public final LinearLayout openpaanalayout;

  @NonNull
  public final LinearLayout paanalayout;

  @NonNull
  public final RadioButton radioEvenDigit;

  @NonNull
  public final RadioButton radioOddDigit;

  @NonNull
  public final RecyclerView recyclerViewSpecial;

  @NonNull
  public final LinearLayout spdptp;

  @NonNull
  public final LinearLayout speciallayout;

  @NonNull
  public final TextView submitbidinlist;

  @NonNull
  public final TextView textDp;

  @NonNull
  public final TextView textSp;

  @NonNull
  public final TextView textTp;

  /**
   * Nested binding built from the view found under the toolbar id, giving access to that include's
   * views.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final LinearLayout totalamount;

  @NonNull
  public final TextView totalamountbottom;

  @NonNull
  public final LinearLayout totalbidpoint;

  private ActivityBidBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteClosePanaView,
      @NonNull AutoCompleteTextView autoCompleteOpenPanaView,
      @NonNull AutoCompleteTextView autoCompletePanaView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull TextView bidcount,
      @NonNull CommonDataBidBinding biddetail, @NonNull LinearLayout btnAddCash,
      @NonNull CheckBox checkboxDp, @NonNull CheckBox checkboxSp, @NonNull CheckBox checkboxTp,
      @NonNull LinearLayout closedigitlayout, @NonNull EditText closeetDigit,
      @NonNull LinearLayout closepaanalayout, @NonNull CommonTypeBidBinding dateandtype,
      @NonNull TextView digitTextChange, @NonNull LinearLayout digitlayout,
      @NonNull LinearLayout easymainlayout, @NonNull EditText etDigit, @NonNull EditText etPoints,
      @NonNull LinearLayout jodilayout, @NonNull LinearLayout lvData,
      @NonNull LinearLayout lvHeader, @NonNull LinearLayout lvMode, @NonNull LinearLayout lvType,
      @NonNull RelativeLayout main, @NonNull CommonTabBidBinding modetype,
      @NonNull RadioGroup oddevengroup, @NonNull LinearLayout oddevenselection,
      @NonNull LinearLayout openpaanalayout, @NonNull LinearLayout paanalayout,
      @NonNull RadioButton radioEvenDigit, @NonNull RadioButton radioOddDigit,
      @NonNull RecyclerView recyclerViewSpecial, @NonNull LinearLayout spdptp,
      @NonNull LinearLayout speciallayout, @NonNull TextView submitbidinlist,
      @NonNull TextView textDp, @NonNull TextView textSp, @NonNull TextView textTp,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout totalamount,
      @NonNull TextView totalamountbottom, @NonNull LinearLayout totalbidpoint) {
    // Plain field copies; order has no effect because nothing here reads the fields back.
    this.rootView = rootView;
    this.autoCompleteClosePanaView = autoCompleteClosePanaView;
    this.autoCompleteOpenPanaView = autoCompleteOpenPanaView;
    this.autoCompletePanaView = autoCompletePanaView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bidcount = bidcount;
    this.biddetail = biddetail;
    this.btnAddCash = btnAddCash;
    this.checkboxDp = checkboxDp;
    this.checkboxSp = checkboxSp;
    this.checkboxTp = checkboxTp;
    this.closedigitlayout = closedigitlayout;
    this.closeetDigit = closeetDigit;
    this.closepaanalayout = closepaanalayout;
    this.dateandtype = dateandtype;
    this.digitTextChange = digitTextChange;
    this.digitlayout = digitlayout;
    this.easymainlayout = easymainlayout;
    this.etDigit = etDigit;
    this.etPoints = etPoints;
    this.jodilayout = jodilayout;
    this.lvData = lvData;
    this.lvHeader = lvHeader;
    this.lvMode = lvMode;
    this.lvType = lvType;
    this.main = main;
    this.modetype = modetype;
    this.oddevengroup = oddevengroup;
    this.oddevenselection = oddevenselection;
    this.openpaanalayout = openpaanalayout;
    this.paanalayout = paanalayout;
    this.radioEvenDigit = radioEvenDigit;
    this.radioOddDigit = radioOddDigit;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.spdptp = spdptp;
    this.speciallayout = speciallayout;
    this.submitbidinlist = submitbidinlist;
    this.textDp = textDp;
    this.textSp = textSp;
    this.textTp = textTp;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.totalamountbottom = totalamountbottom;
    this.totalbidpoint = totalbidpoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is what a caller passes to setContentView or
    // adds to its own container.
    return rootView;
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; without a parent, the inflater has no container
    // against which to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and attaches by hand afterwards. LayoutInflater
    // returns the parent when it attaches itself, so this keeps root pointing at the layout's own
    // top view. Passing true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind on the inflated root, so attached and detached bindings are resolved
    // the same way.
    return bind(root);
  }

  /**
   * Expects the root of an activity_bid tree, which must be a RelativeLayout. If it is some other
   * type, the cast in the body throws ClassCastException, and that error is not turned into the
   * missing-id message.
   */
  @NonNull
  public static ActivityBidBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is left only by a break or by the return at its end. Falling out of it
    // therefore always means a lookup failed, and id then holds the id of that lookup.
    missingId: {
      // Lookups run top to bottom, so when several views are missing only the first is reported.
      // For example, if both checkbox_dp and toolbar are absent, the message names checkbox_dp
      // because it is checked earlier.
      id = R.id.autoCompleteClosePanaView;
      // findChildViewById searches the descendants of rootView for the id. The generic result is
      // cast to the declared variable type, so a view of the wrong class under this id throws
      // ClassCastException here rather than returning null.
      AutoCompleteTextView autoCompleteClosePanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteClosePanaView == null) {
        break missingId;
      }

      id = R.id.autoCompleteOpenPanaView;
      AutoCompleteTextView autoCompleteOpenPanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteOpenPanaView == null) {
        break missingId;
      }

      id = R.id.autoCompletePanaView;
      AutoCompleteTextView autoCompletePanaView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePanaView == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.bidcount;
      TextView bidcount = ViewBindings.findChildViewById(rootView, id);
      if (bidcount == null) {
        break missingId;
      }

      id = R.id.biddetail;
      View biddetail = ViewBindings.findChildViewById(rootView, id);
      if (biddetail == null) {
        break missingId;
      }
      // Only the found include view is passed on, so CommonDataBidBinding resolves its inner ids
      // within that subtree and not across the whole screen.
      CommonDataBidBinding binding_biddetail = CommonDataBidBinding.bind(biddetail);

      // Ids written in snake case become camelCase fields, as here, where R.id.btn_add_cash is
      // stored as btnAddCash.
      id = R.id.btn_add_cash;
      LinearLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.checkbox_dp;
      CheckBox checkboxDp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDp == null) {
        break missingId;
      }

      id = R.id.checkbox_sp;
      CheckBox checkboxSp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSp == null) {
        break missingId;
      }

      id = R.id.checkbox_tp;
      CheckBox checkboxTp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTp == null) {
        break missingId;
      }

      id = R.id.closedigitlayout;
      LinearLayout closedigitlayout = ViewBindings.findChildViewById(rootView, id);
      if (closedigitlayout == null) {
        break missingId;
      }

      id = R.id.closeet_digit;
      EditText closeetDigit = ViewBindings.findChildViewById(rootView, id);
      if (closeetDigit == null) {
        break missingId;
      }

      id = R.id.closepaanalayout;
      LinearLayout closepaanalayout = ViewBindings.findChildViewById(rootView, id);
      if (closepaanalayout == null) {
        break missingId;
      }

      id = R.id.dateandtype;
      View dateandtype = ViewBindings.findChildViewById(rootView, id);
      if (dateandtype == null) {
        break missingId;
      }
      // Same pattern as biddetail: the found view must be non-null before its own binding is
      // created from it.
      CommonTypeBidBinding binding_dateandtype = CommonTypeBidBinding.bind(dateandtype);

      id = R.id.digitTextChange;
      TextView digitTextChange = ViewBindings.findChildViewById(rootView, id);
      if (digitTextChange == null) {
        break missingId;
      }

      id = R.id.digitlayout;
      LinearLayout digitlayout = ViewBindings.findChildViewById(rootView, id);
      if (digitlayout == null) {
        break missingId;
      }

      id = R.id.easymainlayout;
      LinearLayout easymainlayout = ViewBindings.findChildViewById(rootView, id);
      if (easymainlayout == null) {
        break missingId;
      }

      // et_digit and et_points are separate EditText fields, stored as etDigit and etPoints.
      id = R.id.et_digit;
      EditText etDigit = ViewBindings.findChildViewById(rootView, id);
      if (etDigit == null) {
        break missingId;
      }

      id = R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.jodilayout;
      LinearLayout jodilayout = ViewBindings.findChildViewById(rootView, id);
      if (jodilayout == null) {
        break missingId;
      }

      id = R.id.lv_data;
      LinearLayout lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      id = R.id.lv_mode;
      LinearLayout lvMode = ViewBindings.findChildViewById(rootView, id);
      if (lvMode == null) {
        break missingId;
      }

      id = R.id.lv_type;
      LinearLayout lvType = ViewBindings.findChildViewById(rootView, id);
      if (lvType == null) {
        break missingId;
      }

      // This step changes neither id nor the missing-id path; it reuses rootView instead of
      // searching, because the root is not its own child.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.modetype;
      View modetype = ViewBindings.findChildViewById(rootView, id);
      if (modetype == null) {
        break missingId;
      }
      // Third nested binding, created from the view found under the modetype id.
      CommonTabBidBinding binding_modetype = CommonTabBidBinding.bind(modetype);

      // Looked up as a RadioGroup; radio_even_digit and radio_odd_digit are then looked up
      // separately from the same root, not through this group.
      id = R.id.oddevengroup;
      RadioGroup oddevengroup = ViewBindings.findChildViewById(rootView, id);
      if (oddevengroup == null) {
        break missingId;
      }

      id = R.id.oddevenselection;
      LinearLayout oddevenselection = ViewBindings.findChildViewById(rootView, id);
      if (oddevenselection == null) {
        break missingId;
      }

      id = R.id.openpaanalayout;
      LinearLayout openpaanalayout = ViewBindings.findChildViewById(rootView, id);
      if (openpaanalayout == null) {
        break missingId;
      }

      id = R.id.paanalayout;
      LinearLayout paanalayout = ViewBindings.findChildViewById(rootView, id);
      if (paanalayout == null) {
        break missingId;
      }

      id = R.id.radio_even_digit;
      RadioButton radioEvenDigit = ViewBindings.findChildViewById(rootView, id);
      if (radioEvenDigit == null) {
        break missingId;
      }

      id = R.id.radio_odd_digit;
      RadioButton radioOddDigit = ViewBindings.findChildViewById(rootView, id);
      if (radioOddDigit == null) {
        break missingId;
      }

      id = R.id.recycler_view_special;
      // RecyclerView comes from the androidx library, so the layout must declare this id with a
      // class assignable to androidx.recyclerview.widget.RecyclerView.
      RecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.spdptp;
      LinearLayout spdptp = ViewBindings.findChildViewById(rootView, id);
      if (spdptp == null) {
        break missingId;
      }

      id = R.id.speciallayout;
      LinearLayout speciallayout = ViewBindings.findChildViewById(rootView, id);
      if (speciallayout == null) {
        break missingId;
      }

      id = R.id.submitbidinlist;
      TextView submitbidinlist = ViewBindings.findChildViewById(rootView, id);
      if (submitbidinlist == null) {
        break missingId;
      }

      id = R.id.text_dp;
      TextView textDp = ViewBindings.findChildViewById(rootView, id);
      if (textDp == null) {
        break missingId;
      }

      id = R.id.text_sp;
      TextView textSp = ViewBindings.findChildViewById(rootView, id);
      if (textSp == null) {
        break missingId;
      }

      id = R.id.text_tp;
      TextView textTp = ViewBindings.findChildViewById(rootView, id);
      if (textTp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last nested binding; the toolbar include is bound from its own view just like the other
      // three.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.totalamount;
      LinearLayout totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount == null) {
        break missingId;
      }

      id = R.id.totalamountbottom;
      TextView totalamountbottom = ViewBindings.findChildViewById(rootView, id);
      if (totalamountbottom == null) {
        break missingId;
      }

      // Final lookup; if it succeeds, control reaches the constructor call and the method returns
      // normally.
      id = R.id.totalbidpoint;
      LinearLayout totalbidpoint = ViewBindings.findChildViewById(rootView, id);
      if (totalbidpoint == null) {
        break missingId;
      }

      // Reached only when every lookup above has produced a view. The nested bindings, not their
      // raw views, are passed in the include positions, and rootView is cast again here for the
      // root field.
      return new ActivityBidBinding((RelativeLayout) rootView, autoCompleteClosePanaView,
          autoCompleteOpenPanaView, autoCompletePanaView, autoCompleteTextView, bidcount,
          binding_biddetail, btnAddCash, checkboxDp, checkboxSp, checkboxTp,
          closedigitlayout, closeetDigit, closepaanalayout, binding_dateandtype, digitTextChange,
          digitlayout, easymainlayout, etDigit, etPoints, jodilayout, lvData, lvHeader, lvMode,
          lvType, main, binding_modetype, oddevengroup, oddevenselection, openpaanalayout,
          paanalayout, radioEvenDigit, radioOddDigit, recyclerViewSpecial, spdptp, speciallayout,
          submitbidinlist, textDp, textSp, textTp, binding_toolbar, totalamount, totalamountbottom,
          totalbidpoint);
    }
    // getResourceName turns the numeric id into readable package:type/entry form, so a missing
    // et_points view gives a name ending in id/et_points instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding whose
    // @NonNull fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
