/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them without
 * their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order. The private constructor runs only once every
 * lookup has found a view, so each public field of a returned binding is non-null. If any child is
 * absent, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pridevia.R;

/**
 * View binding for the fragment_home layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view. It is the same object given to bind, cast to ConstraintLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once in the constructor and never reassigned, so it keeps
   * pointing at the view found at bind time.
   */
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final LinearLayout addmoney;

  @NonNull
  public final RelativeLayout addwall;

  @NonNull
  public final RelativeLayout btnReferNow;

  @NonNull
  public final LinearLayout callnow;

  @NonNull
  public final RelativeLayout contactinfo;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconCall;

  @NonNull
  public final TextView iconCallText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView iconTextAdd;

  @NonNull
  public final RelativeLayout layBanner;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recyclerViewMarket;

  @NonNull
  public final RelativeLayout referEarn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView whatsapimage;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final LinearLayout whatsappnow;

  @NonNull
  public final LinearLayout withdrawmoney;

  /**
   * Private, so a binding can only be built through bind, which has already checked every
   * argument; it just stores each reference in the matching field.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull LinearLayout addmoney,
      @NonNull RelativeLayout addwall, @NonNull RelativeLayout btnReferNow,
      @NonNull LinearLayout callnow, @NonNull RelativeLayout contactinfo,
      @NonNull ImageView iconAdd, @NonNull ImageView iconCall, @NonNull TextView iconCallText,
      @NonNull ImageView iconImage, @NonNull TextView iconText, @NonNull TextView iconTextAdd,
      @NonNull RelativeLayout layBanner, @NonNull RelativeLayout mainLayout,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recyclerViewMarket,
      @NonNull RelativeLayout referEarn, @NonNull NestedScrollView scrollView,
      @NonNull ViewPager viewPager, @NonNull ImageView whatsapimage, @NonNull TextView whatsapp,
      @NonNull LinearLayout whatsappnow, @NonNull LinearLayout withdrawmoney) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.addmoney = addmoney;
    this.addwall = addwall;
    this.btnReferNow = btnReferNow;
    this.callnow = callnow;
    this.contactinfo = contactinfo;
    this.iconAdd = iconAdd;
    this.iconCall = iconCall;
    this.iconCallText = iconCallText;
    this.iconImage = iconImage;
    this.iconText = iconText;
    this.iconTextAdd = iconTextAdd;
    this.layBanner = layBanner;
    this.mainLayout = mainLayout;
    this.pullToRefresh = pullToRefresh;
    this.recyclerViewMarket = recyclerViewMarket;
    this.referEarn = referEarn;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.whatsapimage = whatsapimage;
    this.whatsapp = whatsapp;
    this.whatsappnow = whatsappnow;
    this.withdrawmoney = withdrawmoney;
  }

  /**
   * Returns the top view. After inflate(inflater) it has no parent, so the caller must add it to a
   * hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate makes it return the layout's own root rather than the
   * parent, which bind needs; a given parent still supplies the layout parameters. When
   * attachToParent is true the root is added by hand afterwards, so parent must then be non-null
   * or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root that already contains the fragment_home views, for example one
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order below and stop at the first miss. If addmoney and callnow were both
    // absent, id would still hold R.id.addmoney at the break, the error would name addmoney only,
    // and callnow would never be looked up.
    missingId: {
      id = R.id.SliderDots;
      // ViewBindings.findChildViewById searches the views below rootView for the id and yields
      // null when none carries it, which is the signal each check tests.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.addmoney;
      LinearLayout addmoney = ViewBindings.findChildViewById(rootView, id);
      if (addmoney == null) {
        break missingId;
      }

      id = R.id.addwall;
      RelativeLayout addwall = ViewBindings.findChildViewById(rootView, id);
      if (addwall == null) {
        break missingId;
      }

      // The id constant uses the layout name btn_refer_now while the field is btnReferNow, so an
      // error for this view reports btn_refer_now.
      id = R.id.btn_refer_now;
      RelativeLayout btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.callnow;
      LinearLayout callnow = ViewBindings.findChildViewById(rootView, id);
      if (callnow == null) {
        break missingId;
      }

      id = R.id.contactinfo;
      RelativeLayout contactinfo = ViewBindings.findChildViewById(rootView, id);
      if (contactinfo == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.icon_call;
      ImageView iconCall = ViewBindings.findChildViewById(rootView, id);
      if (iconCall == null) {
        break missingId;
      }

      id = R.id.icon_call_text;
      TextView iconCallText = ViewBindings.findChildViewById(rootView, id);
      if (iconCallText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_text;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.icon_text_add;
      TextView iconTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconTextAdd == null) {
        break missingId;
      }

      id = R.id.lay_banner;
      RelativeLayout layBanner = ViewBindings.findChildViewById(rootView, id);
      if (layBanner == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view_market;
      RecyclerView recyclerViewMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMarket == null) {
        break missingId;
      }

      id = R.id.refer_earn;
      RelativeLayout referEarn = ViewBindings.findChildViewById(rootView, id);
      if (referEarn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.whatsapimage;
      ImageView whatsapimage = ViewBindings.findChildViewById(rootView, id);
      if (whatsapimage == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      TextView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappnow;
      LinearLayout whatsappnow = ViewBindings.findChildViewById(rootView, id);
      if (whatsappnow == null) {
        break missingId;
      }

      id = R.id.withdrawmoney;
      LinearLayout withdrawmoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawmoney == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the top view is a
      // ConstraintLayout and throws ClassCastException otherwise. Arguments must follow the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new FragmentHomeBinding((ConstraintLayout) rootView, SliderDots, addmoney, addwall,
          btnReferNow, callnow, contactinfo, iconAdd, iconCall, iconCallText, iconImage, iconText,
          iconTextAdd, layBanner, mainLayout, pullToRefresh, recyclerViewMarket, referEarn,
          scrollView, viewPager, whatsapimage, whatsapp, whatsappnow, withdrawmoney);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so a caller catching failures from bind sees one exception
    // type and never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
