/*
 * Runs a bid-entry screen for one market of a house: the intent extras give the house, the title
 * and the market type, and the market type id (mn_id) decides which input layouts show and which
 * validation and bid-building branch the submit button takes. getRecords fetches the balance, the
 * number lists and the keyed number maps from the server. It feeds them to the autocomplete fields
 * and the special-mode grid, and fills the session spinner. Until its response arrives those lists
 * are empty, so every list check fails. Bids collect in the static newBidList: they are appended
 * one at a time, rebuilt whole from a map or a list, or edited point by point in the grid, and
 * BidListAdapter shows them. setCalculation recomputes the count and total from that list, and the
 * add-cash button checks the total against the balance before placeBid posts the list as JSON and
 * closes the screen on success.
 */
package com.pridevia.activity.bid;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityBidBinding;
import com.pridevia.databinding.ItemBidDetailBinding;
import com.pridevia.databinding.ItemBidSpecialBinding;
import com.pridevia.model.SpinnerCategoryModel;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every piece of per-screen state lives in fields of this activity. The click handlers, the two
 * inner adapters and the network callbacks read and write those fields directly rather than
 * passing values between each other.
 */
public class SingleDigitActivity extends AppCompatActivity {


    /**
     * Set by setAdapterforSpecialmode, which replaces it on each call. It backs the two-column
     * grid used by the market ids listed in getRecords.
     */
    SpecialModeAdapter specialAdapter;

    ActivityBidBinding binding;
    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;
    Bundle bundle;
    /**
     * state_type starts as "1". The spinner listener sets it to the selected option's id, and
     * market 47 forces "2" in onCreate. It is sent as the session in placeBid and stored as each
     * bid's type, which BidListAdapter shows as OPEN for "1" and CLOSE otherwise. marketTypeId
     * stays "" when the intent has no extras.
     */
    String houseId = "0", housetitle = "0", marketTypeId = "", state_type = "1", date_current = "";
    JSONObject fixtureInfo = new JSONObject();
    /**
     * Holds the parsed marketType extra. Its mn_id becomes marketTypeId, and its mn_title goes
     * into the toolbar title.
     */
    JSONObject marketTypeInfo = new JSONObject();
    /**
     * Options for the session spinner. Index 0 is always the "-- Select --" placeholder with id
     * "0". getRecords appends OPEN ("1") and CLOSE ("2") according to the server's open and close
     * statuses.
     */
    ArrayList<SpinnerCategoryModel> spinner_model_state_type = new ArrayList<>();
    boolean is_load = true;
    /**
     * Filled from current_balance. The add-cash handler refuses any total above it.
     */
    Double balance = 0.0;
    /**
     * The JSONArray fields below hold objects whose "ms_number" string is the number.
     * checkIfExists and the market-20 and market-26 passes read that key. All of them stay empty
     * until getRecords succeeds.
     */
    JSONArray digitlist = new JSONArray();
    JSONArray openPanaList = new JSONArray();
    JSONArray jodiList = new JSONArray();
    JSONArray panaList = new JSONArray();
    JSONArray singleList = new JSONArray();
    JSONArray doubleList = new JSONArray();
    JSONArray singlePana = new JSONArray();
    JSONArray doublePana = new JSONArray();
    JSONArray triplePana = new JSONArray();
    /**
     * The JSONObject fields here map entered text to a JSONArray of numbers. Validation only tests
     * has(key), and the submit handler then expands the matching array into one bid per number.
     */
    JSONObject spMotor = new JSONObject();
    JSONObject dpMotor = new JSONObject();
    JSONObject panaFamily = new JSONObject();
    JSONObject cpPana = new JSONObject();
    JSONObject jodiFamily = new JSONObject();
    /**
     * totalAmount is recomputed from scratch by setCalculation. oddEvenType is 0 for odd and 1 for
     * even. spStatus, dpStatus and tpStatus are 0 or 1, mirror the three checkboxes, and are read
     * only by the market-20 branch.
     */
    int closeStatus = 0, totalAmount = 0, openStatus = 0, minBet = 10, oddEvenType = 0, spStatus = 0, dpStatus = 0,
            tpStatus = 0;
    /**
     * Static, so this list outlives the activity instance. onCreate resets it and onDestroy
     * replaces it. Several branches swap in a fresh array rather than clearing it, so anything
     * that kept the old reference keeps the old contents.
     */
    static JSONArray newBidList = new JSONArray();
    /**
     * Static like newBidList. It is rebuilt in the submit handler whenever newBidList has been
     * replaced with a different array.
     */
    static BidListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view access below, including the one inside
        // getProgressBar's dialog use in getRecords.
        binding = ActivityBidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = SingleDigitActivity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(SingleDigitActivity.this);
        // Created before getRecords runs, because getRecords shows this dialog and its callbacks
        // hide it.
        pDialog = GlobalMethods.getProgressBar(context);

        // Applies the language stored under "language", or "" when none was saved, before the
        // intent is read.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        bundle = getIntent().getExtras();

        spinner_model_state_type = new ArrayList<>();
        // The placeholder takes index 0. spinnerState later selects index 1 so the first real
        // session option is preselected.
        spinner_model_state_type.add(new SpinnerCategoryModel("0", "-- Select --"));
        // Clears bids left in the static list by an earlier instance of this screen.
        newBidList = new JSONArray();

