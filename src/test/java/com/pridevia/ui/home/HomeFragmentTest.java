/*
 * Runs HomeFragment inside MainActivity, or inside a bare activity, against the test backend and a
 * controllable clock. openHome launches the shell and waits until four market rows are bound. row
 * and toolbar read views by id, and slideAfter advances the main looper so the banner pager can
 * move. The tests check what the dashboard reply fills in: each market's status by time of day,
 * the wallet balance, the unread badge and the support contacts. They also check that
 * pull-to-refresh reloads it, that a device mismatch ends the session, that the shortcuts start
 * their screens, and that removing the fragment or going offline leaves no timers running or
 * indicators showing.
 */
package com.pridevia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevia.AppTest;
import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.activity.AddCashActivity;
import com.pridevia.activity.ShareEarnActivity;
import com.pridevia.activity.WithdrawMoneyActivity;
import com.pridevia.databinding.ItemMarketHomeBinding;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home dashboard inside the shell. */
public class HomeFragmentTest extends AppTest {

    /**
     * Set by openHome or launch in each test; the helpers below look up views through it.
     */
    private MainActivity main;

    /** The shell with its dashboard loaded (all four markets listed). */
    private void openHome() {
        main = launch(MainActivity.class);
        // Rows are bound only after the dashboard reply arrives, so the test waits for all four
        // instead of reading them straight after launch.
        waitFor("market rows", () -> market().getChildCount() == 4);
    }

    private RecyclerView market() {
        return main.findViewById(R.id.recycler_view_market);
    }

    /**
     * Binds the generated item binding to the i-th child; a child exists only for a row that is
     * currently laid out, which the four-row wait ensures.
     */
    private ItemMarketHomeBinding row(int i) {
        return ItemMarketHomeBinding.bind(market().getChildAt(i));
    }

    private String toolbar(int id) {
        return text(main.findViewById(id));
    }

