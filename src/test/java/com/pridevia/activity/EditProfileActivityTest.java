/*
 * Editing the profile takes two presses of update. The first validates the form and asks the
 * backend to send an OTP, which reveals the OTP field. The second sends the name, email and OTP.
 * Both preferences and the backend record then change and the screen finishes. The mobile field is
 * disabled, and the email field is disabled once an email is stored.
 */
package com.pridevia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pridevia.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Test;

/** Edit the profile with an OTP. */
public class EditProfileActivityTest extends MoneyScreens {

    @Test
    public void otpThenNameAndEmailAreSaved() throws Exception {
        String mobile = signIn("Asha");
        EditProfileActivity a = launch(EditProfileActivity.class);
        assertEquals("Asha", text(a.binding.etFullName));
        assertEquals(mobile, text(a.binding.etMobile));
        assertFalse(a.binding.etMobile.isEnabled());
        assertTrue(a.binding.etEmail.isEnabled());
        // The OTP field stays hidden until an OTP has been requested.
        assertFalse(shown(a.binding.etOtp));

        a.binding.etFullName.setText("Asha Rao");
        a.binding.etEmail.setText("asha@example.com");
        a.binding.btnUpdate.performClick();
        waitForToast("OTP sent");
        assertTrue(shown(a.binding.etOtp));
        assertTrue(shown(a.binding.etOtpText));

        // backend.lastOtp returns the code just issued for this mobile.
        a.binding.etOtp.setText(backend.lastOtp(mobile));
        a.binding.btnUpdate.performClick();
        confirmSuccess();
        assertTrue(a.isFinishing());
        assertEquals("Asha Rao", PreferenceManager.readString(app, "firstname", ""));
        assertEquals("asha@example.com", PreferenceManager.readString(app, "email", ""));
        JSONObject user = backend.user(mobile);
        assertEquals("Asha Rao", user.getString("user_first_name"));
        assertEquals("asha@example.com", user.getString("user_email_id"));

        // Reopened: the saved values are shown and the stored email is locked.
        EditProfileActivity again = launch(EditProfileActivity.class);
        assertEquals("Asha Rao", text(again.binding.etFullName));
        assertEquals("asha@example.com", text(again.binding.etEmail));
        assertFalse(again.binding.etEmail.isEnabled());
    }

    @Test
    public void badEmailAsksForNoOtpAndWrongOtpIsRefused() throws Exception {
        String mobile = signIn("Asha");
        // The sign-in OTP is kept so the check below can show that the bad email triggered no new
        // OTP request.
        String loginOtp = backend.lastOtp(mobile);
        EditProfileActivity a = launch(EditProfileActivity.class);
        a.binding.etEmail.setText("not-an-email");
        a.binding.btnUpdate.performClick();
        assertNotNull(a.binding.etEmail.getError());
        assertFalse(a.pDialog.isShowing());
        assertEquals(loginOtp, backend.lastOtp(mobile));

        a.binding.etFullName.setText("Mallory");
        a.binding.etEmail.setText("asha@example.com");
        a.binding.btnUpdate.performClick();
        waitForToast("OTP sent");
        // An empty OTP is caught on the device, a wrong one by the server.
        a.binding.btnUpdate.performClick();
        assertNotNull(a.binding.etOtp.getError());
        String otp = backend.lastOtp(mobile);
        // Picks a code that always differs from the issued one: "1111" when the real OTP is
        // "0000", otherwise "0000".
        a.binding.etOtp.setText(otp.equals("0000") ? "1111" : "0000");
        a.binding.btnUpdate.performClick();
        waitForToast("Invalid OTP");
        assertFalse(a.isFinishing());
        // After the refused OTP, the backend keeps the signed-in name and an empty email, and the
        // local firstname is unchanged.
        assertEquals("Asha", backend.user(mobile).getString("user_first_name"));
        assertEquals("", backend.user(mobile).getString("user_email_id"));
        assertEquals("Asha", PreferenceManager.readString(app, "firstname", ""));
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        String mobile = signIn("Asha");
        EditProfileActivity a = launch(EditProfileActivity.class);
        a.binding.etEmail.setText("asha@example.com");
        serverErrors();
        a.binding.btnUpdate.performClick();
        waitForToast("Something went wrong, please try again");
        assertFalse(shown(a.binding.etOtp));

        // The OTP from the backend, then the update itself meets the error.
        System.setProperty("pridevia.api.url", backend.baseUrl());
        a.binding.btnUpdate.performClick();
        waitForToast("OTP sent");
        a.binding.etOtp.setText(backend.lastOtp(mobile));
        serverErrors();
        a.binding.btnUpdate.performClick();
        waitForToast("Something went wrong, please try again");
        assertFalse(a.pDialog.isShowing());
        assertFalse(a.isFinishing());
    }
}
