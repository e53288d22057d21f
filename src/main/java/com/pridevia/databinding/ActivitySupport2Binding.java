/*
 * Gives typed access to the views of the activity_support2 layout, with the view under the toolbar
 * id wrapped in a nested NavigationToolbarBasicBinding. Both inflate methods inflate the layout
 * and pass its root to bind, which also accepts a root that is already inflated. bind checks
 * fifteen child ids in the order written and throws a NullPointerException naming the first one it
 * cannot find. Only after every lookup succeeds is the private constructor called. The
 * RelativeLayout root is returned by getRoot and also stored in main.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

/**
 * A view binding for the layout resource: {@code activity_support2.xml}.
 */
public final class ActivitySupport2Binding implements ViewBinding {
  /**
   * The root view.
   */
  private final RelativeLayout rootView;

  public final TextView calltextnumber;

  /**
   * emailUs and emailus are separate fields bound to separate ids that differ only in letter case:
   * this one is a CardView and the next is a TextView.
   */
  public final CardView emailUs;

  public final TextView emailus;

  public final CardView faq;

  public final CardView layCallUs;

  public final CardView layEmailUs;

  public final CardView layFaq;

  public final CardView layTelegram;

  public final CardView layWhatsap;

  public final LinearLayout lvHeader;

  /**
   * This field holds the same object as the root, filled by casting rather than by an id lookup.
   */
  public final RelativeLayout main;

  public final LinearLayout mainLayout;

  public final NestedScrollView scrollView;

  public final TextView telegramlink;

  /**
   * This field holds a nested binding built from the view found under R.id.toolbar, not the view
   * itself.
   */
  public final NavigationToolbarBasicBinding toolbar;

  public final TextView whatsappcallnum;

  /**
   * The constructor is private, so bind is the only way to create an instance; each argument is
   * stored unchanged.
   */
  private ActivitySupport2Binding(RelativeLayout rootView, TextView calltextnumber,
      CardView emailUs, TextView emailus, CardView faq, CardView layCallUs, CardView layEmailUs,
      CardView layFaq, CardView layTelegram, CardView layWhatsap, LinearLayout lvHeader,
      RelativeLayout main, LinearLayout mainLayout, NestedScrollView scrollView,
      TextView telegramlink, NavigationToolbarBasicBinding toolbar, TextView whatsappcallnum) {
    this.rootView = rootView;
    this.calltextnumber = calltextnumber;
    this.emailUs = emailUs;
    this.emailus = emailus;
    this.faq = faq;
    this.layCallUs = layCallUs;
    this.layEmailUs = layEmailUs;
    this.layFaq = layFaq;
    this.layTelegram = layTelegram;
    this.layWhatsap = layWhatsap;
    this.lvHeader = lvHeader;
    this.main = main;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.telegramlink = telegramlink;
    this.toolbar = toolbar;
    this.whatsappcallnum = whatsappcallnum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySupport2Binding inflate(LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivitySupport2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root itself. A
    // non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_support2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing child throws while the root is already
    // added to parent.
    return bind(root);
  }

  public static ActivitySupport2Binding bind(View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.calltextnumber;
      TextView calltextnumber = ViewBindings.findChildViewById(rootView, id);
      if (calltextnumber == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so R.id.emailUs and R.id.emailus are different ids. If
      // the layout gave them each other's view types, these typed assignments would throw a
      // ClassCastException.
      id = R.id.emailUs;
      CardView emailUs = ViewBindings.findChildViewById(rootView, id);
      if (emailUs == null) {
        break missingId;
      }

      id = R.id.emailus;
      TextView emailus = ViewBindings.findChildViewById(rootView, id);
      if (emailus == null) {
        break missingId;
      }

      id = R.id.faq;
      CardView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.lay_callUs;
      CardView layCallUs = ViewBindings.findChildViewById(rootView, id);
      if (layCallUs == null) {
        break missingId;
      }

      id = R.id.lay_emailUs;
      CardView layEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (layEmailUs == null) {
        break missingId;
      }

      id = R.id.lay_faq;
      CardView layFaq = ViewBindings.findChildViewById(rootView, id);
      if (layFaq == null) {
        break missingId;
      }

      id = R.id.lay_telegram;
      CardView layTelegram = ViewBindings.findChildViewById(rootView, id);
      if (layTelegram == null) {
        break missingId;
      }

      id = R.id.lay_whatsap;
      CardView layWhatsap = ViewBindings.findChildViewById(rootView, id);
      if (layWhatsap == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // This step checks no id. A root of any type other than RelativeLayout throws a
      // ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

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

      id = R.id.telegramlink;
      TextView telegramlink = ViewBindings.findChildViewById(rootView, id);
      if (telegramlink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only the nested binding needs its concrete
      // type; a null still breaks out with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the whatsappcallnum lookup, so it is thrown away if
      // that view is absent. An exception from NavigationToolbarBasicBinding.bind leaves this
      // method directly, without the message below.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.whatsappcallnum;
      TextView whatsappcallnum = ViewBindings.findChildViewById(rootView, id);
      if (whatsappcallnum == null) {
        break missingId;
      }

      // The root fills both rootView and main, and the toolbar slot gets the nested binding rather
      // than the raw view.
      return new ActivitySupport2Binding((RelativeLayout) rootView, calltextnumber, emailUs,
          emailus, faq, layCallUs, layEmailUs, layFaq, layTelegram, layWhatsap, lvHeader, main,
          mainLayout, scrollView, telegramlink, binding_toolbar, whatsappcallnum);
    }
    // Example: if telegramlink is absent the message ends with "com.pridevia:id/telegramlink".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in the lookup order is named; the checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
