/*
 * Builds the home screen: onCreateView wires buttons that open other activities, the dialer or a
 * WhatsApp link, then calls getDashboard, which posts the user id and device details through
 * Retrofit. A reply whose "message" is "ok" fills the market list, the slider data, the contact
 * globals, balance and notification count, and logs the user out when the server's user_device
 * differs from this device. setSlider then starts a Handler loop that pages the slider, and
 * onDestroyView stops that loop and nulls binding, which the network callback checks before
 * touching views. Pull-to-refresh runs getDashboard again.
 */
package com.pridevia.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.SplashActivity;
import com.pridevia.activity.AddCashActivity;
import com.pridevia.activity.MarketTypeActivity;
import com.pridevia.activity.ShareEarnActivity;
import com.pridevia.activity.WithdrawMoneyActivity;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.FragmentHomeBinding;
import com.pridevia.databinding.ItemMarketHomeBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the pull-to-refresh listener in onCreateView, so onRefresh is the entry
 * point for every manual reload.
 */
public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentHomeBinding binding;
    CustomPagerAdapter customPagerAdapter;
    private ViewPager mPager;
    /**
     * Static, so it is shared by all instances and survives view recreation; a stale value at or
     * past the last page simply wraps to 0 on the next tick.
     */
    private static int currentPage = 0;
    ProgressDialog pDialog;
    private final ArrayList<Integer> sliderImages = new ArrayList<>();
    /**
     * Starts empty, so getCount and the runnable see zero slides until a dashboard reply replaces
     * this array.
     */
    JSONArray slider_list = new JSONArray();

    GlobalMethods gm;
    Handler handler;
    /**
     * Milliseconds between slide changes, used for the first post in setSlider and for every
     * repost in the runnable.
     */
    private int delay = 3000;

    /**
     * Replaced by the "result" array of each successful reply.
     */
    JSONArray marketlist = new JSONArray();

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        // Both helpers must exist before getDashboard runs below, since it shows the dialog and
        // checks connectivity through them.
        gm = new GlobalMethods(getContext());
        pDialog = GlobalMethods.getProgressBar(getContext());
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        binding.referEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ShareEarnActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        binding.addmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddCashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        binding.withdrawmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WithdrawMoneyActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });


        binding.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // PHONE holds whatever the latest dashboard reply set, or its initial value before
                // the first reply.
                callIntent.setData(Uri.parse("tel:" + GlobalVariables.PHONE));
                startActivity(callIntent);
            }
        });


        binding.whatsappnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // WHATSAPP is used as a complete URI string, exactly as the server sent it.
                i.setData(Uri.parse(GlobalVariables.WHATSAPP));
                startActivity(i);
            }
        });


        binding.pullToRefresh.setOnRefreshListener(this);
        // Runs on every onCreateView, so coming back to this screen reloads the dashboard.
        getDashboard();

        return root;
    }

    /**
     * Called after each successful reply; a fresh adapter is created so getCount reads the
     * slider_list that was just stored.
     */
    private void setSlider() {
        customPagerAdapter = new CustomPagerAdapter(getContext());
        mPager = binding.viewPager;
        mPager.setAdapter(customPagerAdapter);

        // Removing the earlier callback before making a new Handler keeps a single loop; without
        // it every refresh would add another loop and pages would advance faster.
        if (handler != null) {
            handler.removeCallbacks(runnable); // the loop of an earlier load
        }
        handler = new Handler();
        handler.postDelayed(runnable, delay);
    }

    // Advances the slider every `delay` ms, wrapping back to the first page
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With no slides the runnable stops reposting itself, so the loop ends until setSlider
            // posts it again.
            if (slider_list.length() > 0) {
                // With 3 slides, currentPage goes 0, 1, 2; on the next tick 2 >= 2, so it returns
                // to 0.
                if (currentPage >= customPagerAdapter.getCount() - 1) {
                    currentPage = 0;
                } else {
                    currentPage++;
                }
                mPager.setCurrentItem(currentPage, true);
                handler.postDelayed(this, delay);
            }
        }
    };

    private void getDashboard() {
        // Refreshes and failure retries call this again while the dialog may already be up, so it
        // is shown only once.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        // Falls back to an empty id when none is stored.
        paramsMap.put("user_id", PreferenceManager.readString(getContext(), "id", ""));
        paramsMap.put("userFirebaseToken", GlobalVariables.FCM_TOKEN);
        paramsMap.put("userDeviceId", GlobalVariables.deviceId);
        paramsMap.put("userdeviceos", GlobalVariables.manufacturer + " " + GlobalVariables.modelName + " " + GlobalVariables.versionRelease);
        // Offline, no request is made: a toast is shown and both the dialog and the swipe spinner
        // are stopped.
        if (gm.isConnectingToInternet()) {
            Call<String> call = GetInstance.getRetrofit(getContext()).create(ApiCalls.class).getDashboaord(paramsMap);
            // A Retrofit Call runs only once, so a copy is enqueued; Retrofit on Android delivers
            // the callback on the main thread.
            call.clone().enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> httpResponse) {
                    // Dismissed before the binding check, so the dialog closes even when the view
                    // is already gone.
                    pDialog.dismiss();
                    if (binding == null) return; // the view is gone (onDestroyView)
                    binding.pullToRefresh.setRefreshing(false);
                    // Retrofit gives a null body for non-success HTTP codes, so those replies
                    // leave the screen unchanged apart from the stopped spinners.
                    String response = httpResponse.body();
                    Log.d("custmer chart rate", "" + response);
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any other message is ignored; a missing "message" key throws and
                            // lands in the catch below.
                            if (jsonObject.getString("message").equals("ok")) {
                                // Both arrays must be present, or a JSONException skips everything
                                // after this point.
                                slider_list = jsonObject.getJSONArray("slider");
                                marketlist = jsonObject.getJSONArray("result");
                                // An empty list keeps the adapter already attached, so the
                                // previous markets stay shown.
                                if (marketlist.length() > 0) {
                                    marketAdaptorHome adapter = new marketAdaptorHome(getContext(), marketlist);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    binding.recyclerViewMarket.setLayoutManager(layoutManager);
                                    binding.recyclerViewMarket.setAdapter(adapter);
                                }

                                // The call and WhatsApp buttons read these globals when tapped, so
                                // they always use the latest reply.
                                GlobalVariables.EMAIL = jsonObject.getString("email");
                                GlobalVariables.WHATSAPP = jsonObject.getString("whatsapp");
                                GlobalVariables.PHONE = jsonObject.getString("phone");
                                GlobalVariables.TELEGRAM = jsonObject.getString("telegram");

                                binding.iconCallText.setText(GlobalVariables.PHONE);
                                binding.whatsapp.setText(GlobalVariables.PHONE);

                                Log.d("userinfo", "" + jsonObject);
                                // isNull is true both for a missing key and for a JSON null, so
                                // either skips the device check and the bank details.
                                if (!jsonObject.isNull("user")) {

                                    JSONObject userInfo = jsonObject.getJSONObject("user");
                                    // Logged in on another device: clear the session and restart
                                    if (!userInfo.getString("user_device").equals(GlobalVariables.deviceId)) {
                                        PreferenceManager.writeBoolean(getContext(), "is_login", false);
                                        PreferenceManager.writeString(getContext(), "user_token", "");
                                        PreferenceManager.writeString(getContext(), "id", "");
                                        PreferenceManager.writeString(getContext(), "phone", "");
                                        PreferenceManager.writeString(getContext(), "status", "");
                                        PreferenceManager.writeString(getContext(), "is_deleted", "");
                                        PreferenceManager.writeString(getContext(), "firstname", "");
                                        PreferenceManager.writeString(getContext(), "cs_otp", "");

                                        Intent intent = new Intent(getContext(), SplashActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        Toast.makeText(getContext(), "Logout Successfully", Toast.LENGTH_SHORT).show();
                                        // Execution continues after finish, so the bank
                                        // preferences, globals and slider below are still written
                                        // for this reply.
                                        getActivity().finish();
                                    }
                                    // A missing bank key throws here and skips the balance,
                                    // notification count and slider updates that follow.
                                    PreferenceManager.writeString(getContext(), "user_bank_ifsc", userInfo.getString("user_bank_ifsc"));
                                    PreferenceManager.writeString(getContext(), "user_bank_holdername", userInfo.getString("user_bank_holdername"));
                                    PreferenceManager.writeString(getContext(), "user_bank_account", userInfo.getString("user_bank_account"));
                                    PreferenceManager.writeString(getContext(), "user_bank_name", userInfo.getString("user_bank_name"));

                                }
                                // Both keys are required; a missing one or a non-numeric value
                                // throws and the slider is not rebuilt.
                                GlobalVariables.NOTIFICATION_COUNT = jsonObject.getInt("notification_count");
                                GlobalVariables.CURRENT_BALANCE = jsonObject.getDouble("balance");

                                // The host activity must be a MainActivity for this cast; the null
                                // check covers a fragment that is no longer attached.
                                MainActivity activity = (MainActivity) HomeFragment.this.getActivity();
                                if (activity != null) {
                                    // Runs only after NOTIFICATION_COUNT and CURRENT_BALANCE hold
                                    // the new values.
                                    activity.updateViewValue();
                                }

                                // Comes last, once slider_list holds the new array, so the adapter
                                // and loop see the fresh slides.
                                setSlider();

                            }

                        } catch (Exception e) {
                            // Steps already applied before an exception stay applied; nothing is
                            // rolled back.
                            e.printStackTrace();
                        }
                    }


                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.e("NetworkError", "Error occurred during network request: " + t.getMessage());
                    // Retries at once by calling getDashboard again; the progress dialog stays
                    // shown until some response arrives or the device goes offline.
                    getDashboard();
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.dismiss();
            binding.pullToRefresh.setRefreshing(false);
        }
    }

    /**
     * Shows one row per market object from the JSONArray: title, open and close times, the last
     * result or the pattern, and whether the market is running.
     */
    public class marketAdaptorHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Context context;
        JSONArray listItem;
        /**
         * Shared by all rows and overwritten on each create and bind call, so it points at the
         * right row only inside the call that set it.
         */
        ItemMarketHomeBinding binding;

        public marketAdaptorHome(Context context, JSONArray listItem) {
            this.context = context;
            this.listItem = listItem;

        }

        public class RecyclerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerViewHolder(ItemMarketHomeBinding itemView) {
                super(itemView.getRoot());


            }
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            binding = ItemMarketHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rebinds to this holder's own view, since the shared field may still point at a
            // different row.
            binding = ItemMarketHomeBinding.bind(holder.itemView);
            try {
                JSONObject item = listItem.getJSONObject(position);
                binding.marketname.setText(item.getString("mf_title"));
                String open_time = item.getString("mf_open_time");
                String close_time = item.getString("mf_close_time");
                // Turns a value such as "dateT10:00:00+05:30" into "date 10:00:00" before
                // GlobalMethods.getTime formats it; any other offset is left in place.
                open_time = open_time.replace("T", " ").replace("+05:30", "");
                close_time = close_time.replace("T", " ").replace("+05:30", "");
                binding.marketTime.setText("Open: " + GlobalMethods.getTime(open_time) + "  Close: " + GlobalMethods.getTime(close_time));
                // Read once here and captured by the click listeners below, so a row keeps these
                // values until the list is reloaded.
                int status = item.getInt("status");
                int status2 = item.getInt("status2");
                // Shows the number from last_result when that key exists and is not null,
                // otherwise the market's mf_pattern.
                if (item.has("last_result") && !item.isNull("last_result")) {
                    binding.marketNumbers.setText(item.getJSONObject("last_result").getString("mg_number"));
                } else {
                    binding.marketNumbers.setText(item.getString("mf_pattern"));
                }

                // Either flag equal to 1 counts as running; any other pair of values counts as
                // closed.
                if (status == 1 || status2 == 1) {
                    binding.marketStatus.setText("Market is running for today");
                    startBlinkingAnimation(binding.marketStatus);
                    binding.marketStatus.setTextColor(getResources().getColor(R.color.green));

                } else {
                    binding.marketStatus.setText("Market is closed for today");
                }

                binding.viewchartim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), CustomWebActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();

                        try {

                            bundle.putString("title", item.getString("mf_title"));
                            // The chart URL ends in the market's mf_id, so each row opens its own
                            // chart.
                            bundle.putString("url", "https://charts.example/view-chart/" + item.getString("mf_id"));

                        } catch (JSONException e) {
                            // onClick cannot throw checked exceptions, so a missing key is
                            // rethrown unchecked.
                            throw new RuntimeException(e);
                        }

                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

                binding.clicktomarket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Uses the status values captured at bind time, so a row marked closed
                        // only shows a toast.
                        if (status == 1 || status2 == 1) {


                            Intent intent = new Intent(getActivity(), MarketTypeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();

                            try {
                                GlobalMethods.logPrint("mf_id_id", item.getString("mf_id"));
                                bundle.putString("title", item.getString("mf_title"));
                                bundle.putString("mf_id", item.getString("mf_id"));
                                // Passes the whole market object as JSON text, so the next screen
                                // gets every field without another request.
                                bundle.putString("fixture_info", "" + item.toString());
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            GlobalMethods.showToastCenter("Market is closed for today", getContext());
                        }

                    }
                });


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Holders are never reused, so each row gets fresh views and no colour or blinking
            // animation carries over from another row.
            holder.setIsRecyclable(false);
        }

        @Override
        public int getItemCount() {
            return listItem.length();
        }
    }


    /**
     * Reads the fragment's slider_list on every call, so its page count follows whatever array is
     * stored there.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        private Context context;
        private LayoutInflater inflater;

        public CustomPagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return slider_list.length();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so comparing identity is enough to
            // match a page to its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated without attaching, then added to the container by hand, because the pager
            // expects instantiateItem to add the page it returns.
            View myImageLayout = inflater.inflate(R.layout.slide, view, false);
            ImageView myImage = myImageLayout.findViewById(R.id.image);
            try {
                JSONObject item = slider_list.getJSONObject(position);
                // requireContext throws IllegalStateException when the fragment is not attached.
                GlobalMethods.setImage(requireContext(), item.getString("slider_image"), myImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            view.addView(myImageLayout);
            return myImageLayout;
        }


    }

    /**
     * Fades the text from invisible to fully visible over 500 ms, reversing on each repeat with no
     * end, so it keeps blinking until the view goes away.
     */
    public void startBlinkingAnimation(TextView textView) {
        Animation blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(500); // Duration of blink in milliseconds
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);

        textView.startAnimation(blinkAnimation);
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is turned off again in the response callback, or in the offline branch
        // of getDashboard.
        binding.pullToRefresh.setRefreshing(true);
        getDashboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(runnable); // setSlider starts it again when a new view loads
        }
        // A null binding tells the pending network callback that the view is gone, so it stops
        // before touching any view.
        binding = null;
    }
}
