/*
 * Binds the activity_more layout: five RelativeLayout rows (how_to_play, legal, privacy_policy,
 * referral_policy, terms_condition), a header, an inner LinearLayout and a toolbar bound through
 * NavigationToolbarBasicBinding. inflate creates the tree and delegates to bind, which searches
 * each ID in order and throws a NullPointerException naming the first one it cannot find. getRoot
 * exposes the RelativeLayout root, which is also stored as main.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final RelativeLayout legal;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  /**
   * Unlike in the market screens, main_layout here is a LinearLayout; the lookup's type is taken
   * from the variable it is assigned to, so the view in the layout must match or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout referralPolicy;

  @NonNull
  public final RelativeLayout termsCondition;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.toolbar.
   */
  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  private ActivityMoreBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout howToPlay,
      @NonNull RelativeLayout legal, @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout referralPolicy, @NonNull RelativeLayout termsCondition,
      @NonNull NavigationToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.howToPlay = howToPlay;
    this.legal = legal;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.privacyPolicy = privacyPolicy;
    this.referralPolicy = referralPolicy;
    this.termsCondition = termsCondition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation; with attachToParent true
   * it must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error thrown below.
    int id;
    // Rows are searched in this order, so if both legal and privacy_policy are missing, the error
    // names legal and privacy_policy is never looked up.
    missingId: {
      id = R.id.how_to_play;
      RelativeLayout howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.legal;
      RelativeLayout legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // main is the root itself, taken by cast with no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.referral_policy;
      RelativeLayout referralPolicy = ViewBindings.findChildViewById(rootView, id);
      if (referralPolicy == null) {
        break missingId;
      }

      id = R.id.terms_condition;
      RelativeLayout termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind propagates as is and never reaches the
      // missingId error below.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      return new ActivityMoreBinding((RelativeLayout) rootView, howToPlay, legal, lvHeader, main,
          mainLayout, privacyPolicy, referralPolicy, termsCondition, binding_toolbar);
    }
    // Looks up the resource name of the ID stored in id when the block was left, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
