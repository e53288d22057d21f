/*
 * Holds typed references to the views of the activity_bulk layout, so callers find each view once.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required id in a fixed order, wraps every included layout in its own binding class, and passes
 * the results to the private constructor. A missing id stops binding with a NullPointerException
 * naming that id, so an instance that is returned has every field set. The RelativeLayout root is
 * exposed both by getRoot and by the main field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityBulkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addbutton;

  @NonNull
  public final TextView bidcount;

  /**
   * Binding for an included layout, not a plain view; the views inside it are reached through this
   * object's own fields.
   */
  @NonNull
  public final CommonDataBidBinding biddetail;

  @NonNull
  public final LinearLayout btnAddCash;

  @NonNull
  public final LinearLayout bulkdigit;

  @NonNull
  public final CommonTypeBidBinding dateandtype;

  @NonNull
  public final BulkDigitLayoutBinding digitlaypana;

  @NonNull
  public final LinearLayout easymainlayout;

  @NonNull
  public final EditText etPoints;

  @NonNull
  public final LinearLayout keypaddata;

  /**
   * Wraps the included view found under the keypaddatalay id; bind builds it with
   * ActivityKeypadBinding.bind as soon as that view is found.
   */
  @NonNull
  public final ActivityKeypadBinding keypaddatalay;

  @NonNull
  public final LinearLayout lvData;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout lvType;

  /**
   * Same object as rootView, not a child: bind sets it by casting the root instead of looking up
   * an id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView submitbidinlist;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final LinearLayout totalamount;

  @NonNull
  public final TextView totalamountbottom;

  @NonNull
  public final LinearLayout totalbidpoint;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the constructor stores its
   * arguments without checking them.
   */
  private ActivityBulkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addbutton,
      @NonNull TextView bidcount, @NonNull CommonDataBidBinding biddetail,
      @NonNull LinearLayout btnAddCash, @NonNull LinearLayout bulkdigit,
      @NonNull CommonTypeBidBinding dateandtype, @NonNull BulkDigitLayoutBinding digitlaypana,
      @NonNull LinearLayout easymainlayout, @NonNull EditText etPoints,
      @NonNull LinearLayout keypaddata, @NonNull ActivityKeypadBinding keypaddatalay,
      @NonNull LinearLayout lvData, @NonNull LinearLayout lvHeader, @NonNull LinearLayout lvType,
      @NonNull RelativeLayout main, @NonNull TextView submitbidinlist,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull LinearLayout totalamount,
      @NonNull TextView totalamountbottom, @NonNull LinearLayout totalbidpoint) {
    this.rootView = rootView;
    this.addbutton = addbutton;
    this.bidcount = bidcount;
    this.biddetail = biddetail;
    this.btnAddCash = btnAddCash;
    this.bulkdigit = bulkdigit;
    this.dateandtype = dateandtype;
    this.digitlaypana = digitlaypana;
    this.easymainlayout = easymainlayout;
    this.etPoints = etPoints;
    this.keypaddata = keypaddata;
    this.keypaddatalay = keypaddatalay;
    this.lvData = lvData;
    this.lvHeader = lvHeader;
    this.lvType = lvType;
    this.main = main;
    this.submitbidinlist = submitbidinlist;
    this.toolbar = toolbar;
    this.totalamount = totalamount;
    this.totalamountbottom = totalamountbottom;
    this.totalbidpoint = totalbidpoint;
  }

  /**
   * Returns the top of the inflated tree, which is the same instance as main.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching. Attaching is done by hand below, so the inflated root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This can still throw if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id listed below. Otherwise a missing id
   * raises NullPointerException, and a root of another type fails at the cast to RelativeLayout.
   */
  @NonNull
  public static ActivityBulkBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order, so only the first absent one is reported. For example, if
    // addbutton and bidcount exist but biddetail does not, id holds R.id.biddetail when the break
    // leaves this block.
    missingId: {
      id = R.id.addbutton;
      LinearLayout addbutton = ViewBindings.findChildViewById(rootView, id);
      if (addbutton == null) {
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
      // The included root is wrapped at once, so any failure in CommonDataBidBinding.bind happens
      // before the ids below are looked up.
      CommonDataBidBinding binding_biddetail = CommonDataBidBinding.bind(biddetail);

      id = R.id.btn_add_cash;
      LinearLayout btnAddCash = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCash == null) {
        break missingId;
      }

      id = R.id.bulkdigit;
      LinearLayout bulkdigit = ViewBindings.findChildViewById(rootView, id);
      if (bulkdigit == null) {
        break missingId;
      }

      id = R.id.dateandtype;
      View dateandtype = ViewBindings.findChildViewById(rootView, id);
      if (dateandtype == null) {
        break missingId;
      }
      CommonTypeBidBinding binding_dateandtype = CommonTypeBidBinding.bind(dateandtype);

      id = R.id.digitlaypana;
      View digitlaypana = ViewBindings.findChildViewById(rootView, id);
      if (digitlaypana == null) {
        break missingId;
      }
      BulkDigitLayoutBinding binding_digitlaypana = BulkDigitLayoutBinding.bind(digitlaypana);

      id = R.id.easymainlayout;
      LinearLayout easymainlayout = ViewBindings.findChildViewById(rootView, id);
      if (easymainlayout == null) {
        break missingId;
      }

      id = R.id.et_points;
      EditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.keypaddata;
      LinearLayout keypaddata = ViewBindings.findChildViewById(rootView, id);
      if (keypaddata == null) {
        break missingId;
      }

      id = R.id.keypaddatalay;
      View keypaddatalay = ViewBindings.findChildViewById(rootView, id);
      if (keypaddatalay == null) {
        break missingId;
      }
      ActivityKeypadBinding binding_keypaddatalay = ActivityKeypadBinding.bind(keypaddatalay);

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

      id = R.id.lv_type;
      LinearLayout lvType = ViewBindings.findChildViewById(rootView, id);
      if (lvType == null) {
        break missingId;
      }

      // No lookup is needed here because main is the root itself. A root that is not a
      // RelativeLayout fails at this cast with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.submitbidinlist;
      TextView submitbidinlist = ViewBindings.findChildViewById(rootView, id);
      if (submitbidinlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.totalbidpoint;
      LinearLayout totalbidpoint = ViewBindings.findChildViewById(rootView, id);
      if (totalbidpoint == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and main hold the same object.
      return new ActivityBulkBinding((RelativeLayout) rootView, addbutton, bidcount, binding_biddetail,
          btnAddCash, bulkdigit, binding_dateandtype, binding_digitlaypana, easymainlayout,
          etPoints, keypaddata, binding_keypaddatalay, lvData, lvHeader, lvType, main,
          submitbidinlist, binding_toolbar, totalamount, totalamountbottom, totalbidpoint);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns that
    // number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
