/*
 * Lets the signed-in user change their profile through a two-step flow confirmed by an OTP.
 * onCreate fills the form from stored preferences and locks fields that must not change, then the
 * update button drives the steps. A first valid tap calls generateotp, whose "ok" reply reveals
 * the OTP fields and switches otpStatus to "1". A later valid tap with an OTP entered calls
 * postEditProfile, whose success writes the returned user details back to preferences and closes
 * the screen from a success dialog. Both requests share one progress dialog and report problems by
 * toast.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityEditProfileBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {
    private static final String TAG = EditProfileActivity.class.getSimpleName();
    ActivityEditProfileBinding binding;
    /**
     * Set to the activity itself in onCreate and used for preferences, dialogs and the Retrofit
     * instance.
     */
    Context context;
    GlobalMethods gm;
    /**
     * One progress dialog reused by both requests; each request shows it only if it is not already
     * showing and hides it on every outcome.
     */
    ProgressDialog pDialog;
    /**
     * Is "0" until an OTP request succeeds, then "1". Nothing here sets it back, so within this
     * activity instance every later valid tap submits the profile instead of asking for another
     * OTP.
     */
    String otpStatus = "0";
    boolean is_load = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = EditProfileActivity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_edit_profile));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // setData must run before the button is used, since the validators read the fields it
        // fills.
        setData();

        binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The &= operator runs all three validators even after one fails, so every invalid
                // field gets its error. Each failing validator also requests focus, so focus ends
                // on the last failing field in the order phone, email, full name.
                boolean isFormValid = true;
                isFormValid &= validatePhone();
                isFormValid &= validateEmail();
                isFormValid &= validateFullName();
                // First request an OTP, then submit the profile together with it
                if (isFormValid && otpStatus.equals("0")){
                    gm.hideKeyboard(EditProfileActivity.this);
                    generateotp();
                }
                // generateotp sets otpStatus only when its asynchronous reply arrives, so the tap
                // that starts the OTP request still sees "0" here and a single tap never runs both
                // branches.
                if (isFormValid && otpStatus.equals("1")){
                    // The OTP is only checked for being non-empty; whether it is correct is left
                    // to the updateprofile request.
                    isFormValid &= validateotp();

                    if (isFormValid) {

                        gm.hideKeyboard(EditProfileActivity.this);
                        postEditProfile();
                    }
                }
            }
        });

    }


    /**
     * Email stays editable only when none is stored, so a user without one can add it. Mobile is
     * always locked, so validatePhone checks the stored number.
     */
    public void setData() {
        String email = PreferenceManager.readString(context, "email", "");
        binding.etFullName.setText(PreferenceManager.readString(context, "firstname", ""));
        binding.etEmail.setText(email);
        binding.etMobile.setText(PreferenceManager.readString(context, "phone", ""));

        if (!email.isEmpty()) {
            disableEditText(binding.etEmail);
        }
        disableEditText(binding.etMobile);
    }
    /**
     * Sends the current form values, with the stored id under both student_id and user_id. The
     * server's notification text, not its message, is what the user sees on both success and
     * refusal.
     */
    public void generateotp() {
        if (!pDialog.isShowing())
            pDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("student_id", PreferenceManager.readString(this,"id",""));
        params.put("student_first_name", binding.etFullName.getText().toString());
        params.put("student_phone", binding.etMobile.getText().toString());
        params.put("student_email", binding.etEmail.getText().toString());
        params.put("user_id", PreferenceManager.readString(this, "id", ""));

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(context).create(ApiCalls.class).generateotp(params);
            objectCall.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    // hide keeps the dialog object, so the next request can show the same dialog
                    // again.
                    pDialog.hide();
                    String result;
                    if (response.body() != null) {
                        result = response.body().toString();
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        String str_notification = mainObject.optString("notification");
                        // Only an "ok" message, in any case, moves the flow on: the OTP views
                        // appear, and otpStatus turns the next valid tap into the submit step.
                        if (str_message.equalsIgnoreCase("ok")) {
                            binding.etOtpText.setVisibility(View.VISIBLE);
                            binding.etOtp.setVisibility(View.VISIBLE);
                            otpStatus = "1";
                            gm.showToast(str_notification);
                        } else {
                            gm.showToast(str_notification);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                // A network failure hides the dialog and shows the generic error. otpStatus stays
                // "0", so the next tap requests a new OTP.
                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Submits the name, the email and the typed OTP; the phone number is sent only with the OTP
     * request.
     */
    public void postEditProfile() {
        if (!pDialog.isShowing())
            pDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("user_first_name", binding.etFullName.getText().toString());
        params.put("user_id", PreferenceManager.readString(this,"id",""));
        params.put("student_id", PreferenceManager.readString(this,"id",""));
        params.put("user_email_id", binding.etEmail.getText().toString());
        params.put("user_otp", binding.etOtp.getText().toString());

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(context).create(ApiCalls.class).updateprofile(params);
            objectCall.enqueue(new Callback() {

                @Override
                public void onResponse(Call call, Response response) {
                    pDialog.hide();
                    // The raw body is logged before the null check, so a null body is logged as
                    // "null".
                    Log.d(TAG, "API Call checklogin:" + response.body());
                    String result;
                    if (response.body() != null) {
                        result = response.body().toString();
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        if (str_message.equalsIgnoreCase("ok")) {
                            // Each getString throws if its key is missing, so a partial "results"
                            // object stops part way through. Preferences written before the
                            // missing key stay updated, the success dialog is not shown, and the
                            // catch toasts the error.
                            JSONObject obj_user_details = mainObject.getJSONObject("results");
                            PreferenceManager.writeString(context, "id", obj_user_details.getString("user_id"));
                            PreferenceManager.writeString(context, "email", obj_user_details.getString("user_email_id"));
                            PreferenceManager.writeString(context, "phone", obj_user_details.getString("user_mobile"));
                            PreferenceManager.writeString(context, "status", obj_user_details.getString("user_status"));
                            // is_deleted is set to "N" locally rather than read from the reply.
                            PreferenceManager.writeString(context, "is_deleted", "N");
                            PreferenceManager.writeString(context, "firstname", obj_user_details.getString("user_first_name"));
                            final SweetAlertDialog sweetDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                            sweetDialog.setTitleText("Success!");
                            // The content is the server's message, which reaches this branch only
                            // when it equals "ok" ignoring case.
                            sweetDialog.setContentText(str_message);
                            sweetDialog.setConfirmText("Ok");
                            sweetDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    finish();
                                }
                            });
                            // Because the dialog cannot be cancelled, the screen closes only
                            // through Ok, which dismisses the dialog and then finishes the
                            // activity.
                            sweetDialog.setCancelable(false);
                            sweetDialog.show();

                        } else {
                            gm.showToast(str_message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                // As with the OTP request, a failure hides the dialog and shows the generic error.
                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
    /**
     * Makes the field read-only and dims it: with no focus and no key listener, no typing reaches
     * it, and an alpha of 0.4 marks it as locked.
     */
    private void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
        editText.setAlpha(0.4f);
    }

    /**
     * Only emptiness is checked, so a name made only of spaces passes.
     */
    public boolean validateFullName() {
        String strFullName = binding.etFullName.getText().toString();
        if (strFullName.isEmpty()) {
            binding.etFullName.setError("Please enter full name.");
            binding.etFullName.requestFocus();
            return false;
        } else {
            // Clearing the error with null removes a message left over from an earlier failed tap.
            binding.etFullName.setError(null);
        }
        return true;
    }

    public boolean validateotp() {
        String strotp = binding.etOtp.getText().toString();
        if (strotp.isEmpty()) {
            binding.etOtp.setError("Please enter OTP.");
            binding.etOtp.requestFocus();
            return false;
        } else {
            binding.etOtp.setError(null);
        }
        return true;
    }
    /**
     * The length must be exactly 10 characters; this method checks only the length, not which
     * characters are used.
     */
    public boolean validatePhone() {
        String strPhone = binding.etMobile.getText().toString();
        if (strPhone.isEmpty()) {
            binding.etMobile.setError("Please enter mobile number.");
            binding.etMobile.requestFocus();
            return false;
        } else if (strPhone.length() != 10) {
            binding.etMobile.setError("Please enter 10 digit mobile number.");
            binding.etMobile.requestFocus();
            return false;
        } else {
            binding.etMobile.setError(null);
        }
        return true;
    }

    /**
     * After the empty case, format checking is handed to gm.isValidEmail.
     */
    public boolean validateEmail() {
        String strEmail = binding.etEmail.getText().toString();
        if (strEmail.isEmpty()) {
            binding.etEmail.setError("Please enter email address.");
            binding.etEmail.requestFocus();
            return false;
        } else if (!gm.isValidEmail(strEmail)) {
            binding.etEmail.setError("Please enter valid email address.");
            binding.etEmail.requestFocus();
            return false;
        } else {
            binding.etEmail.setError(null);
        }
        return true;
    }

}
