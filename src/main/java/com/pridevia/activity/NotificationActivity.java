/*
 * Shows the signed-in user's notifications in a list that pages in more items when scrolled to the
 * bottom and reloads on pull-to-refresh. Every load goes through getRecords, which posts the
 * current page number and the stored user id and parses the JSON reply into NotificationModel
 * items. The fields page, isLoading, has_more_page and notificationList are shared by the scroll
 * listener, loadMore, onRefresh and the network callback. Page 1 builds a fresh adapter over
 * notificationList, and later pages are appended to the list that adapter already holds.
 */
package com.pridevia.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevia.R;
import com.pridevia.adapter.NotificationAdapter;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityNotificationBinding;
import com.pridevia.model.NotificationModel;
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

public class NotificationActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    ActivityNotificationBinding binding;
    GlobalMethods gm;
    NotificationAdapter notificationAdapter;
    List<NotificationModel> notificationList = new ArrayList<>();
    /**
     * Number of the page the next request asks for. It is reset to 1 on a full reload or refresh
     * and incremented after each "ok" reply.
     */
    private Integer page = 1;
    /**
     * Set by the scroll listener before loadMore and cleared only when an appended page has been
     * merged, so one scroll burst starts a single extra request.
     */
    boolean isLoading = false;
    /**
     * Becomes false after a reply whose result array is empty, which stops the scroll listener
     * from paging further.
     */
    boolean has_more_page = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language",""),getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_notification));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // init registers the scroll listener and starts the first load, so it must run after
        // binding and gm are set.
        init();
        listener();
    }

    public void init(){

        binding.recyclerViewNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // canScrollVertically only checks the sign of its argument, so 130 means
                    // "downward" and the test is true once the list sits at its bottom. Paging
                    // also needs at least 10 held items, no request in flight and a previous page
                    // that was not empty.
                    if (!binding.recyclerViewNotification.canScrollVertically(130) && !isLoading && notificationList.size() >= 10 && has_more_page) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }

        });
        // First load: show_progress 1 resets page and list and shows the full-screen progress bar.
        getRecords(1);

    }

    public void listener(){
        binding.pullToRefresh.setOnRefreshListener(this);
    }

    /**
     * Called on each page-1 reply that has items. It builds a new adapter over the shared
     * notificationList, so later appends only need notify calls.
     */
    public void renderItems() {
        notificationAdapter = new NotificationAdapter(this, notificationList);
        binding.recyclerViewNotification.setHasFixedSize(true);
        binding.recyclerViewNotification.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.recyclerViewNotification.setAdapter(notificationAdapter);
        binding.recyclerViewNotification.setNestedScrollingEnabled(false);
    }

    public void loadMore() {

        // A null entry is appended as the last row while the next page loads, and the page-2+
        // branch of getRecords removes it again.
        notificationList.add(null);
        notificationAdapter.notifyItemInserted(notificationList.size() - 1);
        binding.recyclerViewNotification.scrollToPosition(notificationAdapter.getItemCount() - 1);
        // The request runs 500 ms later on the main thread, using the page value left by the
        // previous reply.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getRecords(0);
            }
        }, 500);

    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 with show_progress 0, so the swipe spinner is the only
        // indicator until the reply turns it off.
        binding.pullToRefresh.setRefreshing(true);
        page = 1;
        notificationList.clear();
        getRecords(0);

    }

    public void notifyAdaptarData() {
        notificationAdapter.notifyDataSetChanged();
    }

    /**
     * show_progress 1 means a full reload with the progress bar. 0 keeps the current page and list
     * and is used by refresh and load-more.
     */
    public void getRecords(int show_progress) {

        if (show_progress == 1) {
            page = 1;
            notificationList.clear();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.pullToRefresh.setRefreshing(false);
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("user_id", PreferenceManager.readString(this,"id", ""));

        // Offline, no request is made and page, list and flags stay as they were.
        if (gm.isConnectingToInternet()) {
            Call<String> objectCall;
            objectCall = GetInstance.getRetrofit(NotificationActivity.this).create(ApiCalls.class).getNotifications(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    // A reply with no body leaves page unchanged, so the same page is asked for
                    // next time.
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    Log.d("custmer notification", "" + result);
                    String str_message;

                    try {
                        JSONObject mainObject = new JSONObject(result);
                        str_message = mainObject.optString("message");
                        if (str_message.equalsIgnoreCase("ok")) {
                            JSONArray notificationArray = mainObject.getJSONArray("result");
                            List<NotificationModel> moreList = new ArrayList<>();
                            for (int i = 0; i < notificationArray.length(); i++) {
                                JSONObject object = notificationArray.getJSONObject(i);
                                // getString throws JSONException when any of the seven keys is
                                // missing, which abandons the whole page and shows the exception
                                // text.
                                NotificationModel dataNotification = new NotificationModel(object.getString("message_id"),
                                        object.getString("message_title"),
                                        object.getString("message_text"),
                                        object.getString("message_image"),
                                        object.getString("message_read"),
                                        object.getString("message_url_code"),
                                        object.getString("message_datetime"));
                                // Page 1 items go straight into the shared list. Later pages are
                                // collected first so the placeholder can be removed before they
                                // are appended.
                                if (page == 1) {
                                    notificationList.add(dataNotification);
                                } else {
                                    moreList.add(dataNotification);
                                }
                            }

                            if (page == 1) {
                                // An empty first page shows the empty-state message and leaves the
                                // adapter untouched.
                                if (notificationList.isEmpty()) {
                                    binding.tvMessage.setVisibility(View.VISIBLE);
                                } else {
                                    renderItems();
                                    Log.d( "message====","" + mainObject);
                                    binding.tvMessage.setVisibility(View.GONE);
                                }
                            } else {
                                // Drops the trailing null added by loadMore. The list's size is
                                // then its former index.
                                notificationList.remove(notificationList.size() - 1);
                                // Example: with 10 items plus the placeholder the size is 11.
                                // After removal it is 10, and 5 new items then bring it to 15,
                                // while page moves from 2 to 3.
                                notificationAdapter.notifyItemRemoved(notificationList.size());
                                notificationList.addAll(moreList);
                                notifyAdaptarData();
                                isLoading = false;
                            }
                            // The next request asks for the following page. Paging stops once a
                            // page comes back empty.
                            page++;
                            has_more_page = notificationArray.length() > 0;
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
                public void onFailure(Call<String> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pullToRefresh.setRefreshing(false);
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            // Both indicators are hidden so a refresh started offline does not keep spinning.
            gm.showToast(getResources().getString(R.string.network_error));
            binding.progressBar.setVisibility(View.GONE);
            binding.pullToRefresh.setRefreshing(false);
        }

    }
}
