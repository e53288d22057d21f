/*
 * Shows the user's withdrawal requests as a paged list, with pull-to-refresh and load-more on
 * scroll. The page counter, the row list, the isLoading and has_more_page flags, and lastCall are
 * shared between the scroll listener, onRefresh and the response callback. getRecords(1) resets to
 * page 1 and shows the progress bar, while getRecords(0) fetches the current page without
 * resetting. A page-1 reply fills the list and builds a new adapter. A later page first removes
 * the null placeholder row that loadMore appended, then adds its rows. lastCall ensures that only
 * the reply to the newest request updates the screen.
 */
package com.pridevia.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevia.R;
import com.pridevia.adapter.WithdrawHistoryAdapter;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityWithdrawHistoryBinding;
import com.pridevia.model.WithdrawHistoryModel;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * It implements OnRefreshListener so that listener() can register this activity as the
 * swipe-to-refresh handler.
 */
public class WithdrawHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ActivityWithdrawHistoryBinding binding;
    Context context;
    GlobalMethods gm;
    WithdrawHistoryAdapter withdrawHistoryAdapter;
    /**
     * The rows behind the adapter. While a next page is loading, the list ends with a null
     * placeholder, which loadMore adds and the page reply removes.
     */
    List<WithdrawHistoryModel> withdrawHistoryList = new ArrayList<>();
    /**
     * The page number sent with the next request. It is reset to 1 by a refresh or by
     * getRecords(1), and incremented after each "ok" reply.
     */
    private Integer page = 1;
    /**
     * It is set true before loadMore and false after an "ok" reply, so scrolling cannot start a
     * second load while one is pending.
     */
    boolean isLoading = false;
    /**
     * It becomes false once a reply carries an empty result array, and stays false until a reply
     * with rows arrives.
     */
    boolean has_more_page = true;
    /** The latest request; replies to earlier ones (before a refresh) are dropped. */
    Call<String> lastCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);


        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_withdraw_history));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
        listener();
    }

    public void init() {
        binding.recyclerViewWithdrawHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // A positive direction asks whether the list can scroll further down. Paging
                    // starts only at the bottom, with no load pending, at least 10 rows and more
                    // pages expected. For example, 10 rows scrolled to the end trigger loadMore,
                    // but a first page of 7 rows never does.
                    if (!binding.recyclerViewWithdrawHistory.canScrollVertically(130) && !isLoading && withdrawHistoryList.size() >= 10 && has_more_page) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
        // This is the initial load. Passing 1 resets the page and list and shows the progress bar.
        getRecords(1);
    }

    public void listener() {
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    public void renderItems() {

        // A new adapter and layout manager are built on each call; only a non-empty page-1 reply
        // calls this.
        withdrawHistoryAdapter = new WithdrawHistoryAdapter(this, withdrawHistoryList);
        binding.recyclerViewWithdrawHistory.setHasFixedSize(true);
        // A GridLayoutManager with one vertical span lays rows out as a single column, and it can
        // be held as a LinearLayoutManager because it extends that class.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewWithdrawHistory.setLayoutManager(layoutManager);
        binding.recyclerViewWithdrawHistory.setAdapter(withdrawHistoryAdapter);
        binding.recyclerViewWithdrawHistory.setNestedScrollingEnabled(false);

    }

    public void loadMore() {
        // The null entry is the loading placeholder. The page reply removes the last element,
        // assuming it is this entry.
        withdrawHistoryList.add(null);
        withdrawHistoryAdapter.notifyItemInserted(withdrawHistoryList.size() - 1);
        // Scrolling to the last position brings the placeholder into view.
        binding.recyclerViewWithdrawHistory.scrollToPosition(withdrawHistoryAdapter.getItemCount() - 1);

        //add more
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The no-argument Handler posts to the looper of the thread that created it, and
                // runs this 500 ms later. Passing 0 keeps the current page number and rows.
                getRecords(0);
            }
        }, 500);
    }


    @Override
    public void onRefresh() {
        // The swipe spinner replaces the progress bar here, because getRecords(0) does not show
        // that bar.
        binding.pullToRefresh.setRefreshing(true);
        page = 1;
        // The reset is done here rather than through show_progress 1, because that path would stop
        // the swipe spinner and show the progress bar instead.
        withdrawHistoryList.clear();
        // This clears the rows already on screen before the new page-1 reply refills the list.
        notifyAdaptarData();
        getRecords(0);
    }


    public void notifyAdaptarData() {
        if (withdrawHistoryAdapter != null) withdrawHistoryAdapter.notifyDataSetChanged();
    }


    //get records
    public void getRecords(int show_progress) {
        // A value of 1 restarts from page 1 with an empty list. Any other value fetches the
        // current page and leaves the list untouched.
        if (show_progress == 1) {
            page = 1;
            withdrawHistoryList.clear();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pullToRefresh.setRefreshing(false);
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("user_id", PreferenceManager.readString(this, "id", ""));

        if ((gm.isConnectingToInternet())) {

            Call<String> objectCall = GetInstance.getRetrofit(this).create(ApiCalls.class).getWithdrawHistory(paramsMap);
            // Storing the call before it is enqueued lets its callback later test whether a newer
            // request has replaced it.
            lastCall = objectCall;
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // A reply to a superseded request is dropped without touching the UI. For
                    // example, if page 3 is loading and the user refreshes, the page-3 reply is
                    // ignored, and only the refresh reply fills the list.
                    if (objectCall != lastCall) return;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();

                    GlobalMethods.logPrint("withdraw response", "" + result);

                    try {
                        JSONObject mainObject = new JSONObject(result);
                        String str_message = mainObject.optString("message");
                        if (str_message.equalsIgnoreCase("ok")) {
                            // getJSONArray throws when "result" is missing or is not an array,
                            // which sends the reply to the catch block.
                            JSONArray resultArray = mainObject.getJSONArray("result");
                            List<WithdrawHistoryModel> moreList = new ArrayList<>();
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject object = resultArray.getJSONObject(i);
                                // Each getString throws if its key is missing, so a single
                                // incomplete entry abandons the whole page through the catch
                                // block.
                                WithdrawHistoryModel dataModel = new WithdrawHistoryModel(
                                        object.getString("mr_id"),
                                        object.getString("mr_user_id"),
                                        object.getString("mr_id"),
                                        object.getString("mr_amount"),
                                        object.getString("mr_status"),
                                        "object.getString",
                                        object.getString("mr_ref_id"),
                                        object.getString("mr_ref_id"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_created_date"),
                                        object.getString("mr_staff_name"),
                                        object.getString("mr_ifsc"),
                                        object.getString("mr_acholder"),
                                        object.getString("mr_account"),
                                        object.getString("mr_bank_name")
                                );
                                // Page-1 rows go straight into the list, which was already
                                // cleared. Later pages are collected apart so that the placeholder
                                // can be removed before they are appended.
                                if (page == 1) {
                                    withdrawHistoryList.add(dataModel);
                                } else {
                                    moreList.add(dataModel);
                                }
                            }
                            if (page == 1) {
                                // An empty first page shows the message view and skips
                                // renderItems, so no adapter is built from this reply.
                                if (withdrawHistoryList.isEmpty()) {
                                    binding.tvMessage.setVisibility(View.VISIBLE);
                                } else {
                                    renderItems();
                                    Log.d("message====", "" + mainObject);
                                    binding.tvMessage.setVisibility(View.GONE);
                                }
                            } else {
                                //remove progress item
                                withdrawHistoryList.remove(withdrawHistoryList.size() - 1);
                                // After the removal, size equals the placeholder's former index.
                                // For example, 10 rows plus the placeholder make 11 entries, and
                                // the removed index is 10.
                                withdrawHistoryAdapter.notifyItemRemoved(withdrawHistoryList.size());
                                withdrawHistoryList.addAll(moreList);
                                notifyAdaptarData();
                                isLoading = false;
                            }
                            // Every successful response moves on to the next page. Once a page
                            // comes back empty, the scroll listener makes no further loadMore calls.
                            page++;
                            // has_more_page depends only on this reply's row count, not on any
                            // total from the server.
                            has_more_page = resultArray.length() > 0;
                            isLoading = false;

                        } else {
                            // A reply that is not "ok" shows the server's message; the swipe
                            // spinner was already stopped above.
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
                    // As in onResponse, failures of superseded requests are ignored so that they
                    // cannot hide the newer request's progress.
                    if (objectCall != lastCall) return;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // When offline, no request is made; both loading indicators are cleared, and the
            // previous lastCall stays in place.
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
            binding.pullToRefresh.setRefreshing(false);
        }
    }


}
