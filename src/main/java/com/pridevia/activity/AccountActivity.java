/*
 * Shows the signed-in user's account screen. Name and phone come from stored preferences, while
 * totals and bank details are fetched from the server when the screen is created. The toolbar back
 * button finishes the screen, and each other button opens another screen; language choice is
 * tagged with type my_account, and both bank buttons open the same bank-details form.
 * getAccountInfo sends the stored user id through Retrofit, shows a progress dialog during the
 * call and fills the view binding from the JSON result when message is ok. Logout goes through a
 * confirmation dialog that blanks the stored session values and restarts at the splash screen.
 */
package com.pridevia.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityAccountBinding;
import com.pridevia.login.ChangePasswordActivity;
import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountActivity extends AppCompatActivity {
    /**
     * Static, so the anonymous listeners and callbacks reach it through the class name; each
     * onCreate replaces it with the most recently inflated layout.
     */
    private static ActivityAccountBinding binding;
    Context context;
    GlobalMethods gm;
    /**
     * Shared by getAccountInfo: it is shown before the request and hidden on every outcome,
     * whether success, empty body, failure or no network.
     */
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.context = this;
        this.gm = new GlobalMethods(this.context);
        GlobalMethods.setStatusBar(this);
        // Passes the stored language code, or an empty string when none is saved, and applies it
        // to the application context before any resource strings are read below.
        this.gm.setLocale(PreferenceManager.readString(this.context, "language", ""), getApplicationContext());
        this.pDialog = GlobalMethods.getProgressBar(this.context);
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.menu_tab_my_account));
        // Both labels fall back to empty text when the preferences have not been written.
        binding.tvUserName.setText(PreferenceManager.readString(this, "firstname", ""));
        binding.tvUserEmail.setText(PreferenceManager.readString(this, "phone", ""));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountActivity.this.finish();
            }
        });
        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this.context, ChangePasswordActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.chooseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this.context, LanguageChooseActivity.class);
                Bundle extras = new Bundle();
                extras.putString("type", "my_account");
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.shareEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this.context, ShareEarnActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.layEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this.context, EditProfileActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The verify and change buttons start the same form with an empty extras bundle.
                Intent intent = new Intent(AccountActivity.this.context, AddBankDetailsActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountActivity.this.context, AddBankDetailsActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
            }
        });
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root view is passed only so the dialog can take its Context from it.
                AccountActivity.this.showLogoutDialog(AccountActivity.binding.getRoot());
            }
        });
        // The fetch runs on every onCreate, so it also runs again whenever the activity is
        // recreated.
        getAccountInfo();
    }

    /**
     * Fetches account totals and bank details for the stored user id; a missing id is sent as an
     * empty string. With no connection, it shows a network-error toast and hides the dialog
     * without making a request. Otherwise the call is enqueued, and its callback hides the dialog
     * on success, failure and empty body alike.
     */
    public void getAccountInfo() {
        // The guard avoids calling show again on a dialog that is already visible, for example
        // when this method is called twice.
        if (!this.pDialog.isShowing()) {
            this.pDialog.show();
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(this, "id", ""));
        if (this.gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getaccountinfo(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Retrofit on Android delivers callbacks on the main thread, so the dialog and
                    // views can be touched directly here.
                    AccountActivity.this.pDialog.hide();
                    GlobalMethods.logPrint("Account result", "" + response);
                    // A null body covers non-2xx responses too, because Retrofit puts error
                    // payloads in errorBody rather than body.
                    if (response.body() == null) {
                        AccountActivity.this.gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body();
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        GlobalMethods.logPrint("Account result", result);
                        // Only "ok", in any letter case, counts as success. Any other text is
                        // shown as-is, including the empty string that optString returns when
                        // message is absent.
                        if (str_message.equalsIgnoreCase("ok")) {
                            // getJSONObject and getString throw JSONException on a missing key,
                            // which jumps to the catch below. For example, if user_total_refb is
                            // absent, the bid and win totals are already set while the referral
                            // total keeps its old text.
                            JSONObject resultObj = mainObject.getJSONObject("result");
                            AccountActivity.binding.tvContestsBid.setText(resultObj.getString("user_total_bidam"));
                            AccountActivity.binding.tvContestsWin.setText(resultObj.getString("user_total_winam"));
                            AccountActivity.binding.tvTotalReferEarn.setText(resultObj.getString("user_total_refb"));
                            String bankAccount = resultObj.getString("user_bank_account");
                            // A linked bank account replaces the verify prompt with its details
                            if (!bankAccount.isEmpty()) {
                                String holderName = resultObj.getString("user_bank_holdername");
                                String ifscCode = resultObj.getString("user_bank_ifsc");
                                // For holder name N and IFSC code C, the label reads "N - C".
                                AccountActivity.binding.bankholder.setText(holderName + " - " + ifscCode);
                                AccountActivity.binding.bankaccount.setText(bankAccount);
                                // Only the change to the linked state is made here; with an empty
                                // account number, the layout's initial visibility is left
                                // unchanged.
                                AccountActivity.binding.layoutVerifyAccount.setVisibility(View.GONE);
                                AccountActivity.binding.changebank.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AccountActivity.this.gm.showToast(str_message);
                        }
                    } catch (JSONException e) {
                        // A parsing error is shown raw in a toast together with the exception
                        // text.
                        AccountActivity.this.gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    AccountActivity.this.pDialog.hide();
                    AccountActivity.this.gm.showToast(getResources().getString(R.string.some_error));
                }
            });
            // The return keeps the network-error toast below from running once the request has
            // been queued.
            return;
        }
        this.gm.showToast(getResources().getString(R.string.network_error));
        this.pDialog.hide();
    }

    /**
     * Builds a cancelable confirmation dialog from dialog_logout_layout. Yes ends the session,
     * while No or cancelling only closes the dialog.
     */
    public void showLogoutDialog(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_logout_layout, null);
        TextView btn_yes = dialogLayout.findViewById(R.id.btn_yes);
        TextView btn_no = dialogLayout.findViewById(R.id.btn_no);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(true);
        dialog.show();
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear the stored session before returning to the splash screen
                PreferenceManager.writeBoolean(AccountActivity.this.context, "is_login", false);
                // Session keys are overwritten with empty strings rather than removed. Language is
                // left as it is, so the splash screen skips the picker and, with is_login false,
                // opens login.
                PreferenceManager.writeString(AccountActivity.this.context, "user_token", "");
                PreferenceManager.writeString(AccountActivity.this.context, "id", "");
                PreferenceManager.writeString(AccountActivity.this.context, "phone", "");
                PreferenceManager.writeString(AccountActivity.this.context, "status", "");
                PreferenceManager.writeString(AccountActivity.this.context, "is_deleted", "");
                PreferenceManager.writeString(AccountActivity.this.context, "firstname", "");
                PreferenceManager.writeString(AccountActivity.this.context, "cs_otp", "");
                Intent intent = new Intent(AccountActivity.this.context, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK clears the back stack, so Back cannot return
                // to the account screens after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AccountActivity.this.startActivity(intent);
                Toast.makeText(AccountActivity.this.context, "Logout Successfully", Toast.LENGTH_SHORT).show();
                // The dialog is dismissed before finish so it does not outlive the window of the
                // activity that created it.
                dialog.dismiss();
                AccountActivity.this.finish();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