        // Without extras, houseId stays "0" and marketTypeId stays "". No layout is changed, and
        // getRecords still runs with those values.
        if (bundle != null) {
            housetitle = bundle.getString("title");
            houseId = bundle.getString("house");
            GlobalMethods.logPrint("houseid_houseid", bundle.toString());

            try {
                // A missing or malformed fixtureInfo or marketType extra throws JSONException. The
                // catch below rethrows it as a RuntimeException, which stops the screen from
                // starting.
                fixtureInfo = new JSONObject(bundle.getString("fixtureInfo"));
                marketTypeInfo = new JSONObject(bundle.getString("marketType"));
                // The value is not stored. The call still throws JSONException when mn_title is
                // missing, before any layout is touched.
                marketTypeInfo.getString("mn_title");
                marketTypeId = marketTypeInfo.getString("mn_id");

                // Each market id matches at most one branch. Layouts that a branch does not
                // mention keep their XML visibility, so the visible input set for an id is the XML
                // defaults plus that branch's changes.
                if (marketTypeId.equals("20")) {
                    binding.spdptp.setVisibility(View.VISIBLE);
                    binding.lvMode.setVisibility(View.GONE);
                } else if (marketTypeId.equals("47")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                    // Market 47 starts in the close session. The spinner listener can overwrite
                    // this once getRecords has filled the spinner.
                    state_type = "2";
                } else if (marketTypeId.equals("16")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                } else if (marketTypeId.equals("5") || marketTypeId.equals("33")) {
                    binding.jodilayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("19")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvData.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);

                    binding.easymainlayout.setVisibility(View.GONE);
                    binding.speciallayout.setVisibility(View.VISIBLE);
                    binding.totalbidpoint.setVisibility(View.GONE);
                    binding.totalamount.setVisibility(View.GONE);
                } else if (marketTypeId.equals("13") || marketTypeId.equals("14")) {
                    binding.paanalayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("15")) {
                    binding.lvMode.setVisibility(View.GONE);
                    // Market 15 opens directly in special mode. The styling matches what the
                    // special-mode button applies, and the easy-mode input and total views are
                    // hidden.
                    binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.white));
                    binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));

                    binding.modetype.easymode.setTextColor(getResources().getColor(R.color.primary));
                    binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
                    binding.easymainlayout.setVisibility(View.GONE);
                    binding.speciallayout.setVisibility(View.VISIBLE);
                    binding.lvData.setVisibility(View.GONE);
                    binding.totalbidpoint.setVisibility(View.GONE);
                    binding.totalamount.setVisibility(View.GONE);


                } else if (marketTypeId.equals("17")) {
                    binding.paanalayout.setVisibility(View.GONE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.GONE);
                    binding.openpaanalayout.setVisibility(View.VISIBLE);
                    binding.closepaanalayout.setVisibility(View.VISIBLE);
                    binding.lvMode.setVisibility(View.GONE);
                    binding.lvType.setVisibility(View.GONE);
                } else if (marketTypeId.equals("23") || marketTypeId.equals("22")) {
                    // Motor entries are typed as several characters, so the digit field accepts up
                    // to 10 instead of moving focus after the first character.
                    GlobalMethods.setMaxLength(binding.etDigit, 10);
                    binding.digitTextChange.setText("Enter Digit");
                    binding.lvMode.setVisibility(View.GONE);

                } else if (marketTypeId.equals("24")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.paanalayout.setVisibility(View.VISIBLE);
                    binding.digitlayout.setVisibility(View.GONE);
                } else if (marketTypeId.equals("25") || marketTypeId.equals("48")) {
                    binding.lvMode.setVisibility(View.GONE);
                    binding.paanalayout.setVisibility(View.GONE);
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.jodilayout.setVisibility(View.VISIBLE);

                } else if (marketTypeId.equals("26")) {
                    binding.digitlayout.setVisibility(View.GONE);
                    binding.lvMode.setVisibility(View.GONE);
                    binding.oddevenselection.setVisibility(View.VISIBLE);
                    // Only market 26 installs the odd/even radio listener. Every other market
                    // leaves oddEvenType at 0.
                    setDigitforOddEven();
                }
                GlobalMethods.logPrint("marketId", marketTypeId);
                Log.d("message", marketTypeInfo + "");
                // Shown as "<house title> - <market title>".
                binding.toolbar.txtTitle.setText(housetitle + " - " + marketTypeInfo.getString("mn_title"));


            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


        }


        // Runs after marketTypeId and houseId are set, because both are sent as request parameters
        // and the response handler branches on marketTypeId.
        getRecords();


        binding.autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A two-character jodi moves focus to the points field. Shorter or longer text
                // keeps the focus where it is.
                String jodiData = String.valueOf(binding.autoCompleteTextView.getText());
                if (jodiData.length() == 2) {
                    binding.etPoints.requestFocus();
                }
            }
        });

        binding.autoCompletePanaView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same hand-off as the jodi field, but it triggers at three characters.
                String panaData = String.valueOf(binding.autoCompletePanaView.getText());
                if (panaData.length() == 3) {
                    binding.etPoints.requestFocus();
                }
            }
        });
        binding.etDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                GlobalMethods.logPrint("check listener", "listener");


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Motor markets 22 and 23 keep focus in the digit field, since their entries are
                // longer than one character.
                if (marketTypeId.equals("23") || marketTypeId.equals("22")) {
                    // Motor digits keep the focus while being typed


                } else if (marketTypeId.equals("16")||marketTypeId.equals("47")) {
                    String digit = String.valueOf(binding.etDigit.getText());
                    if (!digit.isEmpty()) {
                        binding.closepaanalayout.requestFocus();
                    }
                } else {
                    // For every other market the first typed character makes the text non-empty
                    // and sends focus to points. Single-digit entry therefore needs one keystroke.
                    String digit = String.valueOf(binding.etDigit.getText());
                    if (!digit.isEmpty()) {
                        binding.etPoints.requestFocus();
                    }

                }


            }
        });


        // Validates only the fields the current market uses. It then appends one bid, or for
        // wholeListTypes rebuilds the whole list, clears the inputs and refreshes the list and
        // total.
        binding.submitbidinlist.setOnClickListener(view -> {
            // All seven inputs are read whatever their visibility. Each branch below looks only at
            // the fields its market shows.
            String points = String.valueOf(binding.etPoints.getText());
            String digit = String.valueOf(binding.etDigit.getText());
            String jodi = String.valueOf(binding.autoCompleteTextView.getText());
            String pana = String.valueOf(binding.autoCompletePanaView.getText());
            String openPana = String.valueOf(binding.autoCompleteOpenPanaView.getText());
            String closePanaVal = String.valueOf(binding.autoCompleteClosePanaView.getText());
            String closeDigit = String.valueOf(binding.closeetDigit.getText());

            // Jodi markets require text that exactly equals an ms_number in jodiList.
            if (marketTypeId.equals("5") || marketTypeId.equals("33") || marketTypeId.equals("19")) {
                if (jodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
                if (!checkIfExists(jodiList, jodi)) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
            } else if (marketTypeId.equals("13") || marketTypeId.equals("14") || marketTypeId.equals("15")) {
                if (pana.isEmpty()) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }

                if (!checkIfExists(doublePana, pana) && marketTypeId.equals("14")) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }

                if (!checkIfExists(triplePana, pana) && marketTypeId.equals("15")) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }
                if (!checkIfExists(singlePana, pana) && marketTypeId.equals("13")) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }

            } else if (marketTypeId.equals("16")||marketTypeId.equals("47")) {
                // Session "1" needs an open pana found in panaList plus a non-empty close digit.
                // The close digit itself is not looked up in any list.
                if (state_type.equals("1")) {
                    if (openPana.isEmpty()) {
                        binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                        binding.autoCompleteOpenPanaView.requestFocus();
                        return;
                    }
                    if (!checkIfExists(panaList, openPana)) {
                        binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                        binding.autoCompleteOpenPanaView.requestFocus();
                        return;
                    }
                    if (closeDigit.isEmpty()) {
                        binding.closeetDigit.setError("Please enter close digit");
                        binding.closeetDigit.requestFocus();
                        return;
                    }

                }

                // Session "2" needs a non-empty open digit and a close pana found in panaList. The
                // open digit is not looked up in any list.
                if(state_type.equals("2")){
                    if (digit.isEmpty()) {
                        binding.etDigit.setError("Please enter open Digit");
                        binding.etDigit.requestFocus();
                        return;
                    }
                    if (closePanaVal.isEmpty()) {
                        binding.autoCompleteClosePanaView.setError("Please enter close pana");
                        binding.autoCompleteClosePanaView.requestFocus();
                        return;
                    }
                    if (!checkIfExists(panaList, closePanaVal)) {

                        binding.autoCompleteClosePanaView.setError("Please enter close pana");
                        binding.autoCompleteClosePanaView.requestFocus();
                        return;
                    }

                }

            } else if (marketTypeId.equals("17")) {
                // Market 17 needs both panas, and each must appear in panaList.
                if (openPana.isEmpty()) {
                    binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                    binding.autoCompleteOpenPanaView.requestFocus();
                    return;
                }
                if (!checkIfExists(panaList, openPana)) {
                    binding.autoCompleteOpenPanaView.setError("Please enter open pana");
                    binding.autoCompleteOpenPanaView.requestFocus();
                    return;
                }
                if (closePanaVal.isEmpty()) {
                    binding.autoCompleteClosePanaView.setError("Please enter close pana");
                    binding.autoCompleteClosePanaView.requestFocus();
                    return;
                }
                if (!checkIfExists(panaList, closePanaVal)) {
                    binding.autoCompleteClosePanaView.setError("Please enter close pana");
                    binding.autoCompleteClosePanaView.requestFocus();
                    return;
                }
            } else if(marketTypeId.equals("26")){
                // Odd/even bids need no digit input
            } else if(marketTypeId.equals("20")){
                // Checked before the digit so that a missing checkbox is reported first. These
                // flags decide which of the SP, DP and TP passes run later.
                if(spStatus==0&&dpStatus==0&&tpStatus==0){
                    GlobalMethods.showToastCenter("Please select at least one SP,DP,TP",getApplicationContext());
                    return;
                }
                // The digit is not matched against any list here. The later passes compare against
                // it, and in the two-digit-sum case they use only its first character. The
                // non-empty check is what keeps that charAt(0) in range.
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter digit");
                    binding.etDigit.requestFocus();
                    return;
                }
            } else if (marketTypeId.equals("23") || marketTypeId.equals("22")) {
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter valid pana motor");
                    binding.etDigit.requestFocus();
                    return;
                }
                // 22 looks the text up in spMotor and 23 in dpMotor. Both the checkDpNumber test
                // and the key lookup must pass, and the key lookup is what lets the later
                // getJSONArray on that map find the entry.
                if(!GlobalMethods.checkDpNumber(digit) || !(marketTypeId.equals("22") ? spMotor : dpMotor).has(digit)){
                    binding.etDigit.setError("Please enter valid pana motor");
                    binding.etDigit.requestFocus();
                    return;
                }

            } else if (marketTypeId.equals("24")) {
                if (pana.isEmpty()) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }
                // The pana must be a key of panaFamily, since its value array becomes the bid
                // list.
                if (!panaFamily.has(pana)) {
                    binding.autoCompletePanaView.setError("Please enter valid pana");
                    binding.autoCompletePanaView.requestFocus();
                    return;
                }
            } else if (marketTypeId.equals("25")) {
                if (jodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
                // The jodi text must be a key of cpPana. The error text says pana, but the field
                // checked is the jodi input.
                if (!cpPana.has(jodi)) {
                    binding.autoCompleteTextView.setError("Please enter valid pana");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
            } else if (marketTypeId.equals("48")) {
                if (jodi.isEmpty()) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
                // The jodi text must be a key of jodiFamily.
                if (!jodiFamily.has(jodi)) {
                    binding.autoCompleteTextView.setError("Please enter valid jodi");
                    binding.autoCompleteTextView.requestFocus();
                    return;
                }
            }
            else {
                // Markets without their own branch accept any non-empty digit, with no list check.
                if (digit.isEmpty()) {
                    binding.etDigit.setError("Please enter valid digit");
                    binding.etDigit.requestFocus();
                    return;
                }

            }

            // Points must be non-empty and above 0. Text that does not parse as an int makes
            // parseInt throw NumberFormatException, and this handler does not catch it.
            if (!points.isEmpty() && Integer.parseInt(points) > 0) {
                try {
                    JSONObject newBid = new JSONObject();
                    String[] jodiTypes = {"5", "33", "19"};
                    String[] panaTypes = {"13", "14", "15"};
                    String[] halfSangamTypes = {"16", "47"};
                    // Markets in this group replace newBidList with a list built from one input.
                    // The other markets append one entry per tap.
                    String[] wholeListTypes = {"26","20","23","22","24","25","48"};
                    GlobalMethods.logPrint("message checker",""+Arrays.asList(wholeListTypes).contains(marketTypeId));
                    // Types in wholeListTypes build their whole list in the blocks below, so no
                    // single entry is appended for them.
                    if(!Arrays.asList(wholeListTypes).contains(marketTypeId)) {

                        // The stored digit depends on the group. For markets 16 and 47 in session
                        // "1", open pana 123 with close digit 6 gives "123-6". In session "2",
                        // open digit 4 with close pana 789 gives "4-789". Market 17 with 123 and
                        // 789 gives "123-789".
                        if (Arrays.asList(jodiTypes).contains(marketTypeId)) {
                            newBid.put("digit", jodi);
                        } else if (Arrays.asList(panaTypes).contains(marketTypeId)) {

                            newBid.put("digit", pana);
                        } else if (Arrays.asList(halfSangamTypes).contains(marketTypeId)) {
                            if (state_type.equals("1")) {
                                newBid.put("digit", openPana + "-" + closeDigit);
                            }
                            if (state_type.equals("2")) {
                                newBid.put("digit", digit + "-" + closePanaVal);
                            }
                        } else if (marketTypeId.equals("17")) {
                            newBid.put("digit", openPana + "-" + closePanaVal);
                        }
                        else {
                            newBid.put("digit", digit);
                        }
                        // The point is stored as the typed string, and setCalculation parses it
                        // again. The type records the session that was active when the bid was
                        // added.
                        newBid.put("point", points);
                        newBid.put("type", state_type);

                        // Nothing checks for duplicates. Submitting the same digit twice adds two
                        // entries, and both count toward the total.
                        newBidList.put(newBid);
                    }
                    GlobalMethods.logPrint("message checker2",newBidList+"");


                    if(marketTypeId.equals("26")){
                        // Market 26 discards earlier bids and adds one bid per digitlist number of
                        // the chosen parity. The number is rebuilt from the parsed int, so "07"
                        // would be stored as "7".
                        newBidList=new JSONArray();
                        for(int i=0;i<digitlist.length();i++){
                            JSONObject item=digitlist.getJSONObject(i);
                            int msNumber=Integer.parseInt(item.getString("ms_number"));
                            if(msNumber%2!=0&&oddEvenType==0){
                                JSONObject bid = new JSONObject();
                                bid.put("digit", msNumber+"");
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                            if(msNumber%2==0&&oddEvenType==1){
                                JSONObject bid = new JSONObject();
                                bid.put("digit", msNumber+"");
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        }

                    }

                    // The dpmotor array for the entered text becomes the whole bid list. The has()
                    // check in validation ensures the text is a key of dpMotor.
                    if (marketTypeId.equals("23")) {
                        // Every number in the entered key's dpMotor array becomes a bid with the
                        // same points. Five numbers at 10 points make five rows and a total of 50.
                        newBidList=new JSONArray();

                        try {

                            JSONArray motor = dpMotor.getJSONArray(digit + "");
                            for (int i = 0; i < motor.length(); i++) {
                                String motorNumber = motor.getString(i);
                                JSONObject bid = new JSONObject();
                                bid.put("digit", motorNumber);
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    if (marketTypeId.equals("20")) {
                        // Market 20 rebuilds the list from panaList. The SP pass runs first, then
                        // DP, then TP, and each pass keeps panaList order within itself.
                        newBidList=new JSONArray();

                        try {

                            if(spStatus==1){
                                for (int i=0;i<panaList.length();i++){
                                    JSONObject panaEntry = panaList.getJSONObject(i);
                                    JSONObject bid = new JSONObject();
                                    String panaNumber=panaEntry.getString("ms_number");
                                    // The sum from sumOfDigitsInString is compared as text. A
                                    // one-character sum must equal the whole entered digit. For a
                                    // two-character sum, only its last character is compared with
                                    // the digit's first character, so 11 matches "1" and 10
                                    // matches "0".
                                    int summ=GlobalMethods.sumOfDigitsInString(panaEntry.getString("ms_number"));
                                    String summStr=String.valueOf(summ);
                                    // The SP pass keeps only panas for which neither
                                    // repeated-digit test holds.
                                    if(!GlobalMethods.hasExactlyTwoSameDigits(panaNumber)&&!GlobalMethods.hasExactlyThreeSameDigits(panaNumber)) {
                                        if(summStr.equals(digit) && summStr.length() == 1){
                                            bid.put("digit", panaNumber);
                                            bid.put("point", points);
                                            bid.put("type", state_type);
                                            newBidList.put(bid);
                                        }else if(summStr.length() == 2){
                                            // Compare last char
                                            if(summStr.charAt(1)==digit.charAt(0)){
                                                bid.put("digit", panaNumber);
                                                bid.put("point", points);
                                                bid.put("type", state_type);
                                                newBidList.put(bid);
                                            }
                                        }
                                    }
                                }
                            }
                            if(dpStatus==1){
                                for (int i=0;i<panaList.length();i++){
                                    JSONObject panaEntry = panaList.getJSONObject(i);
                                    String panaNumber=panaEntry.getString("ms_number");
                                    int summ=GlobalMethods.sumOfDigitsInString(panaEntry.getString("ms_number"));
                                    String summStr=String.valueOf(summ);

                                    // The DP pass keeps panas with exactly two equal digits and
                                    // excludes those with three. The sum matching is the same as
                                    // in the SP pass.
                                    if(GlobalMethods.hasExactlyTwoSameDigits(panaNumber)&&!GlobalMethods.hasExactlyThreeSameDigits(panaNumber)) {
                                        JSONObject bid = new JSONObject();
                                        GlobalMethods.logPrint("message for no",panaNumber);
                                        if(summStr.equals(digit) && summStr.length() == 1){
                                            bid.put("digit", panaNumber);
                                            bid.put("point", points);
                                            bid.put("type", state_type);
                                            newBidList.put(bid);
                                        }else if(summStr.length() == 2){
                                            // Compare last char
                                            if(summStr.charAt(1)==digit.charAt(0)){
                                                bid.put("digit", panaNumber);
                                                bid.put("point", points);
                                                bid.put("type", state_type);
                                                newBidList.put(bid);
                                            }
                                        }
                                    }
                                }
                            }
                            if(tpStatus==1){
                                for (int i=0;i<panaList.length();i++){
                                    JSONObject panaEntry = panaList.getJSONObject(i);
                                    JSONObject bid = new JSONObject();
                                    String panaNumber=panaEntry.getString("ms_number");
                                    // The TP pass keeps panas with three equal digits. The sum
                                    // matching is the same as in the other passes.
                                    if(GlobalMethods.hasExactlyThreeSameDigits(panaNumber)){
                                        int summ=GlobalMethods.sumOfDigitsInString(panaEntry.getString("ms_number"));
                                        String summStr=String.valueOf(summ);
                                        if(summStr.equals(digit) && summStr.length() == 1){
                                            bid.put("digit", panaNumber);
                                            bid.put("point", points);
                                            bid.put("type", state_type);
                                            newBidList.put(bid);
                                        }else if(summStr.length() == 2){
                                            // Compare last char
                                            if(summStr.charAt(1)==digit.charAt(0)){
                                                bid.put("digit", panaNumber);
                                                bid.put("point", points);
                                                bid.put("type", state_type);
                                                newBidList.put(bid);
                                            }
                                        }

                                    }
                                }
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }


                    if (marketTypeId.equals("22")) {
                        // Mirrors the market-23 expansion, using spMotor instead of dpMotor.
                        newBidList=new JSONArray();
                        try {
                            // The has() check in validation ensures the entered text is a key of
                            // spMotor.
                            JSONArray motor = spMotor.getJSONArray(digit + "");
                            for (int i = 0; i < motor.length(); i++) {
                                String motorNumber = motor.getString(i);
                                JSONObject bid = new JSONObject();
                                bid.put("digit", motorNumber);
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    if (marketTypeId.equals("24")) {
                        newBidList=new JSONArray();
                        try {
                            // The pana text is the panaFamily key. Each member of its array
                            // becomes a bid with the entered points.
                            JSONArray motor = panaFamily.getJSONArray(pana + "");
                            for (int i = 0; i < motor.length(); i++) {
                                String motorNumber = motor.getString(i);
                                JSONObject bid = new JSONObject();
                                bid.put("digit", motorNumber);
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    if (marketTypeId.equals("25")) {
                        newBidList=new JSONArray();
                        try {
                            // The jodi input text is the cpPana key, and each array member becomes
                            // one bid.
                            JSONArray motor = cpPana.getJSONArray(jodi + "");
                            for (int i = 0; i < motor.length(); i++) {
                                String motorNumber = motor.getString(i);
                                JSONObject bid = new JSONObject();
                                bid.put("digit", motorNumber);
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    if (marketTypeId.equals("48")) {
                        newBidList=new JSONArray();
                        try {
                            // The jodi text is the jodiFamily key, and each array member becomes
                            // one bid.
                            JSONArray motor = jodiFamily.getJSONArray(jodi + "");
                            for (int i = 0; i < motor.length(); i++) {
                                String motorNumber = motor.getString(i);
                                JSONObject bid = new JSONObject();
                                bid.put("digit", motorNumber);
                                bid.put("point", points);
                                bid.put("type", state_type);
                                newBidList.put(bid);
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    // Market 20 keeps the digit and the points filled. Every other type clears
                    // them after a successful add.
                    if(!marketTypeId.equals("20")){
                        binding.etDigit.setText("");
                        binding.etPoints.setText("");
                    }

                    // These inputs are cleared for every market, including 20.
                    binding.autoCompleteOpenPanaView.setText("");
                    binding.autoCompleteClosePanaView.setText("");
                    binding.autoCompletePanaView.setText("");
                    binding.autoCompleteTextView.setText("");
                    binding.closeetDigit.setText("");

                    // BidListAdapter keeps the array it was built with. It is rebuilt when this is
                    // the first entry, when a wholeListTypes branch swapped newBidList for a fresh
                    // array, or when none exists yet. Otherwise the adapter already holds this
                    // same array and a change notification is enough.
                    if(newBidList.length() == 1||Arrays.asList(wholeListTypes).contains(marketTypeId)||adapter==null) {
                        if(adapter!=null) {
                            // If adapter is already set, create a new one
                            adapter = null;
                            // Detaching the adapter first makes the RecyclerView drop rows bound
                            // to the old array before the new adapter is attached.
                            binding.biddetail.recyclerViewChartrate.setAdapter(null);
                        }

                        // The adapter keeps this exact array. Later single appends go into the
                        // same object, so the notifyDataSetChanged call in the else branch is
                        // enough for them.
                        adapter = new BidListAdapter(getApplicationContext(), newBidList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.biddetail.recyclerViewChartrate.setLayoutManager(layoutManager);
                        binding.biddetail.recyclerViewChartrate.setAdapter(adapter);

                    }
                    else{
                        // Reached when newBidList is the array the current adapter was built with
                        // and it grew by one entry.
                        adapter.notifyDataSetChanged();
                    }
                    // Passing true requests focus back on the entry fields and recomputes the
                    // count and total shown at the bottom.
                    setCalculation(true);

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // Covers empty points and values of 0 or below.
                binding.etPoints.setError("Please enter point greator than 0");
                binding.etPoints.requestFocus();
            }
        });


        // Switching to easy mode restyles both buttons and shows the list and total views.
        binding.modetype.easymode.setOnClickListener(view -> {
            binding.modetype.easymode.setTextColor(getResources().getColor(R.color.white));
            binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));

            binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.primary));
            binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
            binding.easymainlayout.setVisibility(View.VISIBLE);
            binding.speciallayout.setVisibility(View.GONE);
            binding.lvData.setVisibility(View.VISIBLE);
            binding.totalbidpoint.setVisibility(View.VISIBLE);
            binding.totalamount.setVisibility(View.VISIBLE);

            // When an adapter exists, the bids are dropped. The adapter is pointed at the same
            // fresh array as the static field, so the list and the total restart at empty and 0.
            // Without an adapter nothing is cleared.
            if(adapter!=null) {
                newBidList = new JSONArray();
                adapter.newBidList = newBidList;
                adapter.notifyDataSetChanged();
                setCalculation(false);
            }

        });

        // The three checkboxes only store flags. The market-20 branch reads them on the next
        // submit.
        binding.checkboxSp.setOnClickListener(view->{
            if (binding.checkboxSp.isChecked()) {
                spStatus=1;
            } else {
               spStatus=0;
            }
        });
        binding.checkboxDp.setOnClickListener(view->{
            if (binding.checkboxDp.isChecked()) {
                dpStatus=1;
            } else {
                dpStatus=0;
            }
        });
        binding.checkboxTp.setOnClickListener(view->{
            if (binding.checkboxTp.isChecked()) {
                tpStatus=1;
            } else {
                tpStatus=0;
            }
        });

        binding.btnAddCash.setOnClickListener(view -> {
            // Recomputing first makes totalAmount include grid edits made since the last
            // calculation.
            setCalculation(false);

            // The checks run in order: empty list, then a non-positive total, then a total above
            // the balance. The first failure shows its toast and stops. For example, a total of
            // 150 with a balance of 100.0 shows "Low Balance".
            if (newBidList.length() <= 0) {
                GlobalMethods.showToastCenter("Please enter digit", SingleDigitActivity.this);
                return;
            } else if (totalAmount <= 0) {
                GlobalMethods.showToastCenter("Amount should greator than 0", SingleDigitActivity.this);
                return;
            } else if (Double.parseDouble(String.valueOf(totalAmount)) > balance) {
                GlobalMethods.showToastCenter("Low Balance", SingleDigitActivity.this);
                return;
            } else {
                placeBid();
            }
        });

        // Special mode mirrors the easy-mode handler. It hides the list and totals, shows the
        // grid, and clears the bids in the same way.
        binding.modetype.specialmode.setOnClickListener(view -> {
            binding.modetype.specialmode.setTextColor(getResources().getColor(R.color.white));
            binding.modetype.specialmode.setBackground(getResources().getDrawable(R.drawable.shape_radius_next_button));

            binding.modetype.easymode.setTextColor(getResources().getColor(R.color.primary));
            binding.modetype.easymode.setBackground(getResources().getDrawable(R.drawable.edit_text_border));
            binding.easymainlayout.setVisibility(View.GONE);
            binding.speciallayout.setVisibility(View.VISIBLE);
            binding.lvData.setVisibility(View.GONE);
            binding.totalbidpoint.setVisibility(View.GONE);
            binding.totalamount.setVisibility(View.GONE);
            if(adapter!=null) {
                newBidList = new JSONArray();
                adapter.newBidList = newBidList;
                adapter.notifyDataSetChanged();
                setCalculation(false);
            }
        });

        binding.toolbar.imgBack.setOnClickListener(view -> {
            // Leaves the screen without posting anything. The bids stay in the static list until a
            // new onCreate or onDestroy replaces it.
            finish();
        });


    }

    public void setAdapterforSpecialmode(JSONArray numbers) {
        // Edits in this grid write the typed point into the item objects of the passed array and
        // into newBidList through updateNewBidList.
        specialAdapter = new SpecialModeAdapter(getApplicationContext(), numbers);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2); // 2 columns
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewSpecial.setLayoutManager(gridLayoutManager);
        binding.recyclerViewSpecial.setAdapter(specialAdapter);
    }


    /**
     * Scans in order and compares each ms_number with the input as exact strings, so "05" and "5"
     * do not match. An empty array returns false. An entry that is not an object or lacks
     * ms_number stops the scan with a printed stack trace and a false result, even if a later
     * entry would have matched.
     */
    public static boolean checkIfExists(JSONArray numbers, String inputNumber) {
        try {
            for (int i = 0; i < numbers.length(); i++) {
                JSONObject jsonObject = numbers.getJSONObject(i);
                String number = jsonObject.getString("ms_number");
                if (number.equals(inputNumber)) {
                    return true; // Number exists in the list
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false; // Number does not exist in the list
    }




/**
 * Shows the bid rows and lets each row be deleted. It holds its own reference to the list, which
 * the mode buttons reassign when they swap in a fresh array.
 */
public class BidListAdapter extends RecyclerView.Adapter<BidListAdapter.RecyclerViewHolder> {

    Context context;
    JSONArray newBidList;

    public BidListAdapter(Context context, JSONArray listItem) {
        this.context = context;
        this.newBidList = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBidDetailBinding rowBinding = ItemBidDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        try {
            JSONObject item = newBidList.getJSONObject(position);
            // Each row shows the digit and point text as stored. A type of "1" shows OPEN, and any
            // other value shows CLOSE.
            holder.bindingItem.digit.setText(item.getString("digit"));
            holder.bindingItem.point.setText(item.getString("point"));
            if(item.getString("type").equals("1")){
                holder.bindingItem.type.setText("OPEN");
            }
           else{
                holder.bindingItem.type.setText("CLOSE");
            }
            holder.bindingItem.trash.setOnClickListener(view -> {

                // Reads the position at click time instead of the bound position, because rows
                // above may have been removed since binding. NO_POSITION means the row is already
                // leaving, and the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    newBidList.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    // Rebinds the rows after the removed one so their positions refresh.
                    // setCalculation then recounts from the activity's newBidList, which is this
                    // same array when the adapter was built from it.
                    notifyItemRangeChanged(adapterPosition, newBidList.length());
                    setCalculation(true);
                }
            });

        } catch (JSONException e) {
            // A row whose entry lacks digit, point or type stays partly bound with a printed stack
            // trace.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return newBidList.length();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemBidDetailBinding bindingItem;

        public RecyclerViewHolder(@NonNull ItemBidDetailBinding itemView) {
            super(itemView.getRoot());
            bindingItem = itemView;
        }
    }
}


/**
 * Renders numbers as a grid of point inputs, optionally split by header items. Typing a point
 * writes it into the item and upserts a bid for that number in the activity's newBidList.
 */
public class SpecialModeAdapter extends RecyclerView.Adapter<SpecialModeAdapter.RecyclerViewHolder> {

    Context context;
    JSONArray numberList;

    public SpecialModeAdapter(Context context, JSONArray listItem) {
        this.context = context;
        this.numberList = listItem;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBidSpecialBinding rowBinding = ItemBidSpecialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        try {
            // Reads by the holder's current position rather than the bind argument.
            JSONObject item = numberList.getJSONObject(holder.getAdapterPosition());
            // Reset first because this holder may have shown a header before being recycled for a
            // number.
            holder.bindingSpecialItem.headerdigit.setVisibility(View.GONE);
            if (item.has("type")) {
                String digitNumber = item.getString("ms_number");
                // Header items hide the input row and show ms_number as a caption. An empty
                // caption leaves the header view hidden too.
                if (item.getString("type").equals("header")) {
                    holder.bindingSpecialItem.rlEditMobile.setVisibility(View.GONE);
                    if (!digitNumber.isEmpty()) {
                        holder.bindingSpecialItem.headerdigit.setText(digitNumber);
                        holder.bindingSpecialItem.headerdigit.setVisibility(View.VISIBLE);
                    } else {

                        holder.bindingSpecialItem.headerdigit.setVisibility(View.GONE);
                    }
                } else {

                    holder.bindingSpecialItem.digitnumber.setText(item.getString("ms_number"));
                    holder.bindingSpecialItem.rlEditMobile.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bindingSpecialItem.digitnumber.setText(item.getString("ms_number"));
                holder.bindingSpecialItem.rlEditMobile.setVisibility(View.VISIBLE);
            }

            // Remove the existing TextWatcher
            holder.bindingSpecialItem.etPhone.removeTextChangedListener(holder.textWatcher);

            // Set the text without triggering the listener
            holder.bindingSpecialItem.etPhone.setText(item.optString("point", ""));

            // Add a new TextWatcher
            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Runs on every keystroke. Typing "25" writes "2" and then "25", and the final
                    // entry holds "25". Clearing the field leaves an entry with an empty point,
                    // which setCalculation counts as 0.
                    String point = charSequence.toString();
                    try {
                        item.put("point", point);
                        updateNewBidList(item, point);
                        GlobalMethods.logPrint("message check",newBidList+"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };

            // Add the TextWatcher to the EditText
            holder.bindingSpecialItem.etPhone.addTextChangedListener(holder.textWatcher);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        return numberList.length();
    }

    /**
     * Copies every entry into a new array. Each entry whose digit equals the item's ms_number gets
     * the new point, and when none matched, one entry is added with the current state_type. The
     * static newBidList then points at the new array. For example, [{12,10}] plus typing 5 on 34
     * becomes [{12,10},{34,5}].
     */
    private void updateNewBidList(JSONObject item, String point) throws JSONException {
        JSONArray updatedList = new JSONArray();
        String changeNumber = item.getString("ms_number");
        boolean updated = false;

        if (newBidList.length() > 0) {
            for (int i = 0; i < newBidList.length(); i++) {
                JSONObject entry = newBidList.getJSONObject(i);
                String digit = entry.getString("digit");

                if (digit.equals(changeNumber)) {
                    // No break, so every entry with this digit is updated, and the existing type
                    // is kept.
                    entry.put("point", point);
                    updated = true;
                }
                updatedList.put(entry);
            }

            if (!updated) {
                JSONObject newItem = new JSONObject();
                newItem.put("digit", changeNumber);
                newItem.put("point", point);
                newItem.put("type", state_type);
                updatedList.put(newItem);
            }
        } else {
            JSONObject newItem = new JSONObject();
            newItem.put("digit", changeNumber);
            newItem.put("point", point);
            newItem.put("type", state_type);
            updatedList.put(newItem);
        }
        newBidList = updatedList;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemBidSpecialBinding bindingSpecialItem;
        /**
         * Kept on the holder so the next bind can detach it.
         */
        TextWatcher textWatcher; // Watcher currently attached to etPhone

        public RecyclerViewHolder(@NonNull ItemBidSpecialBinding binding) {
            super(binding.getRoot());
            bindingSpecialItem = binding;
        }
    }
}

    /**
     * Maps the odd radio button to oddEvenType 0 and the even one to 1. Until the user picks, the
     * field keeps its initial 0, so market 26 builds odd bids.
     */
    public void setDigitforOddEven() {


        // Set a listener to detect selection changes
        binding.oddevengroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_odd_digit) {
                           oddEvenType=0;
                    Toast.makeText(getApplicationContext(), "Odd Digit Selected", Toast.LENGTH_SHORT).show();

                } else if (checkedId == R.id.radio_even_digit) {
                    oddEvenType=1;
                    Toast.makeText(getApplicationContext(), "Even Digit Selected", Toast.LENGTH_SHORT).show();

                }

            }
        });

    }


    /**
     * Posts the whole bid list as a JSON array string. grand_total and amount both carry
     * totalAmount, session carries state_type and type_id carries the market id. The user id comes
     * from the "id" preference, or "" when none was saved.
     */
    public void placeBid() {
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(SingleDigitActivity.this, "id", ""));
        paramsMap.put("house_id", houseId);
        paramsMap.put("grand_total", totalAmount + "");
        paramsMap.put("amount", totalAmount + "");
        paramsMap.put("place_bet_array", newBidList + "");
        paramsMap.put("type_id", marketTypeId);
        paramsMap.put("session", state_type);



        // Offline, no request is sent and the list is kept for a retry.
        if (gm.isConnectingToInternet()) {
            final Call<String> objectCall = GetInstance.getRetrofit(SingleDigitActivity.this).create(ApiCalls.class).placebid(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hiding first means each response path, including the null-body one, leaves
                    // the dialog closed.
                    pDialog.hide();
                    String result;
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    result = response.body().toString();
                    Log.d("customer market list Detail", result);
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        // A message of "ok", compared case-insensitively, closes the screen. Any
                        // other message shows the server's notification text instead.
                        if (mainObject.optString("message").equalsIgnoreCase("ok")) {
                                gm.showToast("Bid Place Successfully");
                                finish();
                        } else {
                            gm.showToast(mainObject.optString("notification"));
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object shows the parse error text, and the
                        // list is kept.
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();
                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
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
     * Requests the market detail for this user, house and market type. The response sets the
     * balance and lists, fills the suggestions and the grid, and builds the session spinner. None
     * of this happens on a null body, a non-ok message or a failure.
     */
    public void getRecords() {

        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(SingleDigitActivity.this, "id", ""));
        paramsMap.put("house_id", houseId);
        paramsMap.put("type", marketTypeId);

        if (gm.isConnectingToInternet()) {
            final Call<String> objectCall = GetInstance.getRetrofit(SingleDigitActivity.this).create(ApiCalls.class).getMarketDetail(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @SuppressLint("SuspiciousIndentation")
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is hidden before the body is checked, so every exit path leaves
                    // it closed.
                    pDialog.hide();
                    String result;
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    result = response.body().toString();
                    Log.d("customer market list Detail", result);

                    try {
                        JSONObject mainObject = new JSONObject(result);
                        if (mainObject.optString("message").equalsIgnoreCase("ok")) {
                            // A missing key throws JSONException and ends the block at that point.
                            // The fields read before it keep their new values, the later ones keep
                            // their old ones, and the error text is shown.
                            balance = Double.parseDouble(mainObject.getString("current_balance"));
                            minBet = Integer.parseInt(mainObject.getString("min_bet"));
                            binding.dateandtype.etDate.setText(mainObject.getString("date_current"));
                            digitlist = mainObject.getJSONArray("digitlist");
                            openPanaList = mainObject.getJSONArray("open_pana");
                            // panalist feeds all three pana pickers,
                            // pana validation and the SP/DP/TP passes.
                            panaList = mainObject.getJSONArray("panalist");
                            jodiList = mainObject.getJSONArray("jodilist");
                            singleList = mainObject.getJSONArray("single_list");
                            doubleList = mainObject.getJSONArray("double_list");
                            doublePana = mainObject.getJSONArray("double_pana");
                            singlePana = mainObject.getJSONArray("single_pana");
                            triplePana = mainObject.getJSONArray("triple_pana");
                            // These maps are only tested with has() during validation and then
                            // expanded with getJSONArray for the matching key.
                            cpPana=mainObject.getJSONObject("cppana");
                            jodiFamily=mainObject.getJSONObject("jodifamily");




                            spMotor=mainObject.getJSONObject("spmotor");
                            dpMotor=mainObject.getJSONObject("dpmotor");
                            panaFamily=mainObject.getJSONObject("panafamily");



                            // The jodi field suggests from jodiList, and all three pana fields
                            // suggest from panaList.
                            GlobalMethods.setAutoSuggestion(binding.autoCompleteTextView, jodiList, getApplicationContext());
                            GlobalMethods.setAutoSuggestion(binding.autoCompletePanaView, panaList, getApplicationContext());
                            GlobalMethods.setAutoSuggestion(binding.autoCompleteOpenPanaView, panaList, getApplicationContext());
                            GlobalMethods.setAutoSuggestion(binding.autoCompleteClosePanaView, panaList, getApplicationContext());


                            openStatus = Integer.parseInt(mainObject.getString("open_status"));
                            closeStatus = Integer.parseInt(mainObject.getString("close_status"));

                            // The OPEN option is added only while the server reports the open
                            // session as available.
                            if (openStatus == 1) {
                                spinner_model_state_type.add(new SpinnerCategoryModel("1", "OPEN"));
                            }
                            // With the open session available, market 16 starts on the open-pana
                            // plus close-digit inputs.
                            if (openStatus == 1&&marketTypeId.equals("16")) {
                                binding.paanalayout.setVisibility(View.GONE);
                                binding.digitlayout.setVisibility(View.GONE);
                                binding.jodilayout.setVisibility(View.GONE);
                                binding.openpaanalayout.setVisibility(View.VISIBLE);
                                binding.closepaanalayout.setVisibility(View.GONE);
                                binding.closedigitlayout.setVisibility(View.VISIBLE);
                                binding.lvMode.setVisibility(View.GONE);
                            }
                            // Market 47, or market 16 with the open session unavailable, starts on
                            // the open-digit plus close-pana inputs.
                            if ((openStatus == 0&&marketTypeId.equals("16"))||marketTypeId.equals("47")) {
                                binding.paanalayout.setVisibility(View.GONE);
                                binding.digitlayout.setVisibility(View.VISIBLE);
                                binding.jodilayout.setVisibility(View.GONE);
                                binding.openpaanalayout.setVisibility(View.GONE);
                                binding.closepaanalayout.setVisibility(View.VISIBLE);
                                binding.closedigitlayout.setVisibility(View.GONE);
                                binding.lvMode.setVisibility(View.GONE);
                            }
                            // Picks the grid's source list by market id: 5 and 33 use jodiList, 18
                            // uses digitlist, 15 and 19 use panaList, 13 uses singleList and 14
                            // uses doubleList. Other ids get no grid.
                            if(marketTypeId.equals("5")||marketTypeId.equals("33")){
                                setAdapterforSpecialmode(jodiList);
                            }
                            if(marketTypeId.equals("18")){
                                setAdapterforSpecialmode(digitlist);
                            }
                            if(marketTypeId.equals("15")||marketTypeId.equals("19")){
                                setAdapterforSpecialmode(panaList);
                            }
                            if(marketTypeId.equals("13")){
                                setAdapterforSpecialmode(singleList);
                            }

                            if(marketTypeId.equals("14")){
                                setAdapterforSpecialmode(doubleList);
                            }

                            // CLOSE is offered only when close_status is 1 and the market is not
                            // 5, 33, 19 or 48. Both paths build the spinner from whatever options
                            // were added.
                            if (closeStatus == 1 && !marketTypeId.equals("5") && !marketTypeId.equals("33") && !marketTypeId.equals("19")&& !marketTypeId.equals("48")) {
                                spinner_model_state_type.add(new SpinnerCategoryModel("2", "CLOSE"));
                                spinnerState();
                            } else {
                                spinnerState();
                            }




                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();
                    }
                }



                @Override
                public void onFailure(Call<String> call, Throwable t) {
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
     * Refreshes the bid count and recomputes totalAmount from scratch as the sum of every entry's
     * point. An empty point (a cleared grid field) counts as 0; any other must parse as an int.
     */
    public void setCalculation(Boolean statusFocus) {

        if (statusFocus) {
            // Posted so they run after the current handler returns, in this order.
            binding.etDigit.post(() -> binding.etDigit.requestFocus());
            binding.autoCompleteTextView.post(() -> binding.autoCompleteTextView.requestFocus());
            binding.autoCompletePanaView.post(() -> binding.autoCompletePanaView.requestFocus());
            binding.autoCompleteOpenPanaView.post(() -> binding.autoCompleteOpenPanaView.requestFocus());
        }
        binding.bidcount.setText(String.valueOf(newBidList.length()));

        totalAmount = 0;

        GlobalMethods.logPrint("message",""+newBidList);

        for (int i = 0; i < newBidList.length(); i++) {
            try {
                JSONObject bid = newBidList.getJSONObject(i);
                // Points "10", "" and "25" sum to 35.
                totalAmount += bid.getString("point").isEmpty() ? 0 : Integer.parseInt(bid.getString("point"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // The bottom total shows the same value that add-cash compares with the balance.
        binding.totalamountbottom.setText(String.valueOf(totalAmount));


    }

    public void spinnerState() {
        // The spinner shows spinner_model_state_type as it is at this call.
        ArrayAdapter<SpinnerCategoryModel> dataAdapterTitle = new ArrayAdapter<SpinnerCategoryModel>(context, R.layout.spinner_row, spinner_model_state_type);
        binding.dateandtype.spinnerState.setAdapter(dataAdapterTitle);
        // Index 1 is the first option after the placeholder: OPEN when it was added, otherwise
        // CLOSE.
        binding.dateandtype.spinnerState.setSelection(1);

        binding.dateandtype.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (is_load) {
                    SpinnerCategoryModel spinnerCategory_model = (SpinnerCategoryModel) parentView.getSelectedItem();
                    // The selected option's id becomes the session for later bids and for
                    // placeBid. The placeholder yields "0".
                    state_type = spinnerCategory_model.getId();
                    // For markets 16 and 47, session "2" shows the open digit with the close pana
                    // and relabels the digit prompt.
                    if ((state_type.equals("2") && marketTypeId.equals("16"))||(state_type.equals("2") && marketTypeId.equals("47"))) {
                        binding.paanalayout.setVisibility(View.GONE);
                        binding.digitlayout.setVisibility(View.VISIBLE);
                        binding.digitTextChange.setText("Enter Open Digit");
                        binding.jodilayout.setVisibility(View.GONE);
                        binding.openpaanalayout.setVisibility(View.GONE);
                        binding.closepaanalayout.setVisibility(View.VISIBLE);
                        binding.closedigitlayout.setVisibility(View.GONE);
                    }
                    // For the same markets, session "1" shows the open pana with the close digit.
                    if ((state_type.equals("1") && marketTypeId.equals("16"))||(state_type.equals("1") && marketTypeId.equals("47"))) {
                        binding.paanalayout.setVisibility(View.GONE);
                        binding.digitlayout.setVisibility(View.GONE);
                        binding.jodilayout.setVisibility(View.GONE);
                        binding.openpaanalayout.setVisibility(View.VISIBLE);
                        binding.closepaanalayout.setVisibility(View.GONE);
                        binding.closedigitlayout.setVisibility(View.VISIBLE);
                    }
                    Log.d("ContentValues", "onItemSelected state_type:" + state_type);
                }
            }

            public void onNothingSelected(AdapterView<?> parentView) {
                if (is_load) {
                    // With nothing selected the session falls back to "1", the same as the field's
                    // initial value.
                    state_type = "1";
                    Log.d("ContentValues", "onNothingSelected state_type:" + state_type);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // When an adapter exists, the static list gets a fresh array. Both RecyclerViews then drop
        // their adapters.
        super.onDestroy();
        // Clear data and reset adapters
        if (adapter != null) {
            newBidList = new JSONArray();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        binding.biddetail.recyclerViewChartrate.setAdapter(null);
        binding.recyclerViewSpecial.setAdapter(null);
    }

}