    @Test
    public void dashboardShowsMarketsBalanceAndNotifications() throws Exception {
        String mobile = signIn("Kiran");
        backend.credit(mobile, 250);
        String id = PreferenceManager.readString(app, "id", "");
        // Reads the unread count from the same endpoint the fragment calls, so the badge can be
        // compared with it.
        int unread = post("dashboard/dashboardnew", "user_id", id).getInt("notification_count");
        // At 09:00 the first market, open from 06:30 to 07:30, is already past closing, while Noon
        // Gold and the fourth market are running.
        setTime(9, 0);
        openHome();

        assertEquals("Morning Star", text(row(0).marketname));
        assertEquals("Open: 06:30 AM  Close: 07:30 AM", text(row(0).marketTime));
        assertEquals("***-**-***", text(row(0).marketNumbers));
        assertEquals("Market is closed for today", text(row(0).marketStatus));
        assertEquals("Noon Gold", text(row(1).marketname));
        assertEquals("Market is running for today", text(row(1).marketStatus));
        assertEquals("Market is running for today", text(row(3).marketStatus));
        // The balance is shown with a rupee sign and one decimal place in both toolbar views, so
        // 250 becomes "₹250.0".
        assertEquals("₹250.0", toolbar(R.id.wallet_balance));
        assertEquals("₹250.0", toolbar(R.id.userbalanceval));
        assertTrue(unread > 0);
        assertEquals(String.valueOf(unread), toolbar(R.id.tv_notification_data));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_notification_data).getVisibility());
        assertEquals("9000000001", text(main.findViewById(R.id.icon_call_text)));
        assertEquals(250, backend.balance(mobile));

        // Pull to refresh: later in the day Noon Gold has closed, a new credit has arrived and every
        // notification has been read (the badge then hides).
        setTime(15, 0);
        // This credit makes the expected total 250 + 100 = 350, shown as "₹350.0".
        backend.credit(mobile, 100);
        // Read through the API, not the screen, so only the refresh can bring the new zero count
        // to the badge.
        post("dashboard/notification", "page", "1", "user_id", id);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Called directly, as the swipe listener would be; the spinner must be off once the reply
        // has been applied.
        home.onRefresh();
        waitFor("refreshed balance", () -> toolbar(R.id.wallet_balance).equals("₹350.0"));
        waitFor("Noon Gold closed", () -> text(row(1).marketStatus).equals("Market is closed for today"));
        assertEquals("Market is running for today", text(row(2).marketStatus));
        assertEquals(View.GONE, main.findViewById(R.id.tv_notification_data).getVisibility());
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.pullToRefresh)).isRefreshing());
    }

    @Test
    public void accountBoundToAnotherDeviceIsLoggedOut() throws Exception {
        String mobile = signIn("Tara");
        // Logging in again and verifying from "other-phone" binds the account to that device, so
        // the session stored on this one no longer matches.
        String id = post("register/loginWithMobile", "student_phone", mobile).getJSONObject("result").getString("user_id");
        post("register/verifyotp", "user_id", id, "user_otp", backend.lastOtp(mobile),
                "user_device", "other-phone", "user_device_info", "x");

        // Only the shell is launched; its dashboard request meets the mismatch, clears the login
        // flag, id and phone, and restarts the app at SplashActivity on a cleared task.
        MainActivity shell = launch(MainActivity.class);
        Intent splash = waitForStart(SplashActivity.class);
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.readBoolean(app, "is_login", true));
        assertEquals("", PreferenceManager.readString(app, "id", "x"));
        assertEquals("", PreferenceManager.readString(app, "phone", "x"));
        assertTrue(shell.isFinishing());
        // The other device keeps the account.
        assertEquals("other-phone", backend.user(mobile).getString("user_device"));
    }

    @Test
    public void shortcutsOpenTheirTargets() throws Exception {
        signIn("Leela");
        openHome();
        main.findViewById(R.id.addmoney).performClick();
        waitForStart(AddCashActivity.class);
        main.findViewById(R.id.withdrawmoney).performClick();
        waitForStart(WithdrawMoneyActivity.class);
        main.findViewById(R.id.refer_earn).performClick();
        waitForStart(ShareEarnActivity.class);

        // The contacts are read from the dashboard reply directly, with an empty user id, to learn
        // what the call and WhatsApp buttons should use.
        JSONObject contacts = post("dashboard/dashboardnew", "user_id", "");
        main.findViewById(R.id.callnow).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dialling uses the phone as a tel: URI, and WhatsApp opens the whatsapp value unchanged
        // with ACTION_VIEW.
        assertEquals("tel:" + contacts.getString("phone"), dial.getDataString());
        main.findViewById(R.id.whatsappnow).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals(contacts.getString("whatsapp"), chat.getDataString());

        // The second row's chart icon opens its chart page, titled with the market name.
        row(1).viewchartim.performClick();
        Intent chart = waitForStart(CustomWebActivity.class);
        assertEquals("Noon Gold", chart.getStringExtra("title"));
        assertEquals("https://charts.example/view-chart/2", chart.getStringExtra("url"));
    }

    /**
     * Moves simulated time on the main looper forward by the given seconds, letting any posted
     * slider steps run, and returns the page shown afterwards.
     */
    private static int slideAfter(ViewPager pager, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return pager.getCurrentItem();
    }

    @Test
    public void sliderAdvancesOneSlideEachIntervalAndStopsWithTheView() throws Exception {
        signIn("Asha");
        openHome();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // Two refreshes come before the measurement, so the one-step-per-interval check also
        // covers a pager whose data was reloaded twice.
        for (int i = 0; i < 2; i++) {
            home.onRefresh();
            waitFor("refreshed", () -> !((SwipeRefreshLayout) main.findViewById(R.id.pullToRefresh)).isRefreshing());
        }
        ViewPager pager = main.findViewById(R.id.viewPager);
        int slides = pager.getAdapter().getCount();
        assertEquals(3, slides);
        int shown = slideAfter(pager, 3);
        // The step wraps at the end: with three slides, page 2 is followed by page 0.
        assertEquals((shown + 1) % slides, slideAfter(pager, 3));

        // Once the fragment is removed, the page stays put through six seconds, two intervals, so
        // no slider step runs after the view is gone.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        shown = pager.getCurrentItem();
        assertEquals(shown, slideAfter(pager, 6));
    }

    @Test
    public void dashboardReplyAfterTheViewIsGoneIsIgnored() throws Exception {
        signIn("Asha");
        // A bare AppCompatActivity hosts the fragment on its own, with no MainActivity around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The latest dialog right after adding is the fragment's loading dialog for its dashboard
        // request.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        host.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        // The fragment is removed before the reply lands; the test passes once the reply has
        // arrived and the dialog is hidden, even though the view is already destroyed.
        waitFor("reply", () -> !loading.isShowing());
    }

    @Test
    public void offlineOpenAndRefreshHideTheLoadingIndicators() throws Exception {
        signIn("Asha");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so no request is sent.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main = launch(MainActivity.class);
        // Neither opening nor refreshing leaves a loading dialog or spinner showing, and opening
        // also shows the "No internet connection" toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        home.onRefresh();
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.pullToRefresh)).isRefreshing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
