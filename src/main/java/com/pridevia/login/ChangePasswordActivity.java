/*
 * Lets a signed-in user change their password. The reset button checks the pin length and checks
 * that the new password matches its confirmation. It then calls updatePassword, which posts the
 * old password, the new password and the pin along with the user id stored under "id". The shared
 * progress dialog is shown before the request and closed on every outcome. When the reply's
 * "message" is "ok" in any letter case, the stored session values are blanked and the app restarts
 * at the splash screen in a new task; otherwise the reply's "notification" text is shown.
 */
package com.pridevia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityChangePasswordBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    Context context;
    GlobalMethods gm;
    /**
     * Created once in onCreate and reused for every request; updatePassword shows it only when it
     * is not already showing, so repeated taps do not stack dialogs.
     */
    ProgressDialog pDialog;

    private ActivityChangePasswordBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // Runs before the title text is looked up below, so the locale applied here is already in
        // place for that lookup.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        pDialog = GlobalMethods.getProgressBar(context);

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_reset_password));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns a null text into the string "null" instead of throwing, so
                // each of these four values is always a non-null string.
                String oldPass = String.valueOf(binding.etOldPassword.getText());
                String newPass = String.valueOf(binding.etNewPassword.getText());
                String confirmPass = String.valueOf(binding.etConfirmPassword.getText());
                String tpin = String.valueOf(binding.etTransactionPin.getText());

                // The transaction pin must be exactly 4 characters. For example, "123" and "12345"
                // are rejected. The new password must match its confirmation; both passwords are
                // sent as typed.
                if (tpin.length() != 4) {
                    binding.etTransactionPin.setError("Enter Valid 4 digit pin");
                    return;
                }
                if (!newPass.equals(confirmPass)) {
                    binding.etConfirmPassword.setError("Passwords do not match");
                    return;
                }
                // Arguments go in the order new password, old password, pin, which matches the
                // parameter order of updatePassword.
                updatePassword(newPass, oldPass, tpin);

            }
        });
    }

    /**
     * Builds the request from the arguments plus the stored user id, then either enqueues it or,
     * when there is no connection, shows the network error and closes the dialog. The outcome
     * arrives later through the callbacks rather than as a return value.
     */
    public void updatePassword(String newPass, String oldPassword, String transactionPin) {
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> paramsMap = new HashMap<>();
        // An empty string is sent when no id is stored.
        paramsMap.put("user_id", PreferenceManager.readString(ChangePasswordActivity.this, "id", ""));
        paramsMap.put("new_password", newPass);
        paramsMap.put("transpin", transactionPin);
        paramsMap.put("old_pass", oldPassword);

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(ChangePasswordActivity.this).create(ApiCalls.class).changepassword(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The dialog is dismissed before the body is parsed, so every outcome below
                    // leaves it closed.
                    pDialog.dismiss();
                    GlobalMethods.logPrint("Account result", "" + response);
                    // Retrofit leaves the body null for a non-2xx reply, so such replies and empty
                    // bodies both end in the generic error toast.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                    } else {
                        String result = response.body().toString();
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            String str_message = mainObject.optString("message");
                            String str_notification = mainObject.optString("notification");
                            GlobalMethods.logPrint("Account result", result);
                            // For example, {"message":"OK"} takes this branch because the match
                            // ignores case, while {"message":"fail","notification":"Wrong pin"}
                            // shows "Wrong pin". optString returns "" for a missing key, so a
                            // reply without "message" falls to the else branch.
                            if (str_message.equalsIgnoreCase("ok")) {
                                // Resets the login flag and blanks each stored user field, which
                                // ends the local session before the restart.
                                PreferenceManager.writeBoolean(context, "is_login", false);
                                PreferenceManager.writeString(context, "user_token", "");
                                PreferenceManager.writeString(context, "id", "");
                                PreferenceManager.writeString(context, "phone", "");
                                PreferenceManager.writeString(context, "status", "");
                                PreferenceManager.writeString(context, "is_deleted", "");
                                PreferenceManager.writeString(context, "firstname", "");
                                PreferenceManager.writeString(context, "cs_otp", "");
                                Intent intent = new Intent(context, SplashActivity.class);
                                // CLEAR_TASK together with NEW_TASK removes every activity in the
                                // task, so back cannot return to the signed-in screens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(context, "Logout Successfully", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                gm.showToast(str_notification);
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object ends here and shows the exception
                            // text.
                            gm.showToast("message ==== " + e.toString());
                        }

                    }
                }


                @Override
                public void onFailure(Call call, Throwable t) {
                    // A failed call closes the dialog and shows the generic error.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
}
