/*
 * Shows a form with four bank fields (holder name, IFSC code, account number and bank name),
 * prefilled from values cached in preferences, and posts them to the server once none is empty.
 * Submit runs the four validators, then postBankDetails sends the fields with the stored user id
 * through an asynchronous Retrofit call. On an "ok" reply the returned record overwrites the same
 * four preference keys that onCreate reads, so the next visit shows the saved values, and a
 * success dialog closes the screen. The progress dialog is shown before the request and hidden on
 * every outcome.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityAddBankDetailsBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBankDetailsActivity extends AppCompatActivity {

    ActivityAddBankDetailsBinding binding;
    GlobalMethods gm;
    /**
     * Created once in onCreate and reused for each submit; postBankDetails shows it only when it
     * is not already showing.
     */
    ProgressDialog pDialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        gm.setStatusBar(this);
        pDialog = gm.getProgressBar(context);
        // Applies the language saved under "language" to the application context, passing an empty
        // default when none was saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_bank_detail));
        // Prefill reads the same four preference keys that a successful submit writes back, so the
        // form reopens with the last saved details.
        binding.etAccountHolderName.setText(PreferenceManager.readString(this, "user_bank_holdername", ""));
        binding.etIfscCode.setText(PreferenceManager.readString(this, "user_bank_ifsc", ""));
        binding.etAccountNumber.setText(PreferenceManager.readString(this, "user_bank_account", ""));
        gm.logPrint("demo name",PreferenceManager.readString(this, "user_bank_name", ""));
        binding.etAccountBankName.setText(PreferenceManager.readString(this, "user_bank_name", ""));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // &= is used instead of && so every validator runs even after one fails, and each
                // empty field is marked at once. Each failing validator requests focus, so the
                // last failing one in this order keeps it: with bank name and holder name both
                // empty, focus ends on holder name.
                boolean valid = true;
                valid &= validatebankname();
                valid &= validateIfscCode();
                valid &= validateAccountNumber();
                valid &= validateAccountHolderName();

                if (valid) {
                    gm.hideKeyboard(AddBankDetailsActivity.this);
                    postBankDetails();
                }
            }
        });
    }

    public void postBankDetails() {
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();
        // user_id and student_id both carry the same id read from the "id" preference.
        paramsMap.put("user_id", PreferenceManager.readString(this, "id", ""));
        paramsMap.put("student_id", PreferenceManager.readString(this, "id", ""));
        paramsMap.put("user_bank_holdername", binding.etAccountHolderName.getText().toString());
        paramsMap.put("user_bank_ifsc", binding.etIfscCode.getText().toString());
        paramsMap.put("user_bank_account", binding.etAccountNumber.getText().toString());
        paramsMap.put("user_bank_name", binding.etAccountBankName.getText().toString());
        // Connectivity is checked only after the dialog is shown, so the offline branch must hide
        // it again.
        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).addbankdetail(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit delivers this on the main thread. The dialog is hidden first, so
                    // every path below leaves it closed, including the null-body and parse-error
                    // paths.
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        // Success is decided only by the message field, compared without regard to
                        // case. Any other message, including an absent one that optString reads as
                        // empty, is shown as a toast.
                        if (str_message.equalsIgnoreCase("ok")){
                            // isNull is true for a missing key as well as a JSON null. In either
                            // case the preferences are left alone and the success dialog still
                            // shows.
                            if (!mainObject.isNull("results")){
                                // Each getString throws JSONException when its key is missing and
                                // jumps to the catch. Writes made before that point remain: a
                                // reply lacking user_bank_account leaves ifsc and holder name
                                // updated, but not the account or the bank name.
                                JSONObject userInfo = mainObject.getJSONObject("results");
                                gm.logPrint("print name", userInfo.getString("user_bank_name"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this,"user_bank_ifsc",userInfo.getString("user_bank_ifsc"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this,"user_bank_holdername",userInfo.getString("user_bank_holdername"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this,"user_bank_account",userInfo.getString("user_bank_account"));
                                PreferenceManager.writeString(AddBankDetailsActivity.this,"user_bank_name",userInfo.getString("user_bank_name"));
                            }
                            // The dialog shows the server message as its text and cannot be
                            // cancelled, so the only way out is Ok, which also closes this screen.
                            SweetAlertDialog sweetDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                            sweetDialog.setTitleText("Success!");
                            sweetDialog.setContentText(str_message);
                            sweetDialog.setConfirmText("Ok");
                            sweetDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    finish();
                                }
                            });
                            sweetDialog.setCancelable(false);
                            sweetDialog.show();
                        }else {
                            gm.showToast(str_message);
                        }

                    } catch (JSONException e) {
                        // A reply that is not valid JSON or lacks a required key shows the
                        // exception text in a toast, and the form stays open for another try.
                        gm.showToast("message ==== " + e.toString());
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure hides the dialog and shows the generic error. The form
                    // keeps its input.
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
     * Every validator follows this pattern: on empty text it sets an error, requests focus and
     * returns false. Otherwise it clears any earlier error, so a corrected field loses its mark on
     * the next submit. Only emptiness is checked; no length or format rule applies.
     */
    public boolean validateAccountHolderName() {
        String value = binding.etAccountHolderName.getText().toString();
        if (value.isEmpty()) {
            binding.etAccountHolderName.setError("Please Enter Account Holder Name.");
            binding.etAccountHolderName.requestFocus();
            return false;
        } else {
            binding.etAccountHolderName.setError(null);
        }
        return true;
    }

    public boolean validatebankname() {
        String value = binding.etAccountBankName.getText().toString();
        if (value.isEmpty()) {
            binding.etAccountBankName.setError("Please Enter Bank Name.");
            binding.etAccountBankName.requestFocus();
            return false;
        } else {
            binding.etAccountBankName.setError(null);
        }
        return true;
    }

    public boolean validateIfscCode() {
        String value = binding.etIfscCode.getText().toString();
        if (value.isEmpty()) {
            binding.etIfscCode.setError("Please Enter Ifsc Code.");
            binding.etIfscCode.requestFocus();
            return false;
        } else {
            binding.etIfscCode.setError(null);
        }
        return true;
    }

    public boolean validateAccountNumber() {
        String value = binding.etAccountNumber.getText().toString();
        if (value.isEmpty()) {
            binding.etAccountNumber.setError("Please Enter Account Number.");
            binding.etAccountNumber.requestFocus();
            return false;
        } else {
            binding.etAccountNumber.setError(null);
        }
        return true;
    }

}
