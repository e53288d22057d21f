/*
 * Shows the user's wallet balance and links to the wallet-related screens. onCreate binds the
 * layout, applies the status bar and the saved language, wires the back button and five buttons
 * that each open another screen, and then loads the balance once through getRecords. getRecords
 * shows the shared progress dialog and, when online, posts the stored user id to the wallet
 * endpoint. A reply whose "message" is "ok" fills both amount views. The dialog is dismissed on
 * every path, and any other outcome shows a toast.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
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
import com.pridevia.databinding.ActivityWalletBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {
    private ActivityWalletBinding binding;
    Context context;
    GlobalMethods gm;
    /**
     * Created once in onCreate before getRecords runs; getRecords calls isShowing on it, so it
     * must already exist at that point.
     */
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        pDialog = GlobalMethods.getProgressBar(context);
        // The language comes from the "language" preference and defaults to an empty string when
        // it was never saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_wallet));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Support2Activity.class);
                // With CLEAR_TOP, if Support2Activity is already in the task, the activities above
                // it are closed and it is brought forward instead of being stacked again. The same
                // flag pair is used by every button below.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.withdrawHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WithdrawHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.transactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TransationHistoryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.layAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddCashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.btnWithdrawMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WithdrawMoneyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // This is the only call to getRecords in this class, so the balance is requested once for
        // each creation of the activity.
        getRecords();


    }


    public void getRecords() {
        // The guard stops a second show call on a dialog that is already visible.
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> paramsMap = new HashMap<>();
        // The user id is read from the "id" preference; when it is absent, an empty string is sent
        // as is.
        paramsMap.put("user_id", PreferenceManager.readString(this, "id", ""));

        if ((gm.isConnectingToInternet())) {

            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getwallet(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Dismissing first means every branch below leaves the dialog closed, whatever
                    // the body holds.
                    pDialog.dismiss();
                    // Retrofit gives a null body for unsuccessful HTTP responses, so non-2xx
                    // replies end up here with a generic error.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    Log.d("custmer chart rate", "" + result);

                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        // optString returns "" for a missing "message", which fails this
                        // case-insensitive test, so the else branch toasts an empty text.
                        if (str_message.equalsIgnoreCase("ok")) {
                            // A missing "user_balance" also comes back as "", and the views then
                            // show only the "₹" sign.
                            String strBalance = mainObject.optString("user_balance");
                            binding.tvTotalAmount.setText("₹" + strBalance);
                            // The winning amount view gets the same value as the total.
                            binding.tvWinningAmount.setText("₹" + strBalance);

                        } else {
                            gm.showToast(str_message);
                            pDialog.hide();
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object ends here, and the exception text is
                        // shown to the user.
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.dismiss();
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.dismiss();
        }
    }


}
