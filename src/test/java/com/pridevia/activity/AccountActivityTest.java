/*
 * Runs the account screen against the test backend. Bids, a referral and a linked bank are first
 * set up through backend calls. The screen is then launched, and its summary, buttons, logout
 * dialog and error path are checked. The summary values arrive from a request made after launch,
 * so assertions on them wait with waitFor first.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.login.ChangePasswordActivity;
import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The account summary and hub, and logout. */
public class AccountActivityTest extends MoneyScreens {

    @Test
    public void summaryShowsTotalsAndBankAndOpensEachScreen() throws Exception {
        String mobile = signIn("Asha");
        // Crediting 500 first lets the 120-point bid go through. The summary should then show 120
        // bid and 0 won.
        backend.credit(mobile, 500);
        bid(120);
        // A second mobile is registered with the first user's share code as pre_share_code. That
        // single referral is what the summary later shows as 50 earned.
        String friend = newMobile();
        String friendId = post("register/loginWithMobile", "student_phone", friend).getJSONObject("result").getString("user_id");
        // The OTP the backend last issued for the new mobile is read back and verified before the
        // registration call completes the account.
        post("register/verifyotp", "user_id", friendId, "user_otp", backend.lastOtp(friend));
        post("register", "user_id", friendId, "user_first_name", "Ravi", "user_email_id", "", "user_mobile", friend,
                "pre_share_code", backend.user(mobile).getString("user_share_code"));
        linkBank();

        AccountActivity a = launch(AccountActivity.class);
        assertEquals("Asha", text(a.findViewById(R.id.tv_user_name)));
        assertEquals(mobile, text(a.findViewById(R.id.tv_user_email)));
        // Blocks until the bid total reads "120", which shows the account info has arrived. The
        // other fields are read only after that.
        waitFor("account info", () -> text(a.findViewById(R.id.tv_contests_bid)).equals("120"));
        assertEquals("0", text(a.findViewById(R.id.tv_contests_win)));
        assertEquals("50", text(a.findViewById(R.id.tv_total_refer_earn)));
        assertEquals(HOLDER + " - " + IFSC, text(a.findViewById(R.id.bankholder)));
        assertEquals(ACCOUNT, text(a.findViewById(R.id.bankaccount)));
        assertTrue(shown(a.findViewById(R.id.changebank)));
        assertFalse(shown(a.findViewById(R.id.layout_verify_account)));

        a.findViewById(R.id.change_password).performClick();
        nextStarted(ChangePasswordActivity.class);
        a.findViewById(R.id.choose_language).performClick();
        assertEquals("my_account", nextStarted(LanguageChooseActivity.class).getStringExtra("type"));
        a.findViewById(R.id.share_earn).performClick();
        nextStarted(ShareEarnActivity.class);
        a.findViewById(R.id.lay_edit).performClick();
        nextStarted(EditProfileActivity.class);
        // The change button and the verify button both lead to the bank details screen. Verify is
        // clicked even though its layout is hidden, since performClick does not check visibility.
        a.findViewById(R.id.btn_change).performClick();
        nextStarted(AddBankDetailsActivity.class);
        a.findViewById(R.id.btn_verify).performClick();
        nextStarted(AddBankDetailsActivity.class);
    }

    @Test
    public void logoutAsksFirstNoKeepsTheSessionYesClearsIt() throws Exception {
        signIn("Asha");
        AccountActivity a = launch(AccountActivity.class);
        // Waiting for the bid total of "0" ties the bank layout checks below to the loaded account
        // info.
        waitFor("account info", () -> text(a.findViewById(R.id.tv_contests_bid)).equals("0"));
        // No bank linked: the prompt stays.
        assertTrue(shown(a.findViewById(R.id.layout_verify_account)));
        assertFalse(shown(a.findViewById(R.id.changebank)));

        a.findViewById(R.id.btn_logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_no).performClick();
        assertFalse(ask.isShowing());
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        // No must start nothing; peek reads the queue without removing anything.
        assertNull(shadowOf(app).peekNextStartedActivity());

        a.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(PreferenceManager.readBoolean(app, "is_login", true));
        assertEquals("", PreferenceManager.readString(app, "id", "x"));
        assertEquals("", PreferenceManager.readString(app, "phone", "x"));
        assertEquals("", PreferenceManager.readString(app, "firstname", "x"));
        Intent splash = nextStarted(SplashActivity.class);
        // Only the clear-task flag is required here; other flags on the intent are not checked.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
        waitForToast("Logout Successfully");
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        serverErrors();
        AccountActivity a = launch(AccountActivity.class);
        waitForToast("Something went wrong, please try again");
        // The progress dialog must also be dismissed when the request fails.
        assertFalse(a.pDialog.isShowing());
    }
}
