/*
 * Shows a paged list of transactions fetched from the server, filtered by a type chosen with six
 * tab buttons. Every fetch goes through getRecords, which sends the current page, user id and
 * type, parses the JSON reply into TransactionModel entries and either rebuilds the list (page 1)
 * or appends to it (later pages). A tab click or a pull-to-refresh starts again at page 1, and
 * scrolling to the bottom calls loadMore, which adds a placeholder row and fetches the next page
 * after a short delay. The fields page, isLoading, has_more_page, type and lastCall are shared
 * between these paths and the network callbacks, so each path must leave them consistent for the
 * next one.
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
import com.pridevia.adapter.TransactionAdapter;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityTransationHistoryBinding;
import com.pridevia.model.TransactionModel;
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
 * Acts as its own pull-to-refresh listener; listener() registers it with the SwipeRefreshLayout.
 */
public class TransationHistoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ActivityTransationHistoryBinding binding;
    /**
     * Rows shown by the recycler view. It is changed in place, and each change is followed by a
     * notify call on the adapter so the view matches it.
     */
    List<TransactionModel> transactionList = new ArrayList<>();
    TransactionAdapter transactionAdapter;
    Context context;
    GlobalMethods gm;
    /**
     * Sent as the "page" parameter. getRecords(1) and onRefresh set it to 1, and every successful
     * response moves it on to the next page.
     */
    private Integer page = 1;
    /**
     * Stops the scroll listener from adding a second loading row while a fetch is pending. It is
     * cleared after every successful response.
     */
    boolean isLoading = false;
    /**
     * Starts true. A successful response sets it false when its page came back empty, and after
     * that the scroll listener no longer calls loadMore.
     */
    boolean has_more_page = true;
    /** The latest request; replies to earlier ones (an older tab, a refresh) are dropped. */
    Call<String> lastCall;

    /**
     * Sent as the "type" parameter of every request. The tabs set it to "all", "winning", "bid",
     * "bonus", "deposit" or "withdraw"; it starts as "all" to match the tab highlighted in
     * onCreate.
     */
    String type = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTransationHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // Applies the locale stored under "language", or an empty language when none is saved.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());

        binding.toolbar.txtTitle.setText(getResources().getString(R.string.tv_transaction_history));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Marks the "all" tab as selected at start, since type begins as "all" and the first fetch
        // uses it.
        binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
        binding.tvAll.setTextColor(getResources().getColor(R.color.white));
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab listener repeats one pattern: give its own button the blue background
                // and white text, reset the other five to the border style with black text, set
                // type, then reload from page 1.
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvAll.setTextColor(getResources().getColor(R.color.white));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));
                // type must be set before getRecords, because the request parameters read it when
                // they are built.
                type = "all";
                transactionList.clear();
                getRecords(1);

            }
        });

        binding.tvWinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvWinning.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));
                type = "winning";
                transactionList.clear();
                getRecords(1);

            }
        });

        binding.tvContestJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));
                // The contest-join tab requests type "bid".
                type = "bid";
                transactionList.clear();
                getRecords(1);

            }
        });

        binding.tvBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvBonus.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));
                type = "bonus";
                transactionList.clear();
                getRecords(1);

            }
        });

        binding.tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvTransfer.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                transactionList.clear();
                // The transfer tab requests type "deposit".
                type = "deposit";
                getRecords(1);
            }
        });

        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTransfer.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWithdraw.setBackground(getResources().getDrawable(R.drawable.shape_radius_banner_blue));
                binding.tvAll.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvWinning.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvContestJoin.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));
                binding.tvBonus.setBackground(getResources().getDrawable(R.drawable.add_cash_text_border));

                binding.tvTransfer.setTextColor(getResources().getColor(R.color.black));
                binding.tvWithdraw.setTextColor(getResources().getColor(R.color.white));
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvWinning.setTextColor(getResources().getColor(R.color.black));
                binding.tvContestJoin.setTextColor(getResources().getColor(R.color.black));
                binding.tvBonus.setTextColor(getResources().getColor(R.color.black));
                type = "withdraw";
                transactionList.clear();
                getRecords(1);
            }
        });

        // init registers the scroll listener and makes the first page-1 request; listener then
        // attaches pull-to-refresh.
        init();

        listener();
    }


    public void init() {

        // Decides when to fetch the next page as the user scrolls.
        binding.recyclerViewTransaction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging.
                if (dy > 0) {
                    // A positive direction asks whether the list can still scroll down, so this is
                    // true once the bottom is reached.
                    if (!binding.recyclerViewTransaction.canScrollVertically(130)) {
                        // A list shorter than 10 rows never pages, and isLoading stops a second
                        // placeholder row and request while one is pending.
                        if (!isLoading && transactionList.size() >= 10) {
                            if (has_more_page) {
                                // Set before loadMore so further scroll events during the 500 ms
                                // delay and the request are ignored.
                                isLoading = true;
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
        getRecords(1);
    }

    public void listener() {
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * Builds a new adapter over transactionList and attaches it with a one-column vertical grid,
     * which lays rows out like a plain vertical list. It runs after each non-empty page-1 reply,
     * so a tab switch or refresh replaces the adapter instead of reusing it.
     */
    public void renderItems() {
        transactionAdapter = new TransactionAdapter(TransationHistoryActivity.this, transactionList);
        binding.recyclerViewTransaction.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.recyclerViewTransaction.setLayoutManager(layoutManager);
        binding.recyclerViewTransaction.setAdapter(transactionAdapter);
        binding.recyclerViewTransaction.setNestedScrollingEnabled(false);
    }

    /**
     * Shows a loading row at the end of the list, then requests the next page. The success path
     * for page > 1 removes this last entry before appending, so exactly one placeholder must be
     * added per call.
     */
    public void loadMore() {
        // null entry acts as the loading row at the end of the list
        transactionList.add(null);
        // The placeholder's index is the new last position, for example 10 when the list held 10
        // rows.
        transactionAdapter.notifyItemInserted(transactionList.size() - 1);
        // Scrolls to the placeholder so the loading row is visible.
        binding.recyclerViewTransaction.scrollToPosition(transactionAdapter.getItemCount() - 1);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Passes 0 so getRecords keeps the current page number and the list rather than
                // restarting at page 1.
                getRecords(0);
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        binding.pullToRefresh.setRefreshing(true);
        // Must be reset here because getRecords(0) does not reset page on its own.
        page = 1;
        transactionList.clear();
        notifyAdaptarData();
        getRecords(0);
    }

    /**
     * Null-safe because no adapter exists until the first non-empty page has been rendered by
     * renderItems.
     */
    public void notifyAdaptarData() {
        if (transactionAdapter != null) {
            transactionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one page. A show_progress of 1 restarts at page 1, clears the list and shows the
     * progress bar; any other value fetches whatever page is current and keeps the list. Only the
     * reply to the latest request is applied.
     */
    public void getRecords(int show_progress) {
        if (show_progress == 1) {
            page = 1;
            transactionList.clear();
            notifyAdaptarData();
            binding.progressBar.setVisibility(View.VISIBLE);
            // The progress bar replaces any swipe spinner for a page-1 load.
            binding.pullToRefresh.setRefreshing(false);
        }
        // The user id comes from the "id" preference, with an empty string when it is not stored.
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("user_id", PreferenceManager.readString(TransationHistoryActivity.this, "id", ""));
        paramsMap.put("type", type);
        // When offline no request is sent and lastCall is left unchanged, so a reply still pending
        // from an earlier request is still applied.
        if (gm.isConnectingToInternet()) {
            Call<String> objectCall = GetInstance.getRetrofit(TransationHistoryActivity.this).create(ApiCalls.class).transactionhistory(paramsMap);
            // Recorded before enqueue so both callbacks can tell whether a newer request has
            // replaced this one.
            lastCall = objectCall;
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Identity check: a reply to a replaced request (a tab switched or a refresh
                    // started while it was pending) returns here before touching the views or the
                    // shared state.
                    if (objectCall != lastCall) return;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    Log.d("custmer chart rate", response.body() + "");
                    // Only a body whose "message" equals "ok", ignoring case, is treated as data;
                    // any other message is shown as a toast.
                    if (response.body() != null) {
                        String result = response.body().toString();
                        Log.d("custmer chart rate", result + "");
                        String str_message;
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            str_message = mainObject.optString("message");
                            if (str_message.equalsIgnoreCase("ok")) {
                                JSONArray resultArray = mainObject.getJSONArray("result");
                                List<TransactionModel> moreList = new ArrayList<>();

                                for (int i = 0; i < resultArray.length(); i++) {
                                    JSONObject object = resultArray.getJSONObject(i);
                                    // getString throws JSONException when any of these eleven keys
                                    // is missing, which goes to the catch block below.
                                    TransactionModel dataModel = new TransactionModel(
                                            object.getString("uw_id"),
                                            object.getString("uw_user_id"),
                                            object.getString("uw_bet_id"),
                                            object.getString("uw_type"),
                                            object.getString("uw_purpose"),
                                            object.getString("uw_before_amount"),
                                            object.getString("uw_amount"),
                                            object.getString("uw_after_amount"),
                                            object.getString("uw_remark"),
                                            object.getString("uw_reff_user_id"),
                                            object.getString("uw_datetime"));
                                    // page still holds the number that was requested, because it
                                    // is only incremented after parsing. Page 1 rows go straight
                                    // into the list; later rows are buffered so the placeholder
                                    // can be removed first.
                                    if (page == 1) {
                                        transactionList.add(dataModel);
                                    } else {
                                        moreList.add(dataModel);
                                    }
                                }
                                if (page == 1) {
                                    // An empty first page shows the tvMessage view instead of
                                    // building an adapter.
                                    if (transactionList.isEmpty()) {
                                        binding.tvMessage.setVisibility(View.VISIBLE);
                                        notifyAdaptarData();
                                        isLoading = false;
                                    } else {
                                        // Rebuilds the adapter so the freshly filled list is shown
                                        // from the top.
                                        renderItems();
                                        Log.d("message====", mainObject + "");
                                        binding.tvMessage.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Removes the loadMore placeholder. Example: the list holds 10
                                    // rows plus the placeholder at index 10; after removal the
                                    // size is 10, notifyItemRemoved(10) is reported, and appending
                                    // 4 new rows gives 14.
                                    transactionList.remove(transactionList.size() - 1);
                                    transactionAdapter.notifyItemRemoved(transactionList.size());
                                    transactionList.addAll(moreList);
                                    notifyAdaptarData();
                                    isLoading = false;
                                }
                                // Advances to the next page only after a successful "ok" reply, so
                                // a failed request repeats the same page next time.
                                page++;
                                // An empty page turns off further paging; the next successful
                                // reply that has rows turns it back on.
                                has_more_page = resultArray.length() > 0;
                                isLoading = false;
                            } else {
                                gm.showToast(str_message);
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            gm.showToast("message ==== " + e.toString());
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // A reply with a null body, for example a non-success HTTP status, shows
                        // the generic error toast.
                        gm.showToast(getResources().getString(R.string.some_error));
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // The same stale-reply check as onResponse, so an old failure does not hide
                    // the progress of a newer request.
                    if (objectCall != lastCall) return;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // Without a connection the progress bar and swipe spinner are hidden straight away,
            // because no callback will run to hide them.
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
            binding.pullToRefresh.setRefreshing(false);
        }
    }

}
