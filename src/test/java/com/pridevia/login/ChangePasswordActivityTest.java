/*
 * Drives ChangePasswordActivity through its form, then checks the backend record, the stored
 * preferences and the screens started. The fill helper types the old password, puts the same new
 * password in both password fields, types a PIN and presses reset. The mismatch test types the
 * fields itself because fill always confirms with the new password. A successful change saves both
 * values on the backend, clears the local session and opens SplashActivity on a cleared task.
 * Local validation failures, a wrong old password and server errors each leave the account and the
 * session as they were.
 */
package com.pridevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;

/** Change the password and PIN, then signed out. */
public class ChangePasswordActivityTest extends AppTest {

    /**
     * The confirmation always equals the new password here, so any refusal this helper causes
     * comes from the old password, the PIN or the server, never from a mismatch.
     */
    private static void fill(ChangePasswordActivity a, String old, String pass, String pin) {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText(pass);
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText(pass);
        ((EditText) a.findViewById(R.id.et_transaction_pin)).setText(pin);
        a.findViewById(R.id.btn_reset).performClick();
    }

    @Test
    public void newPasswordAndPinAreSavedAndTheSessionEnds() throws Exception {
        String mobile = signIn("Asha");
        ChangePasswordActivity a = launch(ChangePasswordActivity.class);
        // A freshly signed-in account has an empty password on the backend (the mismatch test
        // reads it as ""), so an empty old password is the correct one.
        fill(a, "", "s3cret!", "4321");
        Intent splash = waitForStart(SplashActivity.class);
        // Only the CLEAR_TASK bit is required; any other flags on the intent are not checked.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        JSONObject user = backend.user(mobile);
        assertEquals("s3cret!", user.getString("password"));
        assertEquals("4321", user.getString("transpin"));
        assertFalse(PreferenceManager.readBoolean(app, "is_login", true));
        // The defaults true and "x" differ from the expected values, so these checks pass only if
        // the keys were actually written as false and "", not merely left absent.
        assertEquals("", PreferenceManager.readString(app, "id", "x"));
        assertTrue(a.isFinishing());
        waitForToast("Logout Successfully");
    }

    @Test
    public void shortPinAndWrongOldPasswordAreRefused() throws Exception {
        String mobile = signIn("Asha");
        String id = PreferenceManager.readString(app, "id", "");
        // Sets the password to "first" and the PIN to "1111" straight through the endpoint, using
        // the empty old password the new account has, so the screen starts from a known non-empty
        // password.
        post("register/changepassword", "user_id", id, "old_pass", "", "new_password", "first", "transpin", "1111");
        ChangePasswordActivity a = launch(ChangePasswordActivity.class);

        // A three-digit PIN is refused on the device: the PIN field gets an error and the progress
        // dialog never shows, so no request was sent.
        fill(a, "first", "second", "123");
        assertNotNull(((EditText) a.findViewById(R.id.et_transaction_pin)).getError());
        assertFalse(a.pDialog.isShowing());

        // A four-digit PIN passes the local checks, so this reaches the server, which refuses the
        // wrong old password; the stored password, PIN and login flag stay unchanged and no screen
        // is started.
        fill(a, "wrong", "second", "1234");
        waitForToast("Old password is incorrect");
        assertEquals("first", backend.user(mobile).getString("password"));
        assertEquals("1111", backend.user(mobile).getString("transpin"));
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void mismatchedConfirmationIsRefused() throws Exception {
        String mobile = signIn("Asha");
        ChangePasswordActivity a = launch(ChangePasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_new_password)).setText("s3cret!");
        ((EditText) a.findViewById(R.id.et_confirm_password)).setText("s3cert!");
        ((EditText) a.findViewById(R.id.et_transaction_pin)).setText("4321");
        a.findViewById(R.id.btn_reset).performClick();
        assertNotNull(((EditText) a.findViewById(R.id.et_confirm_password)).getError());
        assertFalse(a.pDialog.isShowing());
        // optString gives "" here, the same empty password the account was created with, so
        // nothing was saved.
        assertEquals("", backend.user(mobile).optString("password"));
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        signIn("Asha");
        ChangePasswordActivity a = launch(ChangePasswordActivity.class);
        // Errors are switched on only after the screen has launched, so only the reset request
        // meets them; the screen stays open and the session survives.
        serverErrors();
        fill(a, "", "s3cret!", "4321");
        waitForToast("Something went wrong, please try again");
        assertFalse(a.isFinishing());
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
    }
}
