/*
 * Drives OtpActivity the way LoginActivity leaves it. openFor asks the backend to send a code and
 * launches the screen with the phone, user id and message extras. The tests read the code the
 * backend issued and type it in through enter. A correct code binds the account to this test's
 * DEVICE and opens MainActivity with a stored session for a registered user, or RegisterActivity
 * without signing in for a new number. Short or wrong codes are refused without using the code up.
 */
package com.pridevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.pridevia.AppTest;
import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;

/** The 4-digit OTP leads a known user into the app and a new one to registration. */
public class OtpActivityTest extends AppTest {

    private OtpActivity otp;

    /** The OTP screen as LoginActivity opens it, after the backend sent a code to the mobile. */
    private String openFor(String mobile) throws Exception {
        String id = post("register/loginWithMobile", "student_phone", mobile).getJSONObject("result").getString("user_id");
        otp = launch(OtpActivity.class, "user_phone", mobile, "user_id", id, "message", "ok");
        return id;
    }

    /**
     * Puts one character in each of the four boxes in order and leaves the remaining boxes empty,
     * so "123" fills three boxes and clears the fourth; then it presses verify.
     */
    private void enter(String code) {
        int[] boxes = {R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        otp.findViewById(R.id.btn_verify_otp).performClick();
    }

    @Test
    public void knownUserIsSignedIn() throws Exception {
        String mobile = signIn("Asha");
        // The sign-in already stored a session, so it is cleared here to make the OTP screen the
        // one that writes these values.
        PreferenceManager.writeBoolean(app, "is_login", false);
        PreferenceManager.writeString(app, "id", "");
        PreferenceManager.writeString(app, "firstname", "");
        String id = openFor(mobile);
        // The sent-code line ends with a space followed by the mobile number.
        assertTrue(text(otp.findViewById(R.id.tv_sent_otp)).endsWith(" " + mobile));

        enter(backend.lastOtp(mobile));
        waitForStart(MainActivity.class);
        waitForToast("OTP verified");
        assertTrue(otp.isFinishing());
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        assertEquals(id, PreferenceManager.readString(app, "id", ""));
        assertEquals("Asha", PreferenceManager.readString(app, "firstname", ""));
        assertEquals(mobile, PreferenceManager.readString(app, "phone", ""));
        // Verification records this test's device on the account.
        assertEquals(DEVICE, backend.user(mobile).optString("user_device"));
    }

    @Test
    public void newUserGoesToRegistration() throws Exception {
        String mobile = newMobile();
        String id = openFor(mobile);
        enter(backend.lastOtp(mobile));

        Intent register = waitForStart(RegisterActivity.class);
        assertEquals(mobile, register.getStringExtra("user_phone"));
        assertEquals(id, register.getStringExtra("user_id"));
        assertEquals(DEVICE, backend.user(mobile).optString("user_device"));
        assertEquals("0", backend.user(mobile).optString("user_status"));
        assertTrue(!PreferenceManager.readBoolean(app, "is_login", false));
    }

    @Test
    public void shortOrWrongCodeIsRefused() throws Exception {
        String mobile = newMobile();
        openFor(mobile);
        String code = backend.lastOtp(mobile);
        enter(code.substring(0, 3));
        waitForToast("Please enter 4 digit OTP");

        // Picks a code that always differs from the real one: if the backend sent "0000" it types
        // "1111", otherwise it types "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        enter(wrong);
        waitForToast("Invalid OTP");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Still empty, so neither failed attempt bound a device to the account.
        assertEquals("", backend.user(mobile).optString("user_device"));

        // Neither attempt used up the code that was sent.
        enter(code);
        waitForStart(RegisterActivity.class);
    }
}
