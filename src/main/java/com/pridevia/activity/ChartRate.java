/*
 * Shows a vertical list of title and rate pairs fetched from the server for the signed-in user.
 * onCreate builds the view binding, applies the status bar and the stored language, and wires the
 * back arrow to finish. It then calls init, which asks getRecords to load with the progress bar
 * shown. getRecords posts the stored user id through Retrofit asynchronously. When the JSON
 * reply's message is "ok", its "result" array goes to a fresh ChartAdaptor, which binds each
 * element's gr_title and gr_rate into one row; every other outcome hides the progress bar and
 * shows a toast.
 */
package com.pridevia.activity;

import android.content.Context;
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
import com.pridevia.databinding.ActivityChartRateBinding;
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

public class ChartRate extends AppCompatActivity {
    ActivityChartRateBinding binding;
    GlobalMethods gm;
    /**
     * Starts empty and is replaced by the server's array on each successful load; the adapter is
     * given this same array reference.
     */
    JSONArray chartList = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChartRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_chart_rate));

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
     * Only a show_progress of 1 makes the bar visible, and any other value leaves it as it was;
     * every completion path below, the offline case included, sets it back to GONE.
     */
    public void getRecords(int show_progress) {
        if (show_progress == 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        Map<String,String>paramsMap = new HashMap<>();
        // With no stored id the request still goes out, carrying an empty user_id.
        paramsMap.put("user_id",PreferenceManager.readString(this,"id",""));

        // Connectivity is checked before any call is built, so offline the method only toasts and
        // hides the bar.
        if (gm.isConnectingToInternet()) {
            Log.d("custmer chart rate","demo");
            Call <String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getChartRate(paramsMap);
            // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
            // callbacks can change views directly.
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    binding.progressBar.setVisibility(View.GONE);
                    String result;
                    // A null body, which Retrofit gives for a non-2xx status, ends here with the
                    // generic error toast; the bar was already hidden above.
                    if (response.body() != null) {
                        result = response.body().toString();
                    } else {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    Log.d("custmer chart rate",""+result);
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        Log.d("custmer chart message",""+str_message);

                        // The comparison ignores case, so "OK" also counts; any other message text
                        // is shown as the toast.
                        if (str_message.equalsIgnoreCase("ok")) {
                            // getJSONArray throws if "result" is missing or is not an array, and
                            // the catch below then toasts the exception text.
                            chartList = mainObject.getJSONArray("result");
                            // A new adapter and layout manager are attached on every successful
                            // load, so a reload replaces the rows rather than adding to them.
                            ChartAdaptor adapter = new ChartAdaptor(getApplicationContext(), chartList);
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
     * Being static, the adapter holds no reference to the activity, and rows get their data only
     * from listItem.
     */
    public static class ChartAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * Shared field overwritten by every create and bind call, so it refers only to the row
         * most recently created or bound.
         */
        ItemChartRateBinding binding;
        Context context;
        JSONArray listItem;

        public ChartAdaptor(Context context, JSONArray listItem) {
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
            // The binding is rebuilt from holder.itemView because RecyclerViewHolder keeps nothing
            // but the root view.
            binding = ItemChartRateBinding.bind(holder.itemView);
            try {
                // A non-object element or a missing gr_title or gr_rate is only logged, so the row
                // keeps whatever text its views already held.
                JSONObject item = listItem.getJSONObject(position);
                binding.chartGame.setText(item.getString("gr_title"));
                binding.chartValue.setText(item.getString("gr_rate"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Each bound holder is marked not recyclable, so RecyclerView does not reuse its views
            // for other positions.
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
