/*
 * Lists markets fetched from the server, showing each market's title and formatted closing time.
 * Tapping a row opens MybidActivity for that market. onCreate sets up the binding, status bar,
 * stored language and back arrow, then init calls getRecords with the progress bar shown.
 * getRecords posts the stored user id and an id of "0". An "ok" reply's "result" array goes to a
 * new marketAdaptor on the RecyclerView, and every other outcome hides the bar and shows a toast.
 * Each row's click passes the market's mf_id and mf_title to MybidActivity as extras.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityMarketListBinding;
import com.pridevia.databinding.ItemChartRateBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketListActivity extends AppCompatActivity {

    ActivityMarketListBinding binding;
    GlobalMethods gm;
    /**
     * Replaced by the server's array on each successful load and shared by reference with the
     * adapter.
     */
    JSONArray marketList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarketListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_leaderboard));

        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        init();
    }
    public void init() {
        getRecords(1);
    }
    /**
     * Follows the same path as ChartRate.getRecords against a different endpoint: only a value of
     * 1 shows the bar, and every completion path sets it back to GONE.
     */
    public void getRecords(int show_progress) {
        if (show_progress == 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(this,"id",""));
        // This screen always sends id as "0".
        paramsMap.put("id","0");

        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate","demo");
            Call <String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getMarketList(paramsMap);
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // The bar is hidden first, so the early return on a null body below still
                    // leaves it hidden.
                    binding.progressBar.setVisibility(View.GONE);
                    String result;
                    if (response.body() != null) {
                        result = response.body().toString();
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    Log.d("custmer marketlist",""+result);
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        Log.d("custmer marketlist",""+str_message);

                        // Any message other than "ok" becomes the toast, and the list keeps its
                        // previous adapter if one was set.
                        if (str_message.equalsIgnoreCase("ok")) {
                            marketList = mainObject.getJSONArray("result");
                            // A fresh adapter on each load means a reload replaces the rows
                            // instead of adding to them.
                            marketAdaptor adapter = new marketAdaptor(getApplicationContext(), marketList);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recyclerViewChartrate.setLayoutManager(layoutManager);
                            binding.recyclerViewChartrate.setAdapter(adapter);
                            binding.progressBar.setVisibility(View.GONE);

                        } else {
                            gm.showToast(str_message);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onFailure(Call call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    gm.showToast(t.toString());
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A non-static inner class, so row clicks can start MybidActivity from
     * MarketListActivity.this. It reuses the chart row layout, with chartGame holding the title
     * and chartValue the closing time.
     */
    public class marketAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * Overwritten by every create and bind call, so it refers only to the row most recently
         * created or bound.
         */
        ItemChartRateBinding binding;
        Context context;
        JSONArray listItem;

        public marketAdaptor(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            binding = ItemChartRateBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The binding is rebuilt from the row's root view on each bind because the holder
            // keeps no binding of its own.
            binding = ItemChartRateBinding.bind(holder.itemView);
            try {
                JSONObject item = listItem.getJSONObject(position);
                binding.chartGame.setText(item.getString("mf_title"));
                String str_close_time = item.getString("mf_close_time");
                // A value of the form <date>T18:45:00+05:30 becomes <date> 18:45:00: T turns into
                // a space and only that exact offset is dropped. Any other offset stays in the
                // string passed to getTime.
                str_close_time = str_close_time.replace("T", " ").replace("+05:30", "");
                binding.chartValue.setText(GlobalMethods.getTime(str_close_time));

                // The listener captures this row's item object, so each click sends that row's
                // market, not whatever position was bound last.
                binding.marketlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MarketListActivity.this, MybidActivity.class);
                        // With CLEAR_TOP, if MybidActivity is already in the task, the activities
                        // above it are closed and that instance receives this intent.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle params = new Bundle();
                        // A missing mf_id or mf_title at click time is rethrown as an unchecked
                        // exception, while bind-time JSON errors are only logged.
                        try {
                            params.putString("house", item.getString("mf_id"));
                            params.putString("title", item.getString("mf_title"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        intent.putExtras(params);
                        startActivity(intent);
                    }
                });


            } catch (JSONException e) {
                // A missing mf_title or mf_close_time stops the row's binding part way through,
                // before the click listener is set, so that row does nothing when tapped.
                e.printStackTrace();
            }
            // Bound rows are kept out of recycling, so their views and click listeners are not
            // reused for other positions.
            holder.setIsRecyclable(false);
        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(ItemChartRateBinding itemView) {
                super(itemView.getRoot());
            }
        }
        @Override
        public int getItemCount() {
            // The row count follows the array length, so an empty result array shows an empty
            // list.
            return listItem.length();
        }
    }
}
