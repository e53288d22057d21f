/*
 * Lets the user add money by one of two routes, chosen by a server setting. onCreate wires four
 * preset amount buttons that fill the amount field and highlight themselves, then calls
 * getDepositSetting, which loads the minimum amount, a payee UPI address and name, and a deposit
 * type into fields. On submit the typed amount is parsed and checked against that minimum. Deposit
 * type "0" hands payment to an installed UPI app through an implicit intent, and any other type
 * asks the server for a payment URL that opens in CustomWebActivity. The UPI app's reply returns
 * through onActivityResult and ends as a success or failure toast.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityAddCashBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCashActivity extends AppCompatActivity {
    private ActivityAddCashBinding binding;

    public static final int UPI_PAYMENT_REQUEST_CODE = 123; // Request code for the UPI intent result
    String enterAmount = "";
    GlobalMethods gm;
    ProgressDialog pDialog;
    Context context;
    Bundle bundle;
    /**
     * Minimum accepted amount; it stays 100 until getDepositSetting replaces it with the server's
     * "minimum".
     */
    int minDeposit = 100;
    /**
     * Set by the submit handler from the parsed text and read by getSubmitForLink, so it must be
     * assigned before that request is built.
     */
    int depositAmount = 0;
    /**
     * Payee address and name passed to payUsingUPI; both are filled only by the settings reply.
     */
    String mainUpi = "";
    String upiName = "";
    /**
     * Selects the route at submit: "0" opens a UPI app and any other value requests a payment
     * link. It starts as "0", so a submit made before the settings load takes the UPI route.
     */
    String depositType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);
        gm.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_add_cash));
        pDialog = gm.getProgressBar(context);

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each preset button writes its amount into the field and gives itself the filled blue
        // background and white text. It also resets the other three to the bordered style with
        // black text. The four handlers differ only in which button is highlighted.
        binding.rupee1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // enterAmount only records the last preset tapped. Submit reads the field itself,
                // so editing the text after tapping a preset changes what is paid.
                enterAmount = "1000";
                binding.etAddCash.setText(enterAmount);
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee1000.setTextColor(getResources().getColor(R.color.white));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterAmount = "500";
                binding.etAddCash.setText(enterAmount);

                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee500.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee200.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterAmount = "200";
                binding.etAddCash.setText(enterAmount);
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee200.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee100.setTextColor(getResources().getColor(R.color.black));
            }
        });

        binding.rupee100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterAmount = "100";
                binding.etAddCash.setText(enterAmount);
                binding.rupee100.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.rupee1000.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee500.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.rupee200.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.rupee100.setTextColor(getResources().getColor(R.color.white));
                binding.rupee1000.setTextColor(getResources().getColor(R.color.black));
                binding.rupee500.setTextColor(getResources().getColor(R.color.black));
                binding.rupee200.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // The settings request starts before the submit listener is set. A tap that comes before
        // its reply is checked against the defaults above.
        getDepositSetting();
        binding.btnAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With minDeposit 100: "" and "12.5" set the error and stop, "50" parses but fails
                // the minimum, and "500" passes. The UPI route receives the text as typed, while
                // the link route sends the parsed integer.
                String amountNeed =  String.valueOf(binding.etAddCash.getText());
                if(amountNeed.isEmpty()){
                    binding.etAddCash.setError("Please Enter Amount");
                }else {
                    try {
                        depositAmount = Integer.parseInt(amountNeed);
                    } catch (NumberFormatException e) {
                        binding.etAddCash.setError("Please Enter Amount");
                        return;
                    }
                    if(depositAmount < minDeposit){
                        binding.etAddCash.setError("Please Enter Amount greator than" + minDeposit);
                    }else {
                        if(depositType.equals("0")){
                            payUsingUPI(upiName, mainUpi, "Pay to merchant", amountNeed);

                        }else {
                            getSubmitForLink();
                        }
                    }
                }
            }
        });
    }

    public void getDepositSetting() {
        if (!pDialog.isShowing())
            pDialog.show();

        // Only the user id is sent; the reply carries the deposit settings.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(this, "id", ""));

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getMoneyRequest(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message").toString();
                        // On an "ok" reply the settings overwrite the defaults in order: minimum,
                        // UPI address, UPI name, then type. A missing key makes getString throw
                        // JSONException, which is caught and shown, leaving any fields assigned
                        // before it updated.
                        if (str_message.equalsIgnoreCase("ok")) {
                            minDeposit = Integer.parseInt(mainObject.getString("minimum"));
                            mainUpi = mainObject.getString("mainupi");
                            upiName = mainObject.getString("upiName");
                            depositType = mainObject.getString("status");
                        }else {
                            gm.showToast(str_message);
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
     * Requests a payment link for depositAmount, the amount parsed at submit. Contact details
     * come from preferences, with an empty string when a key is absent.
     */
    public void getSubmitForLink() {

        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("mr_user_id", PreferenceManager.readString(this, "id", ""));
        // The method code is fixed at "1" for every link request.
        paramsMap.put("mr_method", "1");
        paramsMap.put("mr_amount", depositAmount + "");
        paramsMap.put("mr_mobile", PreferenceManager.readString(this, "phone", ""));
        paramsMap.put("mr_customer_name", PreferenceManager.readString(this, "firstname", ""));
        paramsMap.put("mr_customer_email", PreferenceManager.readString(this, "email", ""));

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).sendmoneyrequest(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.body() == null) {
                        pDialog.hide();
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    try {
                        pDialog.hide();
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message").toString();

                        if(str_message.equalsIgnoreCase("ok")) {
                            // An "ok" reply without payurl makes optString return an empty string.
                            // That shows the message as a toast instead of opening a page.
                            String strUrl = mainObject.optString("payurl").toString();
                            if (!strUrl.isEmpty()) {
                                // Opens the returned URL in CustomWebActivity with an empty title
                                // and with CLEAR_TOP and NEW_TASK set. This activity is not
                                // finished, so it remains beneath the page.
                                Intent intent = new Intent(AddCashActivity.this, CustomWebActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "");
                                bundle.putString("url", ""+strUrl);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                gm.showToast(str_message);
                            }
                        }else {
                            gm.showToast(str_message);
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

    private void payUsingUPI(String name, String upiId, String note, String amount) {
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .appendQueryParameter("pa", upiId)  // Payee UPI address
                .appendQueryParameter("pn", name)   // Payee name
                .appendQueryParameter("mc", "")     // Merchant code (optional)
                .appendQueryParameter("tid", "")    // Transaction ID (optional)
                .appendQueryParameter("tn", note)   // Transaction note
                .appendQueryParameter("am", amount) // Amount
                .appendQueryParameter("cu", "INR")  // Currency
                .appendQueryParameter("url", "")    // URL (optional)
                .build();

        // ACTION_VIEW with this URI lets any installed app that handles the upi scheme take the
        // payment. Its result returns to onActivityResult under UPI_PAYMENT_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        try {
            startActivityForResult(intent, UPI_PAYMENT_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app can handle the URI; the user gets a toast and nothing
            // else changes.
            Toast.makeText(this, "No UPI app found, please install one", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the status out of an &-separated key=value reply. For
     * "txnId=1&Status=SUCCESS&txnRef=9" the loop stops at the second pair and reports success. The
     * key match and the SUCCESS comparison are case-sensitive, so "status=SUCCESS" and
     * "Status=success" both end as failed. A reply with no Status pair ends the same way.
     */
    private void handleUPIResponse(String response) {
        if (response != null) {
            // Extracting status from the response string
            String status = "";
            String[] responseArray = response.split("&");
            for (String s : responseArray) {
                // A pair without an = yields a single element, and so does "Status=" with nothing
                // after it; the length check skips both.
                String[] keyValue = s.split("=");
                if (keyValue.length > 1 && keyValue[0].equals("Status")) {
                    status = keyValue[1];
                    break;
                }
            }

            // Handle the status
            if (status.equals("SUCCESS")) {
                Toast.makeText(this, "Transaction successful!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Transaction failed!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Payment response is null!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are passed to super only and otherwise ignored.
        if (requestCode == UPI_PAYMENT_REQUEST_CODE) {
            // A cancelled result, or one with no data intent, takes the else branch without any
            // parsing.
            if (resultCode == RESULT_OK && data != null) {
                // UPI app returned a response; check its status
                // A missing "response" extra arrives as null, which handleUPIResponse reports with
                // its own message.
                handleUPIResponse(data.getStringExtra("response"));
            } else {
                // Payment failed or cancelled
                Toast.makeText(this, "Payment cancelled or failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
