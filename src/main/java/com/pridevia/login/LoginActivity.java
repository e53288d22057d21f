/*
 * Signs a user in by phone number. The login button validates the number, shows the loading
 * layout, hides the keyboard and posts the number as "student_phone". A reply whose "message" is
 * "ok" carries a "result" object, and its mobile number and user id are passed to OtpActivity for
 * verification; other replies show their message or the generic error. The help, terms and privacy
 * links each open a separate screen, and the last two pass a title and an address to a web screen.
 * The loading layout is hidden again on every path the request can take.
 */
package com.pridevia.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityLoginBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    Context context;
    GlobalMethods gm;
    private ActivityLoginBinding binding;


    private static final int PHONE_HINT_REQUEST = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        //Apply Status Bar color
        GlobalMethods.setStatusBarWhite(this);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivHelp.setOnClickListener(view -> {
            // The help screen receives an empty extras bundle.
            Intent intent = new Intent(context, Support2Activity.class);
            Bundle extras = new Bundle();
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        binding.layTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle extras = new Bundle();
                extras.putString("title", "Terms & Conditions");
                extras.putString("url", "https://portal.example/pages/terms-conditions");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.layPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                Bundle extras = new Bundle();
                extras.putString("title", "Privacy Policy");
                extras.putString("url", "https://portal.example/pages/privacy-policy");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnLogin.setOnClickListener(view -> {
            // validatePhone sets the field error itself, so when the check fails the button simply
            // does nothing further.
            if (validatePhone()) {
                binding.layLoading.setVisibility(View.VISIBLE);
                gm.hideKeyboard(LoginActivity.this);
                callAPIForLogin();
            }
        });
    }

    //Validation mobile number
    public boolean validatePhone() {
        String phone = binding.etPhone.getText().toString();
        if (phone.isEmpty()) {
            binding.etPhone.setError("Please enter mobile number.");
            binding.etPhone.requestFocus();
            return false;
        } else {
            if (gm.isNumeric(phone)) {
                if (phone.length() != 10) {
                    binding.etPhone.setError("Please enter 10 digit mobile number.");
                    binding.etPhone.requestFocus();
                    return false;
                }
            }
        }
        // Clears any earlier error once the number passes.
        binding.etPhone.setError(null);
        return true;
    }


    //Call API for Login From
    public void callAPIForLogin() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("student_phone", binding.etPhone.getText().toString());

        if (new GlobalMethods(context).isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(context).create(ApiCalls.class).checklogin(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden first so that every outcome below, including the thrown error, leaves
                    // the loading layout gone.
                    binding.layLoading.setVisibility(View.GONE);
                    Log.d(TAG, "API Call checklogin:" + response.body());
                    // Non-2xx replies skip parsing and show the generic error.
                    if (response.isSuccessful()) {
                        if (response.body() == null) {
                            throw new AssertionError();
                        } else {
                            String result = response.body();
                            try {
                                JSONObject mainObject = new JSONObject(result);
                                String str_message = mainObject.optString("message");
                                // For example,
                                // {"message":"ok","result":{"user_mobile":"9876543210","user_id":"7"}}
                                // opens OtpActivity with those two values, while {"message":"Not
                                // registered"} shows "Not registered". getJSONObject throws when
                                // "result" is missing, and that case lands in the catch below.
                                if (str_message.equalsIgnoreCase("ok")) {
                                    JSONObject obj_result = mainObject.getJSONObject("result");
                                    String str_phone = obj_result.optString("user_mobile");
                                    String str_user_id = obj_result.optString("user_id");
                                    // User Verification Route
                                    Intent intent = new Intent(context, OtpActivity.class);
                                    Bundle extras = new Bundle();
                                    extras.putString("user_phone", str_phone);
                                    extras.putString("user_id", str_user_id);
                                    // This branch runs only when the message matches "ok", so this
                                    // extra is always that word in some letter case.
                                    extras.putString("message", str_message);
                                    intent.putExtras(extras);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                } else {
                                    gm.showToast(str_message);
                                }
                            } catch (JSONException e) {
                                gm.showToast(getResources().getString(R.string.some_error));
                            }
                        }
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    binding.layLoading.setVisibility(View.GONE);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            binding.layLoading.setVisibility(View.GONE);
            gm.showToast(getResources().getString(R.string.network_error));
        }
    }
}
