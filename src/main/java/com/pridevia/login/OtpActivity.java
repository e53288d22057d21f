/*
 * Collects a four-digit one-time code typed across four single-character boxes, sends it with the
 * user id and device details for verification, and routes the user by the reply. The user id and
 * phone arrive as intent extras. The phone is shown in the sent-message line, and the id goes back
 * in the request. A verified user whose status is "1" has their profile written to preferences and
 * is sent to MainActivity; any other verified user is sent to RegisterActivity with the phone and
 * id from the reply. The resend button is dimmed and disabled while a ten-second countdown runs.
 */
package com.pridevia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityOtpBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpActivity extends AppCompatActivity {

    /**
     * Holds the view binding; every listener and network callback below reaches the views through
     * it.
     */
    private static ActivityOtpBinding binding;
    private static final String TAG = "OtpActivity";
    GlobalMethods gm;
    Context context;
    ProgressDialog prgDialog;
    Bundle bundle;

    String user_phone = "";
    String message = "";
    String firebase_token = "";
    String user_id = "";
    /**
     * Each box's text is copied into its own field when verify is tapped, and the four are joined
     * into str_otp, which callAPIVerifyOTP sends.
     */
    String    str_otp_1 ="",str_otp_2 ="",str_otp_3 ="",str_otp_4 ="",str_otp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // init of Vars
        context = this;
        gm = new GlobalMethods(context);

        // set status Bar
        GlobalMethods.setStatusBarWhite(this);

        // set Locale
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        // With no extras at all, the fields keep their empty-string defaults, so the request would
        // carry an empty user_id.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "user_id" extra is sent back unchanged as user_id when verifying.
            user_id = bundle.getString("user_id");
            user_phone = bundle.getString("user_phone");
            message = bundle.getString("message");
        }


        // The phone number is appended after a single space to the localized sent-message text.
        binding.tvSentOtp.setText(getResources().getString(R.string.tv_sms_sent)+" "+user_phone);


        // Back and change-number both just finish, returning to whatever screen started this one.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvChangeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Pressing resend starts the countdown in resendOTPTimer, which keeps the button disabled
        // until the countdown ends.
        binding.btnResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendOTPTimer();
            }
        });

        EditText[] texts = {binding.etOtpOne, binding.etOtpTwo, binding.etOtpThree, binding.etOtpFour};
        // Each of the first three boxes moves focus to the next once it holds one character, so a
        // code can be typed straight through. The fourth box has no watcher, so focus stays there.
        binding.etOtpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the box's whole new text, so length 1 means it now holds exactly
                // one character. Deleting back to empty leaves focus where it is.
                if (charSequence.length() == 1) {
                    binding.etOtpTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etOtpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 1) {
                    binding.etOtpThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etOtpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 1) {
                    binding.etOtpFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All four boxes are read at the moment of the tap, not as they are typed.
                str_otp_1 = binding.etOtpOne.getText().toString();
                str_otp_2 = binding.etOtpTwo.getText().toString();
                str_otp_3 = binding.etOtpThree.getText().toString();
                str_otp_4 = binding.etOtpFour.getText().toString();

                str_otp = str_otp_1+str_otp_2+str_otp_3+str_otp_4;


                // Both checks show the same toast. The second catches partial codes: boxes "1",
                // "2", "", "4" join to "124", length 3, and no request is sent.
                if (str_otp.isEmpty()) {
                    Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
                } else if (str_otp.length() != 4) {
                    Toast.makeText(context, "Please enter 4 digit OTP", Toast.LENGTH_SHORT).show();
                } else {
                    gm.hideKeyboard(OtpActivity.this);
                    callAPIVerifyOTP();
                }
            }
        });


    }


    /**
     * Sends user_id, the joined str_otp and the device fields from GlobalVariables as a form, so
     * it relies on the verify button having set str_otp first.
     */
    public void callAPIVerifyOTP() {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id",user_id);
        paramsMap.put("user_otp" ,str_otp);
        paramsMap.put("user_device_info" ,GlobalVariables.manufacturer);
        paramsMap.put("user_device",GlobalVariables.deviceId);

        // Without a connection, no call is made; the loading layout is hidden and the network
        // error is shown instead.
        if (new GlobalMethods(context).isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(context).create(ApiCalls.class).verifyotp(paramsMap);
            // Retrofit delivers these callbacks on the Android main thread, so they can touch
            // views and show toasts directly.
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    binding.layLoading.setVisibility(View.GONE);
                    Log.d(TAG, "API Call checklogin:" + response.body());

                    // A non-2xx response skips parsing and shows the generic error.
                    if (response.isSuccessful()) {
                        assert response.body() != null;
                        // The body is taken as text and parsed. Text that is not valid JSON throws
                        // JSONException and ends in the generic error below.
                        String result = response.body().toString();
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            String str_message = mainObject.optString("message");
                            String str_notification = mainObject.optString("notification");
                            // "message" is compared with "ok" ignoring case. Any other value shows
                            // the server's "notification" text and leaves the user on this screen
                            // to try again.
                            if (str_message.equalsIgnoreCase("ok")){
                                gm.showToast(str_notification);
                                // getJSONObject throws if "results" is missing or not an object,
                                // which also lands in the generic-error catch.
                                JSONObject obj_result = mainObject.getJSONObject("results");
                                String str_user_id = obj_result.optString("user_id");
                                String str_status = obj_result.optString("user_status");
                                String str_phone = obj_result.optString("user_mobile");

                                // Only the exact string "1" counts as an existing account. Any
                                // other status, including a missing one (optString gives ""), goes
                                // to registration.
                                if (str_status.equals("1")){
                                    // getString throws on a missing key. Earlier keys stay
                                    // written, but is_login is only set once all of them are, and
                                    // the catch shows an error.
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
                                    // The flags, together with finish, keep back navigation from
                                    // returning to code entry after login.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();

                                }else{
                                    // Registration receives the phone and id read from this reply,
                                    // not the extras this screen was started with.
                                    Intent intent = new Intent(context, RegisterActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("user_phone", str_phone);
                                    bundle.putString("user_id", str_user_id);
                                    intent.putExtras(bundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }else {
                                gm.showToast(str_notification);
                            }

                        } catch (JSONException e) {
                            gm.showToast(getResources().getString(R.string.some_error));
                        }
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));

                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    binding.layLoading.setVisibility(View.GONE);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            binding.layLoading.setVisibility(View.GONE);
            gm.showToast(getResources().getString(R.string.network_error));
        }


    }

    /**
     * Dims the resend button to half opacity and disables it, then counts down ten seconds in
     * one-second ticks, showing the remaining time as mm:ss in resendText.
     */
    public void resendOTPTimer() {
        binding.btnResendOtp.setAlpha(0.5f);
        binding.btnResendOtp.setEnabled(false);
        new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {

                NumberFormat f = new DecimalFormat("00");
                // The remaining milliseconds are split into clock fields. For example, 6400 ms
                // gives min 0 and sec 6, shown as "RESEND IN 00:06".
                long hour = (millisUntilFinished / 3600000) % 24;
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;

                // A tick can arrive with under a second left, where sec is 0. The button is
                // restored there, and onFinish then repeats the same restore.
                if (sec == 0) {
                    binding.btnResendOtp.setAlpha(1f);
                    binding.btnResendOtp.setEnabled(true);
                    binding.resendText.setText("Resend OTP");
                } else {
                    binding.resendText.setText("RESEND IN "+f.format(min) + ":" + f.format(sec));
                }


            }

            // Runs when the ten seconds end and leaves the button at full opacity, enabled,
            // labelled "Resend OTP".
            public void onFinish() {
                binding.btnResendOtp.setAlpha(1f);
                binding.btnResendOtp.setEnabled(true);
                binding.resendText.setText("Resend OTP");
            }
        }.start();
    }

}
