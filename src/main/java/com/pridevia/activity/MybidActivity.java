/*
 * Fetches the signed-in user's bid history, optionally limited to one house, and lists it
 * vertically. onCreate reads the house extra and then always calls getRecords. getRecords shows a
 * progress dialog, posts user_id and house, and on a reply builds the static Mybidadaptor over the
 * result array. The empty-state view noimagelay is shown on every error path and for an empty
 * list, and is hidden only when at least one bid comes back. Each row turns a bid's session and
 * status codes into a title suffix and a result message.
 */
package com.pridevia.activity;

import android.app.ProgressDialog;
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
import com.pridevia.databinding.ActivityMybidBinding;
import com.pridevia.databinding.ItemMybidBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MybidActivity extends AppCompatActivity {

    ActivityMybidBinding binding;
    GlobalMethods gm;
    String houseId="0";
    /**
     * Created in onCreate before getRecords runs; every exit of getRecords hides it, so the
     * spinner does not outlast the request.
     */
    ProgressDialog pDialog;

    JSONArray bidList=new JSONArray();
    Bundle bundle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  ActivityMybidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(MybidActivity.this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(MybidActivity.this, "language", ""),getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_mybid));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        pDialog = GlobalMethods.getProgressBar(MybidActivity.this);
        try {
            bundle = getIntent().getExtras();
            // The two-argument getString also falls back to "0" when the key maps to null, so
            // houseId is never null here.
            if (bundle != null) houseId = bundle.getString("house", "0");

            binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_mybid));

        } catch (Exception e) {
            // Any failure while reading extras is rethrown unchecked and crashes the screen.
            throw new RuntimeException(e);
        }


        // Called whether or not extras were present, so the list always loads.
        getRecords();
    }





    /**
     * Runs the bid-list request and drives the dialog, the empty-state view and the list from its
     * outcome. When offline it skips the request and shows the error and empty state straight
     * away.
     */
    public void getRecords() {

        // The guard avoids calling show on a dialog that is already visible when getRecords runs
        // again.
        if (!pDialog.isShowing())
            pDialog.show();

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(MybidActivity.this, "id", ""));
        // The house from the extras, "0" (all markets) without one.
        paramsMap.put("house", houseId);

        if (gm.isConnectingToInternet()) {

            Log.d("custmer chart rate", "demo");

            Call<String> objectCall = GetInstance.getRetrofit(MybidActivity.this).create(ApiCalls.class)
                    .getMyBidList(paramsMap);


            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {

                    // Hidden first so that every reply path, success or not, clears the spinner.
                    pDialog.hide();

                    // Retrofit leaves body null for non-2xx replies, so those show the empty state
                    // with the generic error toast.
                    if (response.body() == null) {
                        binding.noimagelay.setVisibility(View.VISIBLE);
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }


                    String result = response.body().toString();

                    Log.d("custmer marketlist", "" + result);

                    try {

                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");

                        Log.d("custmer marketlist", "" + str_message);

                        // A message other than "ok", ignoring case, shows the empty state and
                        // displays that message as a toast.
                        if (str_message.equalsIgnoreCase("ok"))
                        {
                            bidList = mainObject.getJSONArray("result");



                            // An "ok" reply with an empty array shows the empty state without a
                            // toast, and any adapter set by an earlier load stays attached.
                            if (bidList.length() > 0) {
                                binding.noimagelay.setVisibility(View.GONE);


                                Mybidadaptor adapter = new Mybidadaptor(getApplicationContext(),
                                        bidList);

                                // A fresh adapter and layout manager are attached on every
                                // non-empty load.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(MybidActivity.this.getApplicationContext());
                                layoutManager.setOrientation(RecyclerView.VERTICAL);

                                binding.recyclerViewChartrate.setLayoutManager(layoutManager);
                                binding.recyclerViewChartrate.setAdapter(adapter);

                            }else {
                                binding.noimagelay.setVisibility(View.VISIBLE);
                            }

                        } else {
                            binding.noimagelay.setVisibility(View.VISIBLE);

                            gm.showToast(str_message);
                        }

                    } catch (JSONException e) {
                        binding.noimagelay.setVisibility(View.VISIBLE);

                        gm.showToast("message ==== " + e.toString());
                        pDialog.hide();
                    }

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    pDialog.hide();
                    gm.showToast(t.toString());
                    binding.noimagelay.setVisibility(View.VISIBLE);
                }
            });


        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
            binding.noimagelay.setVisibility(View.VISIBLE);
        }

    }


    /*=====================================================================================
    ADAPTOR START HERE
    =====================================================================================*/

    public static class Mybidadaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Static nested, so it depends only on the array passed in and holds no reference to the
         * activity.
         */
        Context context;
        JSONArray listItem;
        /**
         * Overwritten on every create and bind, so it only points at the row being handled.
         */
        ItemMybidBinding binding;

        public Mybidadaptor(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //inflate your layout and pass it to view holder
            binding =
                    ItemMybidBinding.inflate
                            (LayoutInflater.from(parent.getContext()), parent, false);
            return new Mybidadaptor.RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
            binding = ItemMybidBinding.bind(holder.itemView);

            try {

                // Every key read below throws JSONException when it is missing; the catch then
                // stops the bind, so fields set before the failing read keep their new values and
                // later ones keep the layout's defaults.
                JSONObject item = listItem.getJSONObject(i);
                binding.pointsTextView.setText(item.getString("bh_amount"));

                String session = item.getString("bh_session");
                String bidnumber = item.getString("bh_number");
                String status = item.getString("bet_status");
                String winningamount = item.getString("bh_winning_amt");
                binding.digitTextView.setText(bidnumber);

                String type = item.getJSONObject("mg_number").getString("mn_title");
                JSONObject mg_fixture = item.getJSONObject("mg_fixture");

                binding.gameTypeTextView.setText(type);
                String mf_title = mg_fixture.getString("mf_title");

                String finalbidstr = mf_title;
                // Session "0" and "1" both add OPEN, "2" adds CLOSE, and any other value leaves
                // the fixture title bare; for example, mf_title "Alpha" with session "2" shows
                // "Alpha - CLOSE".
                if(session.equals("1") || session.equals("0")){

                    finalbidstr=  finalbidstr + " - OPEN";               }

                if(session.equals("2") ){
                    finalbidstr=  finalbidstr + " - CLOSE";
                }
                binding.titleTextView.setText(finalbidstr);

                 String transaction_date = item.getString("bh_created");
                // The 'T' separator becomes a space and only the literal +05:30 offset is removed;
                // any other offset stays in the text passed to getCalculatedDateTime.
                String transactionTime =  transaction_date.replace("T", " ").replace("+05:30","");

                binding.transactionTextView.setText(GlobalMethods.getCalculatedDateTime(transactionTime));


                // Status "1" means pending, "2" means won and appends bh_winning_amt as given (for
                // example "150" shows "Congrats! you won ₹150"), and "3" means lost; any other
                // code leaves the layout's default text.
                if(status.equals("1")){

                    binding.bestOfLuckTextView.setText("Best of luck ⏳");
                }

                if(status.equals("2")){

                    binding.bestOfLuckTextView.setText("Congrats! you won ₹"+winningamount);
                }

                if(status.equals("3")){

                    binding.bestOfLuckTextView.setText("Bad Luck");
                }





            } catch (JSONException e) {
                e.printStackTrace();
            }

            // With recycling turned off, a holder is never reused for another position, so text
            // from a different bid never appears in it.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            // Counts the array passed to the constructor, not the activity's later bidList.
            return listItem.length();
        }

        public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
            public RecyclerViewHolder(ItemMybidBinding  itemView) {
                super(itemView.getRoot());



            }
        }
    }


    /*=====================================================================================
    RECYCLER ADAPTOR END HERE
    =====================================================================================*/

}
