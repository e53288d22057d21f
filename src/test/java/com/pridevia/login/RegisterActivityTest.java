/*
 * Covers RegisterActivity for a number whose OTP is verified but which has no account yet. openFor
 * repeats the two backend calls that lead there, then launches the screen with the phone and id
 * extras; fill types the name, email and referral code. Registration needs the terms box ticked, a
 * complete email address, and either no referral code or a known one. When accepted, the backend
 * marks the user active, binds this device and credits the referrer, and the app stores the
 * session and opens MainActivity. Each refusal leaves the user at status "0" and signed out.
 */
package com.pridevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pridevia.AppTest;
import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Register a new account, and the register screen's terms, privacy and help links. */
public class RegisterActivityTest extends AppTest {

    private RegisterActivity register;

    /** The register screen as OtpActivity opens it for a number whose OTP was verified but has no account yet. */
    private String openFor(String mobile) throws Exception {
        String id = post("register/loginWithMobile", "student_phone", mobile).getJSONObject("result").getString("user_id");
        // Verifying with device "old" binds the account to a different device, so the DEVICE check
        // after registration shows that registering rebinds it.
        post("register/verifyotp", "user_id", id, "user_otp", backend.lastOtp(mobile), "user_device", "old", "user_device_info", "x");
        register = launch(RegisterActivity.class, "user_phone", mobile, "user_id", id);
        return id;
    }

    /**
     * Overwrites all three fields on every call, so a later call with an empty code clears a code
     * typed earlier.
     */
    private void fill(String name, String email, String code) {
        ((EditText) register.findViewById(R.id.et_full_name)).setText(name);
        ((EditText) register.findViewById(R.id.et_email)).setText(email);
        ((EditText) register.findViewById(R.id.et_referral_code)).setText(code);
    }

    @Test
    public void registersWithReferralCodeAndSignsIn() throws Exception {
        String referrerMobile = signIn("Ravi");
        // The referrer's own share code is what a new user types to have the referral credited to
        // that account.
        String code = backend.user(referrerMobile).getString("user_share_code");
        String mobile = newMobile();
        String id = openFor(mobile);
        assertEquals(mobile, text(register.findViewById(R.id.et_phone)));
        // The phone number comes from the extra and is shown read-only.
        assertFalse(register.findViewById(R.id.et_phone).isEnabled());

        fill("Meera", "meera@mail.example", code);
        register.findViewById(R.id.checkBox).performClick();
        register.findViewById(R.id.btn_register).performClick();
        waitForStart(MainActivity.class);

        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        assertEquals(id, PreferenceManager.readString(app, "id", ""));
        assertEquals("Meera", PreferenceManager.readString(app, "firstname", ""));
        assertEquals("meera@mail.example", PreferenceManager.readString(app, "email", ""));
        assertEquals(mobile, PreferenceManager.readString(app, "phone", ""));
        JSONObject user = backend.user(mobile);
        assertEquals("1", user.getString("user_status"));
        assertEquals("Meera", user.getString("user_first_name"));
        assertEquals("meera@mail.example", user.getString("user_email_id"));
        assertEquals(DEVICE, user.getString("user_device"));
        // The new user's referrer field holds the referrer's user id, and the referrer ends with a
        // balance of 50.
        assertEquals(backend.user(referrerMobile).getString("user_id"), user.getString("referrer"));
        assertEquals(50, backend.balance(referrerMobile));
    }

    @Test
    public void untickedTermsInvalidEmailAndUnknownCodeAreRefused() throws Exception {
        String mobile = newMobile();
        openFor(mobile);
        CheckBox terms = register.findViewById(R.id.checkBox);
        fill("Meera", "meera@mail.example", "");
        register.findViewById(R.id.btn_register).performClick();
        // With the box unticked, the click only turns the checkbox text to colorSecondary as a
        // prompt; ticking the box restores black.
        assertEquals(register.getColor(R.color.colorSecondary), terms.getCurrentTextColor());

        terms.performClick();
        assertEquals(register.getColor(R.color.black), terms.getCurrentTextColor());
        // "meera@" has nothing after the at sign, so the email check refuses it with a field
        // error.
        fill("Meera", "meera@", "");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("Please enter valid email address.", ((EditText) register.findViewById(R.id.et_email)).getError().toString());

        // Had either click above been sent, the account would exist and this would be "User already registered".
        fill("Meera", "meera@mail.example", "NOPE1");
        register.findViewById(R.id.btn_register).performClick();
        // With the terms ticked and a valid email, only the unknown code stops the request, and
        // the server's message is shown.
        waitForToast("Invalid referral code");
        assertEquals("0", backend.user(mobile).getString("user_status"));
        assertFalse(PreferenceManager.readBoolean(app, "is_login", false));
    }

    @Test
    public void termsPrivacyAndHelpOpenTheirPages() throws Exception {
        openFor(newMobile());
        register.findViewById(R.id.lay_terms).performClick();
        Intent terms = nextStarted(CustomWebActivity.class);
        assertEquals("Terms & Conditions", terms.getStringExtra("title"));
        // The terms URL is compared with the app's GlobalVariables constant, while the privacy URL
        // is compared with a literal.
        assertEquals(com.pridevia.utils.GlobalVariables.TermsConditions, terms.getStringExtra("url"));

        register.findViewById(R.id.lay_privacy_policy).performClick();
        Intent privacy = nextStarted(CustomWebActivity.class);
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        assertEquals("https://app.example/pages/privacy-policy", privacy.getStringExtra("url"));

        register.findViewById(R.id.iv_help).performClick();
        nextStarted(Support2Activity.class);
    }

    @Test
    public void serverErrorIsShown() throws Exception {
        openFor(newMobile());
        fill("Meera", "meera@mail.example", "");
        register.findViewById(R.id.checkBox).performClick();
        // Errors start only once the form is ready, so only the register request fails; the screen
        // stays open and nobody is signed in.
        serverErrors();
        register.findViewById(R.id.btn_register).performClick();
        waitForToast("Something went wrong, please try again");
        assertFalse(register.isFinishing());
        assertFalse(PreferenceManager.readBoolean(app, "is_login", false));
    }
}
