/*
 * Hosts the signed-in screens. It applies the saved language, inflates the main layout and, on a
 * fresh start, puts HomeFragment in the container. The toolbar, the drawer rows and the bottom
 * navigation each start another activity, most through open, which shuts the drawer first. The
 * toolbar balance and the notification badge are read from GlobalVariables by updateViewValue.
 * Logout asks in a dialog, then blanks the session keys and restarts at SplashActivity in a fresh
 * task.
 */
package com.pridevia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.pridevia.activity.AccountActivity;
import com.pridevia.activity.ChartRate;
import com.pridevia.activity.MarketListActivity;
import com.pridevia.activity.MoreActivity;
import com.pridevia.activity.NotificationActivity;
import com.pridevia.activity.ShareEarnActivity;
import com.pridevia.activity.TransationHistoryActivity;
import com.pridevia.activity.WalletActivity;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.databinding.ActivityMainBinding;
import com.pridevia.login.ChangePasswordActivity;
import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.ui.home.HomeFragment;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

/**
 * The signed-in shell: the home toolbar (menu, wallet balance, language, notifications), the side
 * drawer and the bottom navigation around HomeFragment, which refreshes the toolbar values through
 * updateViewValue.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    /**
     * Set to this activity in onCreate, before any use, and read by every click handler.
     */
    Context context;
    GlobalMethods gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before GlobalMethods is built and before the locale and preference reads
        // that use it.
        this.context = this;
        this.gm = new GlobalMethods(this.context);
        // The locale is applied before the layout is inflated, so the inflated strings come out in
        // the saved language. An empty saved language leaves the current locale as it is.
        this.gm.setLocale(PreferenceManager.readString(this.context, "language", ""), getApplicationContext());
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlobalMethods.setStatusBar(this);
        // After a recreation the fragment manager restores HomeFragment by itself. Replacing it
        // again here would throw that restored state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }

        binding.appBarMain.toolbar.menu.setOnClickListener(v -> binding.drawer.openDrawer(GravityCompat.START));
        binding.appBarMain.toolbar.rlWallet.setOnClickListener(v -> open(WalletActivity.class));
        binding.appBarMain.toolbar.rlNotification.setOnClickListener(v -> open(NotificationActivity.class));
        // Opens the language screen with type "my_account" rather than through open, so the drawer
        // is not touched.
        binding.appBarMain.toolbar.rlLanguage.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, LanguageChooseActivity.class);
            intent.putExtra("type", "my_account");
            startActivity(intent);
        });

        binding.drawerLayout.tvUserName.setText(PreferenceManager.readString(this.context, "firstname", ""));
        // The row named for email shows the saved phone number.
        binding.drawerLayout.tvUserEmail.setText(PreferenceManager.readString(this.context, "phone", ""));
        // If the package info is not found, versionName returns an empty string and only the label
        // is shown.
        binding.drawerLayout.versionNumber.setText(getResources().getString(R.string.tv_current_version) + " " + versionName());
        // Rows without a screen in the app, and the signed-out header, stay hidden.
        for (View row : new View[]{binding.drawerLayout.layHeaderLoginText, binding.drawerLayout.leaderboard,
                binding.drawerLayout.offerPromo, binding.drawerLayout.layShare, binding.drawerLayout.layUserShare,
                binding.drawerLayout.layInstagram}) {
            row.setVisibility(View.GONE);
        }
        binding.drawerLayout.layHeaderAccount.setOnClickListener(v -> open(AccountActivity.class));
        binding.drawerLayout.myBalance.setOnClickListener(v -> open(WalletActivity.class));
        binding.drawerLayout.myPassbook.setOnClickListener(v -> open(TransationHistoryActivity.class));
        binding.drawerLayout.notification.setOnClickListener(v -> open(NotificationActivity.class));
        binding.drawerLayout.chartrate.setOnClickListener(v -> open(ChartRate.class));
        binding.drawerLayout.changepass.setOnClickListener(v -> open(ChangePasswordActivity.class));
        // Opens the web screen with a title and a URL rather than a screen class, so it builds its
        // own intent and leaves the drawer open.
        binding.drawerLayout.howToPlay.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, CustomWebActivity.class);
            intent.putExtra("title", getResources().getString(R.string.how_to_play));
            intent.putExtra("url", GlobalVariables.HOWTOPLAY);
            startActivity(intent);
        });
        binding.drawerLayout.inviteFriends.setOnClickListener(v -> open(ShareEarnActivity.class));
        binding.drawerLayout.helpSupport.setOnClickListener(v -> open(Support2Activity.class));
        binding.drawerLayout.more.setOnClickListener(v -> open(MoreActivity.class));
        binding.drawerLayout.logout.setOnClickListener(v -> confirmLogout());

        // Only the home item returns true and so stays selected. The other items open their screen
        // and return false, so the highlight does not move. An unknown id opens nothing.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_bids) {
                open(MarketListActivity.class);
            } else if (id == R.id.nav_funds) {
                open(WalletActivity.class);
            } else if (id == R.id.nav_passbook) {
                open(TransationHistoryActivity.class);
            } else if (id == R.id.nav_support) {
                open(Support2Activity.class);
            }
            return id == R.id.nav_home;
        });
        // Shows whatever GlobalVariables holds at start-up, before HomeFragment has loaded
        // anything.
        updateViewValue();
    }

    /**
     * Closes the drawer before starting the screen, so it is shut when the user comes back.
     */
    private void open(Class<?> screen) {
        binding.drawer.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this.context, screen));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Shows the balance and the unread notification count that HomeFragment last received. */
    public void updateViewValue() {
        // The symbol and the raw balance are joined with no space, and the same text goes to both
        // the toolbar and the drawer.
        String balance = GlobalVariables.STRING_CURRENCY_SYMBOL + GlobalVariables.CURRENT_BALANCE;
        binding.appBarMain.toolbar.walletBalance.setText(balance);
        binding.drawerLayout.userbalanceval.setText(balance);
        int count = GlobalVariables.NOTIFICATION_COUNT;
        binding.appBarMain.toolbar.tvNotificationData.setText(String.valueOf(count));
        // The badge is hidden when the count is zero or below, though its text is still set.
        binding.appBarMain.toolbar.tvNotificationData.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Asks before logging out, then clears the session as the account screen does. */
    private void confirmLogout() {
        // The dialog is cancelable, so back or a touch outside the dialog dismisses it, the same
        // as pressing no.
        final Dialog dialog = new Dialog(this.context);
        View dialogLayout = LayoutInflater.from(this.context).inflate(R.layout.dialog_logout_layout, null);
        TextView btn_yes = dialogLayout.findViewById(R.id.btn_yes);
        TextView btn_no = dialogLayout.findViewById(R.id.btn_no);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(true);
        dialog.show();
        btn_yes.setOnClickListener(v -> {
            // Seven keys are blanked and is_login is set to false. "language" is not in the list,
            // so the next session keeps the chosen language.
            PreferenceManager.writeBoolean(this.context, "is_login", false);
            for (String key : new String[]{"user_token", "id", "phone", "status", "is_deleted", "firstname", "cs_otp"}) {
                PreferenceManager.writeString(this.context, key, "");
            }
            Intent intent = new Intent(this.context, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot return
            // to a signed-in screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Toast.makeText(this.context, "Logout Successfully", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            finish();
        });
        btn_no.setOnClickListener(v -> dialog.dismiss());
    }
}
