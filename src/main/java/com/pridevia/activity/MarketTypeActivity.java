/*
 * Loads the market types for one house from the server and shows them as a two-column grid of
 * tappable tiles. onCreate reads the house id and title from the launching extras. Only when
 * extras exist does it call getRecords. The response callback stores the result array and the icon
 * base prefix, then builds the inner adapter over that array. Each tile shows a title and icon
 * and, on tap, opens either the bulk or the single-digit bid screen, passing the house id, house
 * title, the tile's market-type object and fixtureInfo as strings.
 */
package com.pridevia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.activity.bid.BulkActivity;
import com.pridevia.activity.bid.SingleDigitActivity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityMarketTypeBinding;
import com.pridevia.databinding.ItemMarketTypeBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketTypeActivity extends AppCompatActivity {


    ActivityMarketTypeBinding binding;
    GlobalMethods gm;
    /**
     * Holds the result array of the last successful reply; it is replaced as a whole on each load,
     * never appended to.
     */
    JSONArray marketCat=new JSONArray();
    /**
     * Static, so every instance of this activity shares it: the icon prefix from the latest
     * successful reply, which the adapter reads at bind time and puts in front of each mn_icon
     * value. It is assigned before setAdapter so the first bind already sees it.
     */
    static String url="";

    /**
     * Sent as the id parameter; it starts at "0" but is overwritten by the mf_id extra whenever
     * extras exist, and Bundle.getString returns null if that key is absent.
     */
    String houseId="0";
    String houseTitle="";

    /**
     * Rebuilt from its own text in onCreate and forwarded to both bid screens only in string form.
     */
    JSONObject fixtureInfo = new JSONObject();
    Bundle bundle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any binding.toolbar access below.
        binding =  ActivityMarketTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());




        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        // The locale is applied from the saved "language" preference each time the screen is
        // created.
        gm.setLocale(PreferenceManager.readString(MarketTypeActivity.this, "language", ""), getApplicationContext());
        // Default title, replaced by the house title when extras are present.
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_leaderboard));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The JSONObject constructor throws a checked JSONException; any exception while reading
        // extras is rethrown unchecked, so it crashes the screen rather than leaving an empty
        // grid.
        try {
            bundle = getIntent().getExtras();



            // Without extras nothing is requested, so the grid stays empty and the toolbar keeps
            // the default title.
            if (bundle != null) {

                houseId = bundle.getString("mf_id");

                GlobalMethods.logPrint("houseIdhouseIdhouseId2",houseId);
                houseTitle = bundle.getString("title");
                fixtureInfo =new JSONObject(String.valueOf(fixtureInfo));

                binding.toolbar.txtTitle.setText(houseTitle);
                getRecords();


            }

        } catch (Exception e) {
            throw new RuntimeException(e);
        }



    }





    /**
     * Posts the stored user id, sent under both user_id and student_id, together with houseId,
     * then fills the grid asynchronously. When offline it only shows a network error toast.
     * Retrofit on Android delivers callbacks on the main thread, so the callback touches views
     * directly.
     */
    public void getRecords() {



        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(MarketTypeActivity.this, "id", ""));
        paramsMap.put("student_id", PreferenceManager.readString(MarketTypeActivity.this, "id", ""));
        paramsMap.put("id", houseId);

        if (gm.isConnectingToInternet()) {

            Log.d("custmer chart rate", "demo");

            Call<String> objectCall = GetInstance.getRetrofit(MarketTypeActivity.this).create(ApiCalls.class)
                    .getMarketTypeList(paramsMap);


            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {


                    // Retrofit leaves body null for non-2xx replies, so those also end here with
                    // the generic error toast.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }


                    String result = response.body().toString();

                    Log.d("custmer marketlist", "" + result);

                    try {

                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");

                        Log.d("custmer marketlist", "" + str_message);

                        // Only a message equal to "ok", ignoring case, counts as success; any
                        // other message is shown to the user as is.
                        if (str_message.equalsIgnoreCase("ok"))
                        {
                            marketCat = mainObject.getJSONArray("result");
                            // getString throws if url is missing, which jumps to the catch below
                            // and leaves the grid as it was.
                            url = mainObject.getString("url");
                            // A new adapter and layout manager are built on each successful load
                            // instead of updating the current ones.
                            marketTypeAdaptor adapter = new marketTypeAdaptor(getApplicationContext(),
                                    marketCat);

                            GridLayoutManager gridLayoutManager = new GridLayoutManager(
                                    MarketTypeActivity.this.getApplicationContext(),
                                    2 );

                            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

                            binding.recyclerViewChartrate.setLayoutManager(gridLayoutManager);
                            binding.recyclerViewChartrate.setAdapter(adapter);

                        } else {


                            gm.showToast(str_message);
                        }

                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());

                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {

                    // Transport failures such as timeouts land here, and the raw throwable text is
                    // shown.
                    gm.showToast(t.toString());
                }
            });


        } else {
            gm.showToast(getResources().getString(R.string.network_error));
        }

    }


    /*=====================================================================================
    ADAPTOR START HERE
    =====================================================================================*/

    public class marketTypeAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A non-static inner adapter, so its click handlers can read the activity's houseId,
         * houseTitle, fixtureInfo and the static url.
         */
        Context context;
        JSONArray listItem;
        /**
         * Overwritten on every create and bind, so it only points at the row currently being
         * handled, never at a fixed row.
         */
        ItemMarketTypeBinding binding;

        public marketTypeAdaptor(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate your layout and pass it to view holder
            binding =
                    ItemMarketTypeBinding.inflate
                            (LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
            // Rebinds the holder's root view on each bind instead of keeping a binding inside the
            // holder.
            binding = ItemMarketTypeBinding.bind(holder.itemView);

            try {

                    // Each result item must hold an mg_number object with mn_title, mn_id and
                    // mn_icon. A missing key throws, and the row is left without text, icon or
                    // click handler.
                    JSONObject marketType = listItem.getJSONObject(i).getJSONObject("mg_number");


                final String marketTitle = marketType.getString("mn_title");
                final String marketId = marketType.getString("mn_id");


                    binding.clickText.setText(marketType.getString("mn_title"));
                    GlobalMethods.setImage(MarketTypeActivity.this, url + marketType.getString("mn_icon"), binding.playIcon);




                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Routing rule: a title containing upper-case BULK opens the bulk screen
                        // unless its id is "33"; every other tile, including id "33", opens the
                        // single-digit screen. For example, title "X BULK" with id "12" opens
                        // BulkActivity, the same title with id "33" opens SingleDigitActivity, and
                        // lower-case "bulk" does not match.
                        if (marketTitle.contains("BULK") && !marketId.equals("33")){

                            Intent intent = new Intent(MarketTypeActivity.this, BulkActivity.class);
                            // With CLEAR_TOP, if this screen is already in the task, the
                            // activities above it are closed instead of another copy being stacked
                            // on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();

                            GlobalMethods.logPrint("houseIdhouseIdhouseId",houseId);
                            bundle.putString("house", houseId);
                            bundle.putString("title", houseTitle);
                            // The market-type object travels as its JSON text, so the receiver has
                            // to parse it back.
                            bundle.putString("marketType", String.valueOf(marketType));
                            bundle.putString("fixtureInfo", ""+fixtureInfo);
                            intent.putExtras(bundle);
                            startActivity(intent);



                        }else{


                           Intent intent = new Intent(MarketTypeActivity.this, SingleDigitActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();

                            GlobalMethods.logPrint("houseIdhouseIdhouseId",houseId);
                            bundle.putString("house", houseId);
                            bundle.putString("title", houseTitle);
                            bundle.putString("marketType", String.valueOf(marketType));
                            bundle.putString("fixtureInfo", ""+fixtureInfo);
                           intent.putExtras(bundle);
                            startActivity(intent);

                        }
                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();
            }

            // With recycling turned off, a holder is never reused for another position, so text or
            // listeners from a different row never appear in it; the cost is a new view per row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the array this adapter was built with, so a later change to marketCat does
            // not change an adapter that is already attached.
            return listItem.length();
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(ItemMarketTypeBinding  itemView) {
                super(itemView.getRoot());



            }
        }
    }


    /*=====================================================================================
    RECYCLER ADAPTOR END HERE
    =====================================================================================*/

}
