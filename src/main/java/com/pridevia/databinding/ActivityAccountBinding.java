/*
 * Gives typed, non-null references to each view in the activity_account layout that has an ID, so
 * callers can use fields instead of repeated findViewById calls. Callers start with one of the
 * inflate methods, which build the layout and hand its root to bind. Callers can also call bind
 * directly on a view that already holds this layout. bind looks up each required view under the
 * root in a fixed order, wraps the toolbar in its own binding, and passes all the results to the
 * private constructor. A built instance therefore never has a missing field, and the first view
 * that is absent stops binding with an exception naming its ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the root to RelativeLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bankaccount;

  @NonNull
  public final TextView bankholder;

  @NonNull
  public final RelativeLayout btnChange;

  @NonNull
  public final CardView btnLogout;

  @NonNull
  public final RelativeLayout btnVerify;

  @NonNull
  public final TextView btntextverify;

  @NonNull
  public final RelativeLayout changePassword;

  @NonNull
  public final CardView changebank;

  @NonNull
  public final RelativeLayout chooseLanguage;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final LinearLayout layNameEmail;

  @NonNull
  public final CardView layoutVerifyAccount;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout shareEarn;

  /**
   * A nested binding for the toolbar rather than a plain view; the toolbar's children are reached
   * through its fields.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView tvContestsBid;

  @NonNull
  public final TextView tvContestsWin;

  @NonNull
  public final TextView tvTotalReferEarn;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * references are stored as given.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankaccount,
      @NonNull TextView bankholder, @NonNull RelativeLayout btnChange,
      @NonNull CardView btnLogout, @NonNull RelativeLayout btnVerify,
      @NonNull TextView btntextverify, @NonNull RelativeLayout changePassword,
      @NonNull CardView changebank, @NonNull RelativeLayout chooseLanguage,
      @NonNull RoundedImageView ivProfile, @NonNull LinearLayout layEdit,
      @NonNull LinearLayout layNameEmail, @NonNull CardView layoutVerifyAccount,
      @NonNull LinearLayout lvHeader, @NonNull LinearLayout mainLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout shareEarn,
      @NonNull NavigationToolbarBasicBinding toolbar, @NonNull TextView tvContestsBid,
      @NonNull TextView tvContestsWin, @NonNull TextView tvTotalReferEarn,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bankaccount = bankaccount;
    this.bankholder = bankholder;
    this.btnChange = btnChange;
    this.btnLogout = btnLogout;
    this.btnVerify = btnVerify;
    this.btntextverify = btntextverify;
    this.changePassword = changePassword;
    this.changebank = changebank;
    this.chooseLanguage = chooseLanguage;
    this.ivProfile = ivProfile;
    this.layEdit = layEdit;
    this.layNameEmail = layNameEmail;
    this.layoutVerifyAccount = layoutVerifyAccount;
    this.lvHeader = lvHeader;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.shareEarn = shareEarn;
    this.toolbar = toolbar;
    this.tvContestsBid = tvContestsBid;
    this.tvContestsWin = tvContestsWin;
    this.tvTotalReferEarn = tvTotalReferEarn;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to build layout
    // params from. Use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater uses parent only to build the
    // root's layout params. With true, the inflater would return the parent, and bind would then
    // be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere, as long as it is a RelativeLayout and
   * contains every view looked up below.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id always holds the ID of the lookup in progress, so when a break leaves this block the code
    // after it knows which view was missing. For example, if btn_verify is absent, the four
    // earlier lookups succeed and id is R.id.btn_verify at the break. The exception then names
    // btn_verify, and the later views are never looked up.
    missingId: {
      id = R.id.bankaccount;
      // findChildViewById searches the root's descendants, not the root itself. Its generic return
      // type is cast to the declared type, so a view of another type under this ID throws
      // ClassCastException.
      TextView bankaccount = ViewBindings.findChildViewById(rootView, id);
      if (bankaccount == null) {
        break missingId;
      }

      id = R.id.bankholder;
      TextView bankholder = ViewBindings.findChildViewById(rootView, id);
      if (bankholder == null) {
        break missingId;
      }

      id = R.id.btn_change;
      RelativeLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      CardView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      RelativeLayout btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btntextverify;
      TextView btntextverify = ViewBindings.findChildViewById(rootView, id);
      if (btntextverify == null) {
        break missingId;
      }

      id = R.id.change_password;
      RelativeLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changebank;
      CardView changebank = ViewBindings.findChildViewById(rootView, id);
      if (changebank == null) {
        break missingId;
      }

      id = R.id.choose_language;
      RelativeLayout chooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_name_email;
      LinearLayout layNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (layNameEmail == null) {
        break missingId;
      }

      id = R.id.layout_verify_account;
      CardView layoutVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyAccount == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // main_layout sits below the root in this layout, so it is looked up like the others rather
      // than taken from the root.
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

      id = R.id.share_earn;
      RelativeLayout shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Turns the toolbar view into the binding object that the constructor and the toolbar field
      // expect.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_contests_bid;
      TextView tvContestsBid = ViewBindings.findChildViewById(rootView, id);
      if (tvContestsBid == null) {
        break missingId;
      }

      id = R.id.tv_contests_win;
      TextView tvContestsWin = ViewBindings.findChildViewById(rootView, id);
      if (tvContestsWin == null) {
        break missingId;
      }

      id = R.id.tv_total_refer_earn;
      TextView tvTotalReferEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReferEarn == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAccountBinding((RelativeLayout) rootView, bankaccount, bankholder,
          btnChange, btnLogout, btnVerify, btntextverify, changePassword, changebank, chooseLanguage,
          ivProfile, layEdit, layNameEmail, layoutVerifyAccount, lvHeader, mainLayout, scrollView,
          shareEarn, binding_toolbar, tvContestsBid, tvContestsWin, tvTotalReferEarn, tvUserEmail,
          tvUserName);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/entry, so the
    // message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never receive a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
