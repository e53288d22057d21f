/*
 * Completes sign-up for a number that passed code verification but has no active account yet. The
 * phone and user id come as extras from the verification screen, and the phone is shown in a
 * locked field. Tapping register runs the email, phone and name checks and requires the terms box
 * to be ticked before posting the form. An "ok" reply writes the returned profile to preferences,
 * marks the user logged in and opens MainActivity, finishing this screen. Other links open the
 * terms and privacy pages in an in-app web view, or a help screen.
 */
package com.pridevia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityRegisterBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    ActivityRegisterBinding binding;
    private static final String TAG = "Register";
    GlobalMethods gm;
    Context context;
    ProgressDialog pDialog;
    Bundle bundle;
    /**
     * Both come from the extras and are sent back unchanged in the registration form.
     */
    String user_phone = "",user_id = "";
    String firebase_token = "";
    String state_type = "";
    boolean is_load = true;
    /**
     * "1" when the terms box is ticked, "0" otherwise. The box's click listener keeps it in step,
     * and the register button reads it.
     */
    String  is_checkbox = "0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init of Vars
        context = this;
        gm = new GlobalMethods(context);

        // set status Bar
        GlobalMethods.setStatusBar(this);

        // set progressbar
        pDialog = GlobalMethods.getProgressBar(context);

        // set Locale
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        // When extras are present, the phone field is filled and locked so the number verified
        // earlier cannot be changed here.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            user_phone = bundle.getString("user_phone");
            user_id = bundle.getString("user_id");
            binding.etPhone.setText(user_phone);
            disableEditText(binding.etPhone);
        }


        // The terms page is opened by passing a title and a URL from GlobalVariables to
        // CustomWebActivity.
        binding.layTerms.setOnClickListener(v -> startActivity(new Intent(context, CustomWebActivity.class)
                .putExtra("title", "Terms & Conditions").putExtra("url", GlobalVariables.TermsConditions)));
        binding.ivHelp.setOnClickListener(v -> startActivity(new Intent(context, Support2Activity.class)));
        binding.layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Privacy Policy");
                bundle.putString("url", "https://app.example/pages/privacy-policy");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text turns black when ticked and colorSecondary when not, the same colour
                // the register button uses to flag an unticked box.
                is_checkbox = binding.checkBox.isChecked() ? "1" : "0";
                if (is_checkbox.equals("1")) {
                    binding.checkBox.setTextColor(getResources().getColor(R.color.black));
                } else {
                    binding.checkBox.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
            }
        });



        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Using &= runs every validator instead of stopping at the first failure, so each
                // field shows its own error. Each failing check requests focus, so focus ends on
                // the last failing field in the order email, phone, name. For example, an empty
                // email and an empty name leave focus on the name field.
                boolean valid = true;
                valid &= validateEmail();
                valid &= validatePhone();
                valid &= validateFullName();

                // With the box unticked, only its text turns colorSecondary. The field errors set
                // above still show, and nothing is sent.
                if (is_checkbox.equals("0")) {
                    binding.checkBox.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    if (valid) {
                        gm.hideKeyboard(RegisterActivity.this);
                        postRegistration();
                    }

                }
            }
        });


    }


    /**
     * Shows the progress dialog unless it is already up, then posts the form. user_mobile is taken
     * from the extra rather than the field, which is locked when extras are present.
     */
    public void postRegistration() {

        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("user_first_name", binding.etFullName.getText().toString());
        paramsMap.put("user_email_id", binding.etEmail.getText().toString());
        paramsMap.put("user_mobile", user_phone);
        // The referral code is sent as typed, an empty string when left blank.
        paramsMap.put("pre_share_code", binding.etReferralCode.getText().toString());
        paramsMap.put("user_device_info" ,GlobalVariables.manufacturer);
        paramsMap.put("user_device",GlobalVariables.deviceId);

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).finalRegister(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The dialog is hidden first in every callback path, so it never stays up
                    // after a reply.
                    pDialog.hide();

                    // Retrofit leaves the body null for unsuccessful responses, so this single
                    // check covers those too, with the generic error.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        if (str_message.equalsIgnoreCase("ok")){
                            // This reply nests the profile under "result", unlike the "results"
                            // read on the verification screen. A missing key here or in any
                            // getString below throws JSONException, and preferences written before
                            // the throw stay written.
                            JSONObject obj_result = mainObject.getJSONObject("result");
                            Log.d(TAG, "API Call obj_resultR: " + obj_result);

                            PreferenceManager.writeString(context, "id", obj_result.getString("user_id"));
                            PreferenceManager.writeString(context, "email", obj_result.getString("user_email_id"));
                            PreferenceManager.writeString(context, "phone", obj_result.getString("user_mobile"));
                            PreferenceManager.writeString(context, "status", obj_result.getString("user_status"));
                            PreferenceManager.writeString(context, "is_deleted", "N");
                            PreferenceManager.writeString(context, "firstname", obj_result.getString("user_first_name"));
                            PreferenceManager.writeBoolean(context, "is_login", true);
                            Intent intent = new Intent(context, MainActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();

                        }else {
                            // On a non-"ok" reply, the message value itself is shown to the user.
                            gm.showToast(str_message);
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, "API Call obj_resultE: " + e.toString());
                        // A parse failure shows the exception text in the toast and logs it.
                        gm.showToast("message ==== " + e.toString());
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A failed call hides the dialog and shows the generic error.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // Offline, no request is made; the network error is shown and the dialog that was
            // opened above is hidden.
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
    
    /*Validation*********************************************************************************************************/

    public boolean validateFullName() {
        // Only an empty name fails. A name of spaces alone passes.
        String data = binding.etFullName.getText().toString();
        if (data.equals("")) {
            binding.etFullName.setError("Please enter Full Name.");
            binding.etFullName.requestFocus();
            return false;
        } else {
            binding.etFullName.setError(null);
            return true;
        }
    }

    public boolean validateEmail() {
        // Emptiness is checked first, so a blank field gets the "enter Email" message rather than
        // the invalid-format one from gm.isValidEmail.
        String data = binding.etEmail.getText().toString();
        if (data.equals("")) {
            binding.etEmail.setError("Please enter Email.");
            binding.etEmail.requestFocus();
            return false;
        } else if (!gm.isValidEmail(data)) {
            binding.etEmail.setError("Please enter valid email address.");
            binding.etEmail.requestFocus();
            return false;
        } else {
            binding.etEmail.setError(null);
            return true;
        }
    }

    public boolean validatePhone() {
        // Exactly ten characters are required, so "98765" fails. The characters themselves are not
        // checked to be digits.
        String data = binding.etPhone.getText().toString();
        if (data.equals("")) {
            binding.etPhone.setError("Please enter mobile number.");
            binding.etPhone.requestFocus();
            return false;
        } else if (!data.equals("") && data.length() != 10) {
            binding.etPhone.setError("Please enter 10 digit mobile number.");
            binding.etPhone.requestFocus();
            return false;
        } else {
            binding.etPhone.setError(null);
            return true;
        }
    }
    /**
     * Makes the field read-only in every way the code sets (no focus, disabled, no cursor, no key
     * input) and dims it to 40% opacity.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setAlpha(.4f);
    }
}
