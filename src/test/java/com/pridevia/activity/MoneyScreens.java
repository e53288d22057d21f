package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pridevia.AppTest;
import com.pridevia.utils.PreferenceManager;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Helpers shared by the account and money screen tests (not a test class itself). */
public abstract class MoneyScreens extends AppTest {
    static final String HOLDER = "Asha Rao", IFSC = "SBIN0001234", ACCOUNT = "123456789012", BANK = "State Bank";

    protected String userId() {
        return PreferenceManager.readString(app, "id", "");
    }

    /** Links a bank account at the backend and stores it as the home screen does (dashboardnew → prefs). */
    protected void linkBank() throws Exception {
        post("dashboard/updatebankdetail", "user_id", userId(), "user_bank_holdername", HOLDER, "user_bank_ifsc", IFSC,
                "user_bank_account", ACCOUNT, "user_bank_name", BANK);
        PreferenceManager.writeString(app, "user_bank_holdername", HOLDER);
        PreferenceManager.writeString(app, "user_bank_ifsc", IFSC);
        PreferenceManager.writeString(app, "user_bank_account", ACCOUNT);
        PreferenceManager.writeString(app, "user_bank_name", BANK);
    }

    /** A single-digit OPEN bid on Noon Gold (open at 09:00), posted as the bid screen posts it. */
    protected void bid(long points) throws Exception {
        String p = String.valueOf(points);
        assertEquals("ok", post("dashboard/placebetcrossing", "user_id", userId(), "house_id", "2", "type_id", "18",
                "session", "1", "grand_total", p, "amount", p,
                "place_bet_array", "[{\"digit\":\"5\",\"point\":\"" + p + "\",\"type\":\"1\"}]").getString("message"));
    }

    /** A withdrawal request posted as the withdraw screen posts it. */
    protected void withdraw(long amount) throws Exception {
        assertEquals("ok", post("dashboard/generatewithdrawrequest", "user_id", userId(), "cash_project", String.valueOf(amount),
                "user_payment_method", "4", "user_otp", "accuntNumber").getString("message"));
    }

    /** Waits for the SweetAlert success dialog, checks its title and presses its confirm button. */
    protected static void confirmSuccess() {
        Dialog[] d = new Dialog[1];
        waitFor("success dialog", () -> (d[0] = ShadowDialog.getLatestDialog()) instanceof SweetAlertDialog && d[0].isShowing());
        SweetAlertDialog sweet = (SweetAlertDialog) d[0];
        assertEquals("Success!", sweet.getTitleText());
        sweet.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** Waits until the screen's progress dialog is hidden again (its reply has been handled). */
    protected static void waitLoaded(ProgressDialog p) {
        waitFor("reply", () -> !p.isShowing());
    }

    protected static void waitRows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n);
    }

    /** Scrolls the list to its end, again and again, until its adapter holds n rows (loadMore waits 500 ms). */
    protected static void scrollUntil(RecyclerView list, int n) {
        waitFor(n + " rows after scrolling", () -> {
            list.scrollBy(0, list.getHeight());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return list.getAdapter().getItemCount() == n;
        });
    }

    /** Lets the app run for a while, so that any reply still on its way arrives and is handled. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 700;
        waitFor("time to pass", () -> System.currentTimeMillis() > end);
    }

    protected static String rowText(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row).findViewById(id));
    }

    protected static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
