/*
 * Collects a batch of bids on one screen and sends them to the server in a single request.
 * onCreate reads the house and market type from the intent extras, shows the entry pads that
 * market type uses, and calls getRecords, whose response supplies the balance, the singlePana and
 * doublePana lists and the OPEN/CLOSE session choices. Keypad taps append one bid per tap; taps on
 * the digitlaypana rows append every loaded entry whose digit-sum result matches the tapped digit.
 * All paths write into the static newBidList, which BidListAdapter shows and edits, and each
 * change recomputes totalAmount. The submit button checks list, total and balance before placebid
 * posts the whole list.
 */
package com.pridevia.activity.bid;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityBulkBinding;
import com.pridevia.databinding.ItemBidDetailBinding;
import com.pridevia.model.SpinnerCategoryModel;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state is held in plain fields that the click handlers, the network callbacks and the
 * inner adapter all read and write on the main thread; the handlers are wired in onCreate and read
 * state_type, marketTypeId and the loaded lists at tap time.
 */
public class BulkActivity extends AppCompatActivity {
    ActivityBulkBinding binding;
    ProgressDialog pDialog;
    Context context;
    GlobalMethods gm;
    Bundle bundle;
    /**
     * Static so the row click handler inside BidListAdapter can notify the same adapter that
     * setFilterPana created; it stays null until the first setFilterPana call.
     */
    static BidListAdapter adapter;
    /**
     * Starts at 0.0 and is replaced only by a successful getRecords response, so until that
     * response arrives any positive total fails the balance check on submit.
     */
    Double balance = 0.0;
    /**
     * Guards both spinner callbacks; it starts true and nothing in this class sets it false, so
     * every selection is applied to state_type.
     */
    boolean is_load = true;
    /**
     * Static and shared with BidListAdapter, which reads and removes entries from this same
     * instance. onCreate replaces it with a fresh array, so bids from an earlier visit do not
     * carry over. Each entry has string fields "point", "type" and "digit".
     */
    static JSONArray newBidList = new JSONArray();
    /**
     * Filled from the "single_pana" array of the getRecords response and scanned by setFilterPana
     * when the market type id is "34"; empty until that response arrives, so taps before then add
     * nothing.
     */
    JSONArray singlePana = new JSONArray();
    /**
     * Filled from "double_pana" in the getRecords response and used by setFilterPana for market
     * type id "35"; empty until then.
     */
    JSONArray doublePana = new JSONArray();
    String houseId = "0";
    String housetitle = "0";
    /**
     * Empty when the activity starts without extras, in which case neither the keypad nor the
     * digitlaypana handlers find a matching id and getRecords sends an empty "type".
     */
    String marketTypeId = "";
    /**
     * Session id stamped into every new bid as "type" and sent as "session" by placebid. It starts
     * as "1", spinnerState resets it to "1", and the spinner listener then overwrites it with the
     * id of whatever item is selected ("0", "1" or "2").
     */
    String state_type = "1";
    JSONArray closePana = new JSONArray();
    JSONArray jodiList = new JSONArray();
    int closeStatus = 0;
    /**
     * Sum of the "point" values, rewritten by whichever of setDigitCalCulation or setCalculation
     * ran last; both the submit checks and placebid's "grand_total" read it.
     */
    int totalAmount = 0;
    int openStatus = 0;
    int minBet = 10;
    /**
     * Spinner items for the session; index 0 is always the "-- Select --" placeholder with id "0",
     * and getRecords appends OPEN ("1") and/or CLOSE ("2") after it.
     */
    ArrayList<SpinnerCategoryModel> spinner_model_state_type = new ArrayList<>();

