/*
 * Launches CustomWebActivity with a title and a URL, then calls its WebViewClient and JavaScript
 * bridge by hand through Robolectric's ShadowWebView, since no real page loads. open captures the
 * client and the interface registered under the name "Android", and clip reads the system
 * clipboard. The content stays hidden until onPageFinished. The bridge copies or opens anything
 * only after onPageStarted has reported an https page on the app's host.
 */
package com.pridevia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridevia.AppTest;
import com.pridevia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web viewer loads its page; its JavaScript bridge answers only pages on the app's own host. */
public class CustomWebActivityTest extends AppTest {

    private CustomWebActivity screen;
    private WebView web;
    private WebViewClient client;
    /**
     * Registered under the name "Android" for page scripts; the tests call its methods directly,
     * as a page would.
     */
    private CustomWebActivity.WebAppInterface bridge;

    private void open(String url) {
        // The title extra holds an HTML entity, which the screen decodes to "Refer & Earn".
        screen = launch(CustomWebActivity.class, "title", "Refer &amp; Earn", "url", url);
        web = screen.findViewById(R.id.webview_content);
        ShadowWebView shadow = shadowOf(web);
        client = shadow.getWebViewClient();
        bridge = (CustomWebActivity.WebAppInterface) shadow.getJavascriptInterface("Android");
    }

    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when nothing has been copied yet, so the first bridge call can be shown to
        // have done nothing.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void loadsItsPageAndShowsItWhenFinished() {
        String url = "https://app-portal.example/pages/refer-and-earn";
        open(url);
        assertEquals("Refer & Earn", text(screen.findViewById(R.id.txt_title)));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The content layout stays hidden until the page finishes loading.
        assertEquals(View.GONE, screen.findViewById(R.id.lay_main).getVisibility());

        // The callbacks are called by hand, in the order a real load would raise them.
        client.onPageStarted(web, url, null);
        client.onPageFinished(web, url);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lay_main).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBarLoading).getVisibility());
        // On this page the header is hidden by a script.
        assertEquals("javascript:(function() { document.getElementById('header').style.display='none'; })()",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bridgeAnswersOnlyHttpsPagesOnTheAppHost() {
        open("https://app-portal.example/pages/refer-and-earn");
        // No page has started yet, so there is no host to check and the copy is dropped.
        bridge.copyReferralURL("before any page");
        assertNull(clip());

        client.onPageStarted(web, "https://app-portal.example/pages/refer-and-earn", null);
        bridge.copyReferralURL("PV1001");
        assertEquals("PV1001", clip());
        // showToast starts an ACTION_VIEW intent for the given link.
        bridge.showToast("https://wa.me/?text=PV1001");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://wa.me/?text=PV1001", view.getDataString());

        // One page is on another host and one is on the right host over http; both are refused, as
        // the unchanged clipboard and the absence of a started activity show.
        for (String other : new String[]{"https://other.example/page", "http://app-portal.example/pages/x"}) {
            client.onPageStarted(web, other, null);
            bridge.copyReferralURL("stolen");
            bridge.showToast("https://wa.me/?text=stolen");
            assertEquals("PV1001", clip());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void linkThatNoAppOpensIsReported() {
        open("https://app-portal.example/pages/refer-and-earn");
        client.onPageStarted(web, "https://app-portal.example/pages/refer-and-earn", null);
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no registered activity resolves, and the screen turns that into the toast checked
        // below.
        shadowOf(app).checkActivities(true); // as on a device: no installed app handles the link
        bridge.showToast("unknownapp://open?text=PV1001");
        assertEquals("No app can open this link.", ShadowToast.getTextOfLatestToast());
    }
}
