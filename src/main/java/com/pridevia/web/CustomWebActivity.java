/*
 * Shows a web page in an in-app WebView, with the title and address taken from the starting
 * intent, and exposes a JavaScript bridge named Android to that page. The layout stays hidden
 * behind a progress bar until a page finishes loading; then, for addresses containing certain
 * words, injected scripts hide page elements. The WebViewClient records each page address as
 * loading starts, and both bridge methods check that address against the API host before opening
 * links, sharing text or copying to the clipboard. A touch listener stops sideways scrolling and
 * drops multi-finger gestures.
 */
package com.pridevia.web;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.databinding.ActivityCustomWebBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;

public class CustomWebActivity extends AppCompatActivity {

    private ActivityCustomWebBinding binding;

    Context context;
    GlobalMethods gm;
    Bundle bundle;

    LinearLayout lay_main;
    ProgressBar progressBarLoading;
    WebView webViewContent;

    String title = "", url = "";

    /**
     * Written on the UI thread by onPageStarted and read by bridge methods, which WebView calls on
     * a background thread; volatile makes the latest address visible to them.
     */
    private volatile String currentPageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);

        bundle = getIntent().getExtras();

        if( bundle != null ) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }

        lay_main = binding.layMain;
        progressBarLoading = binding.progressBarLoading;
        webViewContent = binding.webviewContent;

        // The content stays hidden and the spinner shown until onPageFinished reverses both.
        lay_main.setVisibility(View.GONE);
        progressBarLoading.setVisibility(View.VISIBLE);

        binding.toolbar.txtTitle.setText(Html.fromHtml(title));
        binding.toolbar.imgBack.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));

        webViewContent.requestFocus();
        webViewContent.getSettings().setJavaScriptEnabled(true);
        webViewContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Any page loaded here can call window.Android methods, so each bridge method guards
        // itself with isAppPageLoaded.
        webViewContent.addJavascriptInterface(new WebAppInterface(this), "Android");
        webViewContent.setSoundEffectsEnabled(true);
        webViewContent.setHorizontalScrollBarEnabled(false);

        // Pins the x position to where the touch started, blocking sideways scrolling
        webViewContent.setOnTouchListener(new View.OnTouchListener() {
            float m_downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes events with two or more pointers, so the WebView never
                // receives pinch gestures.
                if (event.getPointerCount() > 1) {
                    //Multi touch detected
                    return true;
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        m_downX = event.getX();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    // Rewriting x leaves the WebView only vertical movement: a finger down at
                    // x=120 and dragged to x=300 is reported at x=120 with its real y. Returning
                    // false still lets the WebView handle the adjusted event.
                    case MotionEvent.ACTION_MOVE: {
                        event.setLocation(m_downX, event.getY());
                        break;
                    }
                }
                return false;
            }
        });

        webViewContent.loadUrl(url);

        webViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading( WebView view, WebResourceRequest request ) {
                if( !url.contains("refer-and-earn") ) {
                    view.loadUrl(request.getUrl().toString());
                }

                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the address isAppPageLoaded checks on every bridge call; it changes as
                // soon as a new load starts, not when that load finishes.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                progressBarLoading.setVisibility(View.GONE);
                lay_main.setVisibility(View.VISIBLE);

                // Each loadUrl with a javascript: address runs its script in the current page; the
                // substring checks on the finished URL pick which element ids are hidden, and
                // several branches run for an address containing more than one of the words.
                if( url.contains("faqs") ) {
                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('header').style.display='none';"
                            + "})()");

                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('footer').style.display='none';" +
                            "})()");

                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('faqbanner').style.display='none';"
                            + "})()");

                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('faqtitle').style.display='none';"
                            + "})()");
                }
                if( url.contains("blog") ) {
                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('themelogo').style.display='none';" +
                            "document.getElementById('mh-wrapper').style.paddingTop='18px';" +
                            "})()");
                }
                if( url.contains("refer-and-earn") ) {
                    webViewContent.loadUrl("javascript:(function() { " +
                            "document.getElementById('header').style.display='none'; "
                            + "})()");
                }
            }
        });
    }

    private boolean isAppPageLoaded() {
        String pageUrl = currentPageUrl;
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        String appHost = Uri.parse(GlobalVariables.PRE_URL_API).getHost();
        return "https".equalsIgnoreCase(page.getScheme())
                && appHost != null
                && appHost.equalsIgnoreCase(page.getHost());
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean appInstalled = false;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Methods marked JavascriptInterface are callable from page scripts as Android.showToast and
     * Android.copyReferralURL; they act through the outer activity's context and gm rather than
     * mContext.
     */
    public class WebAppInterface {
        WebAppInterface(Context c) {
            mContext = c;
        }

        Context mContext;

        @JavascriptInterface
        public void showToast(String link) {

            // Null links, and calls while the current page is not on the app's https host, are
            // ignored without feedback.
            if (link == null || !isAppPageLoaded()) {
                return;
            }

            if (link.contains("viber")) {
                if (isAppInstalled("com.viber.voip")) {
                    String msg = link.replace("viber://forward?text=", "");

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setPackage("com.viber.voip");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    context.startActivity(shareIntent);
                } else {
                    gm.showToastTop("Viber App is not currently installed on your phone.");
                }
            } else {
                // Other links go to whichever app handles ACTION_VIEW for the URI; when none can,
                // the exception is caught and a toast is shown.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(link));
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException e) {
                    gm.showToastTop("No app can open this link.");
                }
            }

        }

        @JavascriptInterface
        public void copyReferralURL( String text ) {
            if (!isAppPageLoaded()) {
                return;
            }
            // Replaces the current primary clip with the given text under the label Copy, then
            // confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Copy", text));

            gm.showToastTop("Copied Referral Code");
        }
    }
}