    JSONObject fixtureInfo = new JSONObject();
    JSONObject marketTypeInfo = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBulkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        pDialog = GlobalMethods.getProgressBar(context);
        gm.setLocale(PreferenceManager.readString(context, "language",""), getApplicationContext());
        bundle = getIntent().getExtras();
        binding.dateandtype.etDate.setText(GlobalMethods.getDateTime());
        // Rebuilt so only the placeholder is present before getRecords adds the session items for
        // this visit.
        spinner_model_state_type = new ArrayList<>();
        spinner_model_state_type.add(new SpinnerCategoryModel("0", "-- Select --"));
        newBidList = new JSONArray();
        // Without extras the screen keeps houseId "0" and an empty marketTypeId, and getRecords
        // still runs with those values.
        if (bundle != null) {
            housetitle = bundle.getString("title");
            houseId = bundle.getString("house");
            GlobalMethods.logPrint("houseid_houseid", bundle.toString());
            // Extras "fixtureInfo" and "marketType" must hold JSON object text; malformed text or
            // a missing "mn_title" or "mn_id" key ends in the RuntimeException below and stops the
            // activity.
            try {
                fixtureInfo = new JSONObject(bundle.getString("fixtureInfo"));
                marketTypeInfo = new JSONObject(bundle.getString("marketType"));
                // The result is discarded; the call only makes a missing "mn_title" fail here,
                // before any view is changed.
                marketTypeInfo.getString("mn_title");
                marketTypeId = marketTypeInfo.getString("mn_id");
                // The numeric keypad (keypaddata) is shown only for market type "32" and the
                // digitlaypana pad (bulkdigit) only for "34" or "35"; other ids show neither pad.
                binding.addbutton.setVisibility(View.GONE);
                if (marketTypeId.equals("32")) {
                    binding.keypaddata.setVisibility(View.VISIBLE);
                }
                if(marketTypeId.equals("35") || marketTypeId.equals("34")){
                    binding.bulkdigit.setVisibility(View.VISIBLE);
                }
                Log.d("message", marketTypeInfo + "");
                binding.toolbar.txtTitle.setText(housetitle + " - " + marketTypeInfo.getString("mn_title"));

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Must run after the bundle is parsed, because the request sends houseId and marketTypeId
        // as they stand at this point.
        getRecords();
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checks run in order and the first failing one shows its toast: empty list, total not
        // above zero, then total above balance. With balance 50.0 and three bids of 20 points,
        // totalAmount is 60, so "Low Balance" is shown and nothing is sent.
        binding.btnAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newBidList.length() <= 0) {
                    GlobalMethods.showToastCenter("Please enter digit", BulkActivity.this);
                } else if (totalAmount <= 0) {
                    GlobalMethods.showToastCenter("Amount should greator than 0", BulkActivity.this);
                } else if (Double.parseDouble(String.valueOf(totalAmount)) > balance) {
                    GlobalMethods.showToastCenter("Low Balance", BulkActivity.this);
                } else {
                    placebid();
                }
            }
        });
        // Both pads get listeners regardless of market type; only the pad made visible above can
        // be tapped, and the digitlaypana handlers also re-check the id.
        setSingleDigitClick();
        setSingleDigitpanaClick();
    }

    /**
     * Recomputes per-digit totals for the keypad path by scanning the whole list on every tap
     * rather than adding the new bid alone. Each entry adds its "point" to the counter whose digit
     * string equals its "digit" exactly, so only entries whose digit is one of "0" to "9" count;
     * an entry from setFilterPana whose digit is a longer number adds nothing here. Repeated taps
     * add separate entries: two taps on 1 with 10 points give totalone 20.
     */
    public void setDigitCalCulation(){
        int totalone = 0;
        int totaltwo = 0;
        int totalthree = 0;
        int totalfour = 0;
        int totalfive = 0;
        int totalsix = 0;
        int totalseven = 0;
        int totaleight = 0;
        int totalnine = 0;
        int totalzero = 0;
        GlobalMethods.logPrint("message newBidList", newBidList+"");
        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject item = newBidList.getJSONObject(i);
                // Integer.parseInt reads the "point" text stored by the tap handler; the ten lines
                // differ only in the digit compared and the counter it feeds.
                totalone += item.getString("digit").equals("1") ? Integer.parseInt(item.getString("point")) : 0;
                totaltwo += item.getString("digit").equals("2") ? Integer.parseInt(item.getString("point")): 0;
                totalthree += item.getString("digit").equals("3") ? Integer.parseInt(item.getString("point")): 0;
                totalfour += item.getString("digit").equals("4") ? Integer.parseInt(item.getString("point")): 0;
                totalfive += item.getString("digit").equals("5") ? Integer.parseInt(item.getString("point")): 0;
                totalsix += item.getString("digit").equals("6") ? Integer.parseInt(item.getString("point")): 0;
                totalseven += item.getString("digit").equals("7") ? Integer.parseInt(item.getString("point")): 0;
                totaleight += item.getString("digit").equals("8") ? Integer.parseInt(item.getString("point")): 0;
                totalnine += item.getString("digit").equals("9") ? Integer.parseInt(item.getString("point")): 0;
                totalzero += item.getString("digit").equals("0") ? Integer.parseInt(item.getString("point")): 0;
            }catch(JSONException e){
                throw new RuntimeException(e);
            }
        }
        // The count shown is the number of entries, not the number of distinct digits, so two taps
        // on the same digit count as two bids.
        binding.bidcount.setText(""+newBidList.length());
        // totalAmount here is the sum of the ten per-digit counters, which equals the sum of all
        // points only when every entry's digit is a single character 0 to 9.
        totalAmount = totalone+totaltwo+totalthree+totalfour+totalfive+totalsix+totalseven+totaleight+totalnine+totalzero;
        binding.totalamountbottom.setText(""+totalAmount);
        // A label is written only when its total is positive, so a digit whose total is zero
        // leaves its label as it was.
        if(totalone > 0){
            binding.keypaddatalay.oneamount.setText(""+totalone);
        }
        if(totaltwo > 0){
            binding.keypaddatalay.twoamount.setText(""+totaltwo);
        }
        if(totalthree > 0){
            binding.keypaddatalay.threeamount.setText(""+totalthree);
        }
        if(totalfour > 0){
            binding.keypaddatalay.fouramount.setText(""+totalfour);
        }
        if(totalfive > 0){
            binding.keypaddatalay.fiveamount.setText(""+totalfive);
        }
        if(totalsix > 0){
            binding.keypaddatalay.sixamount.setText(""+totalsix);
        }
        if(totalseven > 0){
            binding.keypaddatalay.sevenamount.setText(""+totalseven);
        }
        if(totaleight > 0){
            binding.keypaddatalay.eightamount.setText(""+totaleight);
        }
        if(totalnine > 0){
            binding.keypaddatalay.nineamount.setText(""+totalnine);
        }
        if(totalzero > 0){
            binding.keypaddatalay.zeroamount.setText(""+totalzero);
        }
    }
    /**
     * Wires each key 0 to 9 of the numeric keypad; every handler follows the same steps and
     * differs only in the digit string it stores.
     */
    public void setSingleDigitClick(){
        binding.keypaddatalay.zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text of etPoints is read at tap time, so changing the points between taps
                // gives each bid its own amount.
                String points = String.valueOf(binding.etPoints.getText());
                // Empty text is skipped before parsing; a value of zero or below is also ignored,
                // so no bid with non-positive points enters the list.
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            // state_type is read when the key is tapped, so bids placed before and
                            // after a spinner change keep different sessions.
                            bid.put("type", state_type);
                            bid.put("digit", "0");
                            // Appended to the shared list without a duplicate check; the same
                            // digit tapped again becomes a second bid with its own points.
                            newBidList.put(bid);
                            // Totals and keypad labels are recomputed after every append; the list
                            // view is updated only through setFilterPana and the adapter's own
                            // delete handler.
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    GlobalMethods.logPrint("message newBidList", npoints+"");
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "1");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    GlobalMethods.logPrint("message newBidList", npoints+"");
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "2");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "3");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "4");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "5");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "6");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "7");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "8");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
        binding.keypaddatalay.nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if(!points.isEmpty()){
                    int npoints = Integer.parseInt(points);
                    if(npoints > 0){
                        try {
                            JSONObject bid = new JSONObject();
                            bid.put("point", points);
                            bid.put("type", state_type);
                            bid.put("digit", "9");
                            newBidList.put(bid);
                            setDigitCalCulation();
                        }catch (JSONException e){
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts every collected bid in one request; the server's JSON reply decides whether the screen
     * closes.
     */
    public void placebid()
    {
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> paramsMap = new HashMap<>();
        // The user id is read from stored preferences; an empty default is sent if none was saved.
        paramsMap.put("user_id", PreferenceManager.readString(BulkActivity.this, "id", ""));
        paramsMap.put("house_id", houseId);
        // grand_total comes from the totalAmount field, so it reflects the most recent
        // recalculation rather than a fresh sum over the list.
        paramsMap.put("grand_total", "" + totalAmount);
        // The whole list is serialized into a single form value, each element carrying the
        // "point", "type" and "digit" strings.
        paramsMap.put("place_bet_array", newBidList.toString());
        paramsMap.put("type_id", marketTypeId);
        paramsMap.put("session", state_type);
        // Without a connection no request is made, the network error toast is shown and the dialog
        // is hidden; the list is kept for another try.
        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(BulkActivity.this).create(ApiCalls.class).placebid(paramsMap);
            objectCall.enqueue(new Callback() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onResponse(Call call, Response response) {
                    // Hidden first so the dialog goes away on every outcome of the response,
                    // including a body that fails to parse.
                    pDialog.hide();
                    if (response.body() != null) {
                        String result = response.body().toString();
                        Log.d("customer market list Detail", result);
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            // Only a "message" equal to "ok", ignoring case, counts as success and
                            // closes the screen; any other reply shows the server's "notification"
                            // text and leaves the list as it is for editing.
                            if (mainObject.optString("message").equalsIgnoreCase("ok")) {
                                gm.showToast("Bid Place Successfully");
                                finish();
                            } else {
                                gm.showToast(mainObject.optString("notification"));
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not a JSON object; the exception text is
                            // shown and the list is kept.
                            gm.showToast("message ==== " + e.toString());
                            pDialog.hide();
                        }
                    } else {
                        // A response with no body, such as a non-2xx status, shows the generic
                        // error and keeps the list.
                        gm.showToast(getResources().getString(R.string.some_error));
                    }
                }

                // Transport failures such as timeouts land here; the throwable's text is shown and
                // the list is kept.
                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }

    /**
     * Appends one bid for every entry of panalist whose "ms_number" maps, through
     * GlobalMethods.getSumOfDigitOfString, to a string whose last digit equals checknumber. A
     * one-character result must equal checknumber itself; for a two-character result only the
     * character at index 1 is compared, so "17" matches checknumber "7"; results of other lengths
     * add nothing. Each added bid stores the full "ms_number" as its digit and point as its
     * points, so tapping twice adds the same numbers twice.
     */
    public void setFilterPana(String point,JSONArray panalist,String checknumber) {
        for (int i = 0; i < panalist.length(); i++) {
            try {
                String number = panalist.getJSONObject(i).getString("ms_number");
                // The helper returns text, and its length decides below which characters are
                // compared.
                String totalsum = GlobalMethods.getSumOfDigitOfString(number);
                GlobalMethods.logPrint("newBidListnewBidListnewBidList", "" + totalsum);
                if(totalsum.length() == 1) {
                    if(checknumber.equals(totalsum)) {
                        JSONObject bid = new JSONObject();
                        bid.put("point", point);
                        bid.put("type", state_type);
                        bid.put("digit", number);
                        newBidList.put(bid);
                    }
                }else if(totalsum.length() == 2) {
                    String characterAtOne = String.valueOf(totalsum.charAt(1));
                    if (characterAtOne.equals(checknumber)) {
                        JSONObject bid = new JSONObject();
                        bid.put("point", point);
                        bid.put("type", state_type);
                        bid.put("digit", number);
                        newBidList.put(bid);
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        GlobalMethods.logPrint("newBidListnewBidListnewBidList", "" + newBidList);
        // setCalculation sums every entry's points, so the longer numbers added here are counted,
        // unlike in setDigitCalCulation.
        setCalculation();
        // The adapter is created on the first call only and holds the newBidList instance itself,
        // so later calls just notify it; if onCreate had replaced newBidList after the adapter was
        // built, the adapter would keep showing the old array.
        if (binding.biddetail.recyclerViewChartrate.getAdapter() == null) {
            adapter = new BidListAdapter(getApplicationContext(), newBidList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.biddetail.recyclerViewChartrate.setLayoutManager(layoutManager);
            binding.biddetail.recyclerViewChartrate.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Wires the ten digitlaypana rows; each handler reads the typed points, ignores empty text or
     * values of zero or less, and passes its own digit to setFilterPana with singlePana for market
     * type "34" or doublePana for "35".
     */
    public void setSingleDigitpanaClick(){

        binding.digitlaypana.zerolay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        // The two ids are checked independently, but since marketTypeId holds one
                        // value at most one list is scanned per tap.
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "0");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "0");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.ninelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "9");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "9");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.eightlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "8");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "8");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.sevenlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "7");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "7");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.sixlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "6");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "6");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.fivelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "5");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "5");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.fourlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "4");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "4");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.threelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "3");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "3");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.twolay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "2");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "2");
                        }
                    }
                }
            }
        });
        binding.digitlaypana.onelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String points = String.valueOf(binding.etPoints.getText());
                if (!points.isEmpty()) {
                    int npoints = Integer.parseInt(points);
                    if (npoints > 0) {
                        if(marketTypeId.equals("34")) {
                            setFilterPana(points, singlePana, "1");
                        }
                        if(marketTypeId.equals("35")) {
                            setFilterPana(points, doublePana, "1");
                        }
                    }
                }
            }
        });

    }
    /**
     * Recomputes the bid count and the grand total from scratch over the whole list; it does not
     * touch the per-digit keypad labels. Three bids of "10" points give a count of 3 and a total
     * of 30, and an empty list gives 0 and 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCalculation(){
        binding.bidcount.setText(String.valueOf(newBidList.length()));
        // Reset before summing because the field may hold a total from an earlier call or from
        // setDigitCalCulation.
        totalAmount = 0;
        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject bid = newBidList.getJSONObject(i);
                totalAmount += Integer.parseInt(bid.getString("point"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        binding.totalamountbottom.setText(String.valueOf(totalAmount));
    }
    /**
     * Loads the data the screen needs before bids can be placed: wallet balance, the number lists
     * used by setFilterPana, and the open and close status that decides which session choices
     * appear.
     */
    public void getRecords() {
        if (!pDialog.isShowing())
            pDialog.show();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(BulkActivity.this, "id", ""));
        paramsMap.put("house_id", houseId);
        paramsMap.put("type", marketTypeId);
        // The same connection check as placebid: offline, only the network error toast is shown
        // and the fields keep their defaults.
        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(BulkActivity.this).create(ApiCalls.class).getMarketDetail(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    pDialog.hide();
                    if (response.body() != null) {
                        String result = response.body().toString();
                        Log.d("customer market list Detail", result);
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            // When "message" is not "ok" nothing is loaded and no toast is shown,
                            // so the spinner is never given an adapter and state_type stays "1".
                            if (mainObject.optString("message").equalsIgnoreCase("ok")) {
                                // Each value is parsed from a string field; a missing key raises a
                                // JSONException and lands in the catch below, which skips the
                                // remaining assignments.
                                balance = Double.parseDouble(mainObject.getString("current_balance"));
                                minBet = Integer.parseInt(mainObject.getString("min_bet"));
                                jodiList = mainObject.getJSONArray("jodilist");
                                singlePana = mainObject.getJSONArray("single_pana");
                                doublePana = mainObject.getJSONArray("double_pana");
                                GlobalMethods.logPrint("doublePanadoublePanadoublePana", ""+doublePana);
                                openStatus = Integer.parseInt(mainObject.getString("open_status"));
                                closeStatus = Integer.parseInt(mainObject.getString("close_status"));
                                // OPEN is offered when the market reports open_status 1, or always
                                // for market type "5" or "33"; CLOSE is offered for every other
                                // type. For type "7" with open_status 0 the list becomes [--
                                // Select --, CLOSE]; for type "5" it becomes [-- Select --, OPEN].
                                if (openStatus == 1 || marketTypeId.equals("5") || marketTypeId.equals("33")) {
                                    spinner_model_state_type.add(new SpinnerCategoryModel("1", "OPEN"));
                                }
                                // Both branches call spinnerState, so the adapter is built in
                                // every case that reaches this point, after the session items have
                                // been added.
                                if (!marketTypeId.equals("5") && !marketTypeId.equals("33")) {
                                    spinner_model_state_type.add(new SpinnerCategoryModel("2", "CLOSE"));
                                    spinnerState();
                                }else{
                                    spinnerState();
                                }
                            }
                        } catch (JSONException e) {
                            gm.showToast("message ==== " + e.toString());
                            pDialog.hide();
                        }
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }
    /**
     * Binds the session items to the spinner and preselects index 1, the first real session after
     * the placeholder; getRecords calls it only after adding at least one such item.
     */
    public void spinnerState() {
        ArrayAdapter<SpinnerCategoryModel> dataAdapter_title = new ArrayAdapter<SpinnerCategoryModel>(context, R.layout.spinner_row, spinner_model_state_type);
        binding.dateandtype.spinnerState.setAdapter(dataAdapter_title);
        // Index 1 may be CLOSE when OPEN was not offered, while state_type is set to "1" just
        // below; the listener, once it reports the selection, replaces state_type with the
        // selected item's id.
        binding.dateandtype.spinnerState.setSelection(1);
        state_type = "1";
        binding.dateandtype.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the "-- Select --" placeholder sets state_type to "0", which is then
                // stamped into later bids.
                if (is_load) {
                    SpinnerCategoryModel spinnerCategory_model = (SpinnerCategoryModel) parent.getSelectedItem();
                    state_type = spinnerCategory_model.getId();
                    Log.d("ContentValues", "onItemSelected state_type:" + state_type);
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // When the spinner reports no selection, state_type becomes an empty string and
                // later bids carry an empty "type".
                if (is_load) {
                    state_type = "";
                    Log.d("ContentValues", "onNothingSelected state_type:" + state_type);
                }
            }
        });
    }
    /**
     * Shows each bid as a row and lets the user delete it; it shares the list instance passed in,
     * so additions made elsewhere appear after a notify and deletions here change the list that
     * placebid sends.
     */
    public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.RecyclerViewHolder> {


        Context context;
        /**
         * The same JSONArray instance as newBidList when built by setFilterPana; getItemCount
         * reads its length directly.
         */
        JSONArray listItem;
        public BidListAdapter(Context context, JSONArray items){
            this.context = context;
            this.listItem = items;

        }

        @NonNull
        @Override
        public BidListAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBidDetailBinding rowBinding = ItemBidDetailBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BidListAdapter.RecyclerViewHolder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BidListAdapter.RecyclerViewHolder holder, int i) {
            // A row whose entry lacks "digit", "point" or "type" raises a JSONException, which
            // becomes a RuntimeException during binding.
            try {
                JSONObject item = listItem.getJSONObject(i);
                holder.bindingItem.digit.setText(item.getString("digit"));
                holder.bindingItem.point.setText(item.getString("point"));
                // Only the type "1" is shown as OPEN; every other value, including "0" or an empty
                // string, is shown as CLOSE.
                if(item.getString("type").equals("1")){
                    holder.bindingItem.type.setText("OPEN");
                }else{
                    holder.bindingItem.type.setText("CLOSE");
                }
                // A new listener is set on each bind, so a recycled row's trash button acts on its
                // current bid rather than the one it first showed.
                holder.bindingItem.trash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because earlier deletions shift rows;
                        // the index bound in onBindViewHolder can be stale by then.
                        int position = holder.getAdapterPosition();
                        // Removing from newBidList also removes from listItem, since both refer to
                        // the same array.
                        newBidList.remove(position);
                        adapter.notifyItemRemoved(position);
                        // Rows after the removed one are rebound so their positions stay in step;
                        // with 5 bids and position 1 removed, 3 rows starting at position 1 are
                        // refreshed.
                        adapter.notifyItemRangeChanged(position,newBidList.length() - position);
                        // Recomputes the count and grand total so the submit checks and
                        // grand_total match the shortened list.
                        setCalculation();
                    }
                });
            }catch (JSONException e){
                throw new RuntimeException(e);
            }

        }


        @Override
        public int getItemCount() {
            return listItem.length();
        }

        /**
         * Holds the row's view binding so onBindViewHolder can set the digit, point, type and
         * trash views without looking them up.
         */
        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            ItemBidDetailBinding bindingItem;
            public RecyclerViewHolder(ItemBidDetailBinding itemView) {
                super(itemView.getRoot());
                this.bindingItem = itemView;

            }
        }

    }
}
