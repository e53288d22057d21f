/*
 * Holds typed references to the views of the activity_custom_web layout, including a WebView and
 * an error-message TextView. The inflate overloads build the tree, and bind resolves each required
 * id in order. It wraps the included toolbar in its own binding and passes everything to the
 * private constructor. The first missing id ends binding with a NullPointerException that names
 * it.
 */
package com.pridevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridevia.R;

public final class ActivityCustomWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout lvHeader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NavigationToolbarBasicBinding toolbar;

  @NonNull
  public final TextView txtErrorMsg;

  /**
   * Typed as WebView, so the view with this id must be a WebView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webviewContent;

  private ActivityCustomWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layLoading, @NonNull LinearLayout layMain,
      @NonNull LinearLayout lvHeader, @NonNull RelativeLayout main,
      @NonNull ProgressBar progressBarLoading, @NonNull NavigationToolbarBasicBinding toolbar,
      @NonNull TextView txtErrorMsg, @NonNull WebView webviewContent) {
    this.rootView = rootView;
    this.layLoading = layLoading;
    this.layMain = layMain;
    this.lvHeader = lvHeader;
    this.main = main;
    this.progressBarLoading = progressBarLoading;
    this.toolbar = toolbar;
    this.txtErrorMsg = txtErrorMsg;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what gets bound. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_custom_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order. For example, if lay_main is absent but lay_loading exists,
    // id holds R.id.lay_main at the break, so the message names lay_main.
    missingId: {
      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lv_header;
      LinearLayout lvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvHeader == null) {
        break missingId;
      }

      // main is the root cast to RelativeLayout; no id lookup is made for it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before txt_error_msg and webview_content are checked, so a
      // failure inside it stops binding before those two are looked up.
      NavigationToolbarBasicBinding binding_toolbar = NavigationToolbarBasicBinding.bind(toolbar);

      id = R.id.txt_error_msg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.webview_content;
      WebView webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // Reached only when all views were found; rootView and main end up as the same object.
      return new ActivityCustomWebBinding((RelativeLayout) rootView, layLoading, layMain, lvHeader,
          main, progressBarLoading, binding_toolbar, txtErrorMsg, webviewContent);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
