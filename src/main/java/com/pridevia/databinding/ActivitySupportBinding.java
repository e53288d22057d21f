/*
 * Holds typed references to the views of the activity_support layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called on a tree that already exists. bind looks up each required child
 * by id in a fixed order and hands the results to the private constructor. If any lookup returns
 * null, bind throws an exception naming that id, so a returned instance has every field set.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivitySupportBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. The same object is also exposed through the
   * public field main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lauoutLegal;

  @NonNull
  public final RelativeLayout lauoutPrivacyPolicy;

  @NonNull
  public final RelativeLayout lauoutReferralCode;

  @NonNull
  public final RelativeLayout lauoutSignup;

  @NonNull
  public final RelativeLayout lauoutTermsCondition;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final CardView layoutEmail;

  /**
   * Not looked up by id. bind stores the cast root view here, so this is the same RelativeLayout
   * as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnChat,
      @NonNull ImageView emailIcon, @NonNull ImageView ivBack, @NonNull RelativeLayout lauoutLegal,
      @NonNull RelativeLayout lauoutPrivacyPolicy, @NonNull RelativeLayout lauoutReferralCode,
      @NonNull RelativeLayout lauoutSignup, @NonNull RelativeLayout lauoutTermsCondition,
      @NonNull LinearLayout layoutBack, @NonNull CardView layoutEmail, @NonNull RelativeLayout main,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.emailIcon = emailIcon;
    this.ivBack = ivBack;
    this.lauoutLegal = lauoutLegal;
    this.lauoutPrivacyPolicy = lauoutPrivacyPolicy;
    this.lauoutReferralCode = lauoutReferralCode;
    this.lauoutSignup = lauoutSignup;
    this.lauoutTermsCondition = lauoutTermsCondition;
    this.layoutBack = layoutBack;
    this.layoutEmail = layoutEmail;
    this.main = main;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view below instead. Passing parent still
    // lets the inflater build layout params for it. It also keeps root pointing at the inflated
    // layout rather than at the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // labeled block, id still names the missing view, and control drops to the throw below.
    missingId: {
      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lauout_legal;
      RelativeLayout lauoutLegal = ViewBindings.findChildViewById(rootView, id);
      if (lauoutLegal == null) {
        break missingId;
      }

      id = R.id.lauout_privacy_policy;
      RelativeLayout lauoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lauoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lauout_referral_code;
      RelativeLayout lauoutReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lauoutReferralCode == null) {
        break missingId;
      }

      id = R.id.lauout_signup;
      RelativeLayout lauoutSignup = ViewBindings.findChildViewById(rootView, id);
      if (lauoutSignup == null) {
        break missingId;
      }

      id = R.id.lauout_terms_condition;
      RelativeLayout lauoutTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (lauoutTermsCondition == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_email;
      CardView layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view message, if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivitySupportBinding((RelativeLayout) rootView, btnChat, emailIcon, ivBack,
          lauoutLegal, lauoutPrivacyPolicy, lauoutReferralCode, lauoutSignup, lauoutTermsCondition,
          layoutBack, layoutEmail, main, scrollView);
    }
    // Turns the numeric id into its resource name. For example, if btn_chat is found but
    // email_icon is not, the message ends in a name of the form package:id/email_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
