/*
 * Exercises LoginActivity's mobile-number form and its three links. A ten-digit number goes to the
 * backend, which creates a user with status "0" and issues an OTP. The app then opens OtpActivity
 * with the number, the returned id and the server message. Empty numbers and numbers shorter than
 * ten characters are refused on the device. The links open CustomWebActivity with a title and a
 * URL, or open Support2Activity.
 */
package com.pridevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pridevia.AppTest;
import com.pridevia.R;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.web.CustomWebActivity;

import org.junit.Test;

/** Log in with a mobile number, and the login screen's terms, privacy and help links. */
public class LoginActivityTest extends AppTest {

    /**
     * Reassigned by each submit, so after several submissions it points at the most recently
     * launched screen.
     */
    private LoginActivity login;

    /**
     * Launches a fresh screen on every call, so an error left by an earlier submission cannot
     * linger on the field checked next.
     */
    private void submit(String phone) {
        login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void tenDigitMobileOpensOtpScreen() {
        String mobile = newMobile();
        submit(mobile);
        Intent otp = waitForStart(OtpActivity.class);

        assertEquals(mobile, otp.getStringExtra("user_phone"));
        assertEquals(backend.user(mobile).optString("user_id"), otp.getStringExtra("user_id"));
        assertEquals("ok", otp.getStringExtra("message"));
        // "0" for a number that has just been seen but is not registered yet; registration later
        // sets it to "1".
        assertEquals("0", backend.user(mobile).optString("user_status"));
        assertNotNull(backend.lastOtp(mobile));
        assertEquals(View.GONE, login.findViewById(R.id.lay_loading).getVisibility());
    }

    @Test
    public void shortOrEmptyNumberIsRefusedAndTextGoesToTheServer() {
        // Five digits fail the length check before any request is made, which is why the backend
        // has no user for this number.
        submit("98765");
        assertEquals("Please enter 10 digit mobile number.", ((EditText) login.findViewById(R.id.et_phone)).getError().toString());
        assertNull(backend.user("98765"));
        submit("");
        assertEquals("Please enter mobile number.", ((EditText) login.findViewById(R.id.et_phone)).getError().toString());

        // Not numeric: the app's check lets it through and the server's message is shown.
        submit("98765abcde");
        // The ten-character text reaches the server, which refuses it; its message is shown as a
        // toast, no screen opens and the loading overlay is hidden again.
        waitForToast("Enter a valid 10 digit mobile number");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(View.GONE, login.findViewById(R.id.lay_loading).getVisibility());
    }

    @Test
    public void termsPrivacyAndHelpOpenTheirPages() {
        login = launch(LoginActivity.class);
        login.findViewById(R.id.lay_terms).performClick();
        Intent terms = nextStarted(CustomWebActivity.class);
        assertEquals("Terms & Conditions", terms.getStringExtra("title"));
        assertEquals("https://portal.example/pages/terms-conditions", terms.getStringExtra("url"));

        login.findViewById(R.id.lay_privacy_policy).performClick();
        Intent privacy = nextStarted(CustomWebActivity.class);
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        assertEquals("https://portal.example/pages/privacy-policy", privacy.getStringExtra("url"));

        login.findViewById(R.id.iv_help).performClick();
        nextStarted(Support2Activity.class);
    }
}
