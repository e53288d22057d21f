/*
 * Holds final references to the views of the navigation_drawer_bar layout, so callers can reach
 * its containers, image views and text views without repeated id lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each of twenty-seven required
 * children by id and calls the constructor only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id in lookup order. The root must be a
 * RelativeLayout and is what getRoot returns.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Final with a private constructor, so every instance comes from bind, directly or through
 * inflate; implementing ViewBinding lets generic code get the root view without knowing this type.
 */
public final class NavigationDrawerBarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields and ids match by name, converted to snake case where the field has capitals, e.g.
   * help_support for helpSupport; versionNumber is the one exception, since its id keeps the
   * capital.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout changepass;

  @NonNull
  public final RelativeLayout chartrate;

  @NonNull
  public final RelativeLayout helpSupport;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final RelativeLayout inviteFriends;

  /**
   * ivProfile is a RoundedImageView, so the view with id iv_profile must be one for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layHeaderAccount;

  @NonNull
  public final LinearLayout layHeaderLoginText;

  @NonNull
  public final LinearLayout layInstagram;

  @NonNull
  public final LinearLayout layNameEmail;

  @NonNull
  public final LinearLayout layShare;

  @NonNull
  public final LinearLayout layShareFacebook;

  @NonNull
  public final LinearLayout layShareTwitter;

  @NonNull
  public final LinearLayout layShareWhatsapp;

  @NonNull
  public final LinearLayout layUserShare;

  @NonNull
  public final RelativeLayout leaderboard;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final RelativeLayout myBalance;

  @NonNull
  public final RelativeLayout myPassbook;

  @NonNull
  public final RelativeLayout notification;

  @NonNull
  public final RelativeLayout offerPromo;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userbalanceval;

  @NonNull
  public final TextView versionNumber;

  /**
   * Stores each reference as given with no checks; the non-null promise of the fields rests on
   * bind, which rejects any missing view before calling here.
   */
  private NavigationDrawerBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRight,
      @NonNull RelativeLayout changepass, @NonNull RelativeLayout chartrate,
      @NonNull RelativeLayout helpSupport, @NonNull RelativeLayout howToPlay,
      @NonNull RelativeLayout inviteFriends, @NonNull RoundedImageView ivProfile,
      @NonNull LinearLayout layHeaderAccount, @NonNull LinearLayout layHeaderLoginText,
      @NonNull LinearLayout layInstagram, @NonNull LinearLayout layNameEmail,
      @NonNull LinearLayout layShare, @NonNull LinearLayout layShareFacebook,
      @NonNull LinearLayout layShareTwitter, @NonNull LinearLayout layShareWhatsapp,
      @NonNull LinearLayout layUserShare, @NonNull RelativeLayout leaderboard,
      @NonNull RelativeLayout logout, @NonNull RelativeLayout more,
      @NonNull RelativeLayout myBalance, @NonNull RelativeLayout myPassbook,
      @NonNull RelativeLayout notification, @NonNull RelativeLayout offerPromo,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView userbalanceval, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.changepass = changepass;
    this.chartrate = chartrate;
    this.helpSupport = helpSupport;
    this.howToPlay = howToPlay;
    this.inviteFriends = inviteFriends;
    this.ivProfile = ivProfile;
    this.layHeaderAccount = layHeaderAccount;
    this.layHeaderLoginText = layHeaderLoginText;
    this.layInstagram = layInstagram;
    this.layNameEmail = layNameEmail;
    this.layShare = layShare;
    this.layShareFacebook = layShareFacebook;
    this.layShareTwitter = layShareTwitter;
    this.layShareWhatsapp = layShareWhatsapp;
    this.layUserShare = layUserShare;
    this.leaderboard = leaderboard;
    this.logout = logout;
    this.more = more;
    this.myBalance = myBalance;
    this.myPassbook = myPassbook;
    this.notification = notification;
    this.offerPromo = offerPromo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.userbalanceval = userbalanceval;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return type, so callers get a RelativeLayout without casting.
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container,
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static NavigationDrawerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static NavigationDrawerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, rather than parent; parent still supplies layout params, and attachment is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.navigation_drawer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with root already attached to parent.
    return bind(root);
  }

  /**
   * Each lookup in the labeled block either yields a view or breaks out to the error path; lookups
   * follow field order, so the first absent id in that order is the one reported.
   */
  @NonNull
  public static NavigationDrawerBarBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.arrow_right;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; its generic result is cast to the declared type here, so a view of another type throws
      // ClassCastException instead of breaking.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.changepass;
      RelativeLayout changepass = ViewBindings.findChildViewById(rootView, id);
      if (changepass == null) {
        break missingId;
      }

      id = R.id.chartrate;
      RelativeLayout chartrate = ViewBindings.findChildViewById(rootView, id);
      if (chartrate == null) {
        break missingId;
      }

      id = R.id.help_support;
      RelativeLayout helpSupport = ViewBindings.findChildViewById(rootView, id);
      if (helpSupport == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      RelativeLayout howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      RelativeLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lay_header_account;
      LinearLayout layHeaderAccount = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderAccount == null) {
        break missingId;
      }

      id = R.id.lay_header_login_text;
      LinearLayout layHeaderLoginText = ViewBindings.findChildViewById(rootView, id);
      if (layHeaderLoginText == null) {
        break missingId;
      }

      id = R.id.lay_instagram;
      LinearLayout layInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layInstagram == null) {
        break missingId;
      }

      id = R.id.lay_name_email;
      LinearLayout layNameEmail = ViewBindings.findChildViewById(rootView, id);
      if (layNameEmail == null) {
        break missingId;
      }

      id = R.id.lay_share;
      LinearLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_share_facebook;
      LinearLayout layShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layShareFacebook == null) {
        break missingId;
      }

      id = R.id.lay_share_twitter;
      LinearLayout layShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layShareTwitter == null) {
        break missingId;
      }

      id = R.id.lay_share_whatsapp;
      LinearLayout layShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (layShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.lay_user_share;
      LinearLayout layUserShare = ViewBindings.findChildViewById(rootView, id);
      if (layUserShare == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      RelativeLayout leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.my_balance;
      RelativeLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_passbook;
      // Example: a layout lacking my_passbook passes twenty lookups, breaks here, and the message
      // names my_passbook even if later views are absent too.
      RelativeLayout myPassbook = ViewBindings.findChildViewById(rootView, id);
      if (myPassbook == null) {
        break missingId;
      }

      id = R.id.notification;
      RelativeLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.offer_promo;
      RelativeLayout offerPromo = ViewBindings.findChildViewById(rootView, id);
      if (offerPromo == null) {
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

      id = R.id.userbalanceval;
      TextView userbalanceval = ViewBindings.findChildViewById(rootView, id);
      if (userbalanceval == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the cast then requires rootView
      // itself to be a RelativeLayout, or it throws ClassCastException.
      return new NavigationDrawerBarBinding((RelativeLayout) rootView, arrowRight, changepass,
          chartrate, helpSupport, howToPlay, inviteFriends, ivProfile, layHeaderAccount,
          layHeaderLoginText, layInstagram, layNameEmail, layShare, layShareFacebook,
          layShareTwitter, layShareWhatsapp, layUserShare, leaderboard, logout, more, myBalance,
          myPassbook, notification, offerPromo, tvUserEmail, tvUserName, userbalanceval,
          versionNumber);
    }
    // The resource name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.pridevia:id/logout".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
