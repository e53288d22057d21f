/*
 * Shows the wallet balance and sends a bank withdrawal request. onCreate fills the bank fields
 * from preferences and picks the add-bank or change-bank panel, then getwithdrawsetting loads
 * balance, limits, messages and bank details from the server into fields and preferences.
 * validateAmountValue checks the typed amount against those fields before getWithdrawCash posts
 * it, and an "ok" reply stores the new balance in GlobalVariables and shows a dialog that closes
 * the screen. Until the settings reply arrives, balance is 0.0 and status is 0, so validation
 * rejects every amount.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityWithdrawMoneyBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawMoneyActivity extends AppCompatActivity {

    ActivityWithdrawMoneyBinding binding;
    Context context;
    ProgressDialog pDialog;
    GlobalMethods gm;

    /**
     * Filled only by an "ok" settings reply. validateAmountValue blocks when status is 0 or
     * withdrawStatus is 1, and in those cases shows statusMessage or withdrawMessage as the field
     * error.
     */
    Double balance = 0.0;
    Integer status = 0;
    Double minTherasold = 0.0;
    String statusMessage = "";
    String withdrawMessage = "";
    Integer withdrawStatus = 0;

    /**
     * Read from preferences in onCreate, and replaced by the bank details that the settings
     * response returns.
     */
    String accuntNumber = "";
    String holdername = "";
    String bankname = "";
    String ifsc = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = WithdrawMoneyActivity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(WithdrawMoneyActivity.this);
        pDialog = GlobalMethods.getProgressBar(context);

        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_withdraw_money));
        binding.toolbar.imgBack.setOnClickListener(view -> finish());

        // The saved account number alone decides the panel: when it is empty the other bank keys
        // are not read, so ifsc, bankname and holdername stay empty unless the settings reply
        // fills them.
        accuntNumber = PreferenceManager.readString(WithdrawMoneyActivity.this, "user_bank_account", "");
        Log.d("accuntNumber", accuntNumber);
        if (!accuntNumber.isEmpty()) {
            ifsc = PreferenceManager.readString(WithdrawMoneyActivity.this, "user_bank_ifsc", "");
            bankname = PreferenceManager.readString(WithdrawMoneyActivity.this, "user_bank_name", "");
            holdername = PreferenceManager.readString(WithdrawMoneyActivity.this, "user_bank_holdername", "");
            bankname = PreferenceManager.readString(WithdrawMoneyActivity.this, "user_bank_name", "");

            binding.bankholder.setText(holdername);
            binding.bankaccount.setText(accuntNumber);

            binding.changebank.setVisibility(View.VISIBLE);
            binding.addbankdetal.setVisibility(View.GONE);
        } else {
            binding.addbankdetal.setVisibility(View.VISIBLE);
            binding.changebank.setVisibility(View.GONE);
        }
        // The add and change buttons both open the same bank-details screen with an empty extras
        // bundle, so nothing from this screen is passed to it.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                intent.putExtras(new Bundle());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                intent.putExtras(new Bundle());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, AddBankDetailsActivity.class);
                intent.putExtras(new Bundle());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // The keyboard is hidden and the request sent only after every validation check passes.
        binding.btnWithdrawNow.setOnClickListener(v -> {
            if (validateAmountValue()) {
                gm.hideKeyboard(WithdrawMoneyActivity.this);
                getWithdrawCash();
            }
        });

        // The panels and bank texts above come from cached preferences; the reply to this call
        // updates the fields and preferences but on screen sets only the balance text.
        getwithdrawsetting();
    }


    /**
     * Posts the saved user id and, on an "ok" reply, copies the balance, status flags, minimum
     * amount and messages into the fields that validateAmountValue reads. Every path that returns
     * hides the progress dialog.
     */
    public void getwithdrawsetting() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(WithdrawMoneyActivity.this, "id", ""));


        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(WithdrawMoneyActivity.this).create(ApiCalls.class).getWithdrawSetting(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit gives a null body for unsuccessful HTTP replies, which end here
                    // with a generic error and no field changes.
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        Log.d("custmer chart rate", "" + result);
                        // The message is compared without regard to case. Any other message is
                        // toasted and the fields keep their earlier values. Values are read one by
                        // one, so a missing key throws into the catch with the earlier ones
                        // already set: if withdraw_status is absent, balance through
                        // withdrawMessage change but the balance text is not updated.
                        if (str_message.equalsIgnoreCase("ok")) {
                            balance = mainObject.getDouble("balance");
                            status = mainObject.getInt("status");
                            minTherasold = mainObject.getDouble("min_therasold_amt");
                            statusMessage = mainObject.getString("payment_share_message");
                            withdrawMessage = mainObject.getString("withdraw_off_message");
                            withdrawStatus = mainObject.getInt("withdraw_status");

                            // Double concatenation: a balance of 150.5 shows as ₹150.5 and 100
                            // shows as ₹100.0.
                            binding.userBalance.setText("₹" + balance);


                            // Cache the bank details returned by the server
                            if (!mainObject.isNull("userinfo")) {

                                // Each detail goes both to preferences, which the next onCreate
                                // reads, and to the fields that getWithdrawCash sends. A missing
                                // key throws after the earlier writes, leaving the details partly
                                // updated.
                                JSONObject userInfo = mainObject.getJSONObject("userinfo");
                                Log.d("userInfo", "" + userInfo);

                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_ifsc", userInfo.getString("user_bank_ifsc"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_holdername", userInfo.getString("user_bank_holdername"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_account", userInfo.getString("user_bank_account"));
                                PreferenceManager.writeString(WithdrawMoneyActivity.this, "user_bank_name", userInfo.getString("user_bank_name"));
                                ifsc = userInfo.getString("user_bank_ifsc");
                                holdername = userInfo.getString("user_bank_holdername");
                                accuntNumber = userInfo.getString("user_bank_account");
                                bankname = userInfo.getString("user_bank_name");
                            }

                        } else {
                            gm.showToast(str_message);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A transport failure closes the dialog and shows the error; the settings
                    // fields stay at their defaults.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // Offline, no request is sent and the fields stay as they are.
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Submits the withdrawal. The amount is sent as the raw text of the field, and the bank
     * details come from the fields filled in onCreate or by the settings response.
     */
    public void getWithdrawCash() {
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(WithdrawMoneyActivity.this, "id", ""));
        // The field text goes unchanged, so input such as "010" or "1e2", which validation reads
        // as 10 and 100, reaches the server in that form.
        paramsMap.put("cash_project", binding.etWithdrawCash.getText().toString());
        paramsMap.put("user_payment_method", "4");
        paramsMap.put("user_bank_account", accuntNumber);
        paramsMap.put("user_bank_holdername", holdername);
        paramsMap.put("user_bank_ifsc", ifsc);
        paramsMap.put("user_bank_name", bankname);
        // The confirmation field repeats the same account number.
        paramsMap.put("user_bank_account_conf", accuntNumber);
        paramsMap.put("user_otp", "accuntNumber");


        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(WithdrawMoneyActivity.this).create(ApiCalls.class).generatewithdrawrequest(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Hidden first so the dialog closes whether or not the body can be read.
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    GlobalMethods.logPrint("resultresultresultresult", result);
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        String notification = mainObject.optString("notification");
                        // On an "ok" message the server balance replaces
                        // GlobalVariables.CURRENT_BALANCE and the dialog shows that message; a
                        // missing balance throws to the catch and no dialog appears. Otherwise the
                        // toast shows the notification field, which optString returns as empty
                        // when the reply has none.
                        if (str_message.equalsIgnoreCase("ok")) {
                            GlobalVariables.CURRENT_BALANCE = mainObject.getDouble("balance");

                            getSweetAlertDialog(str_message).show();
                        } else {
                            gm.showToast(notification);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                    }

                }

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
     * Built as non-cancelable, so back presses and outside taps leave it open, and only the
     * confirm button dismisses it and finishes the activity.
     */
    private SweetAlertDialog getSweetAlertDialog(String message) {
        SweetAlertDialog sweetDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
        sweetDialog.setTitleText("Success!");
        sweetDialog.setContentText(message);
        sweetDialog.setConfirmText("Ok");
        sweetDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                finish();
            }
        });
        sweetDialog.setCancelable(false);
        return sweetDialog;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets that message as the
     * field error and focuses the field. With balance 500, minimum 100, status 1 and
     * withdrawStatus 0: "600" fails the balance check, "50" fails the minimum with "Enter amount
     * greater than 100.0", and "100" passes because the minimum check is strict.
     */
    public boolean validateAmountValue() {
        String value = binding.etWithdrawCash.getText().toString();

        if (value.isEmpty()) {
            binding.etWithdrawCash.setError("Please Enter Withdraw Amount Value.");
            binding.etWithdrawCash.requestFocus();
            return false;
        }

        // Input that is not a number, such as ".", gets the same error as empty text.
        double amount;
        try {
            amount = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            binding.etWithdrawCash.setError("Please Enter Withdraw Amount Value.");
            binding.etWithdrawCash.requestFocus();
            return false;
        }

        // An amount equal to the balance passes this check.
        if (amount > balance) {
            binding.etWithdrawCash.setError("Please Enter Amount less than or equals to you balance.");
            binding.etWithdrawCash.requestFocus();
            return false;

        } else if (status == 0) {
            binding.etWithdrawCash.setError(statusMessage);
            binding.etWithdrawCash.requestFocus();
            return false;

        } else if (withdrawStatus == 1) {
            binding.etWithdrawCash.setError(withdrawMessage);
            binding.etWithdrawCash.requestFocus();
            return false;

        } else if (minTherasold > amount) {
            binding.etWithdrawCash.setError("Enter amount greater than " + minTherasold);
            binding.etWithdrawCash.requestFocus();
            return false;
        } else {
            // Clears an error left by an earlier failed attempt.
            binding.etWithdrawCash.setError(null);
            return true;
        }
    }
}
