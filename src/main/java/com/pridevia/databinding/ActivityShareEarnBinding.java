/*
 * Gives typed access to the views of the activity_share_earn layout, including a nested binding
 * for the view with the toolbar id. The inflate methods inflate the layout and pass its root to
 * bind, which can also be used on its own with an existing root. bind looks up thirteen child ids
 * in order, wraps the toolbar view with NavigationToolbarBasicBinding.bind, and throws a
 * NullPointerException naming the first id it cannot find. The root must be a RelativeLayout; it
 * is returned by getRoot and is also stored in main.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for the layout resource: {@code activity_share_earn.xml}.
 */
public final class ActivityShareEarnBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout btnShare;

  /**
   * The layout must declare a RoundedImageView under this id; a plain ImageView there would fail
   * the typed assignment in bind with a ClassCastException.
   */
  public final RoundedImageView imageView;

  public final LinearLayout layLoading;

  public final LinearLayout lvHeader;

  /**
   * This field holds the same object as the root, because bind casts the root instead of searching
   * for it.
   */
  public final RelativeLayout main;

  public final LinearLayout mainLayout;

  public final ProgressBar progressBarLoading;

  public final CardView referOnceEarnLifetime;

  public final LinearLayout referralCode;

  public final CardView referredYou;

  public final NestedScrollView scrollView;

  /**
   * This field holds a nested binding, not a view: bind wraps the view found under R.id.toolbar
   * before passing it to the constructor.
   */
  public final NavigationToolbarBasicBinding toolbar;

  public final TextView tvShareCode;

  public final TextView txtErrorMsg;

  /**
   * The constructor is private and is reached only from bind, after all lookups have succeeded; it
   * stores each argument unchanged.
   */
  private ActivityShareEarnBinding(RelativeLayout rootView, RelativeLayout btnShare,
      RoundedImageView imageView, LinearLayout layLoading, LinearLayout lvHeader,
      RelativeLayout main, LinearLayout mainLayout, ProgressBar progressBarLoading,
      CardView referOnceEarnLifetime, LinearLayout referralCode, CardView referredYou,
      NestedScrollView scrollView, NavigationToolbarBasicBinding toolbar, TextView tvShareCode,
      TextView txtErrorMsg) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.layLoading = layLoading;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.progressBarLoading = progressBarLoading;
    this.referOnceEarnLifetime = referOnceEarnLifetime;
    this.referralCode = referralCode;
    this.referredYou = referredYou;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvShareCode = tvShareCode;
    this.txtErrorMsg = txtErrorMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShareEarnBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and no attaching leaves the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityShareEarnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the root comes back directly. A non-null parent still
    // supplies layout parameters, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_share_earn, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShareEarnBinding bind(View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Because findChildViewById is generic, a view with this id but of another type causes a
      // ClassCastException here rather than a null.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // No id is checked at this step. A root that is not a RelativeLayout throws a
      // ClassCastException when it is cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.refer_once_earn_lifetime;
      CardView referOnceEarnLifetime = ViewBindings.findChildViewById(rootView, id);
      if (referOnceEarnLifetime == null) {
        break missingId;
      }

      id = R.id.referral_code;
      LinearLayout referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referred_you;
      CardView referredYou = ViewBindings.findChildViewById(rootView, id);
      if (referredYou == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only the nested binding needs its concrete
      // type. A null still stops bind here, with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the two remaining lookups, so it is discarded if
      // tv_share_code or txt_error_msg is absent. An exception thrown inside
      // NavigationToolbarBasicBinding.bind leaves this method directly, without the message below.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      // The nested binding, not the raw toolbar view, goes into the toolbar slot, and the root
      // fills both rootView and main.
      return new ActivityShareEarnBinding((RelativeLayout) rootView, btnShare, imageView,
          layLoading, lvHeader, main, mainLayout, progressBarLoading, referOnceEarnLifetime,
          referralCode, referredYou, scrollView, binding_toolbar, tvShareCode, txtErrorMsg);
    }
    // id still names the lookup that failed, e.g. "com.pridevia:id/tv_share_code" when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest absent view in the lookup order is reported; the lookups after it never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
