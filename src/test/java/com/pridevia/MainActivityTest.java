/*
 * Drives the signed-in shell through Robolectric. open signs a user in and launches the main
 * screen into the main field. click presses a view, drains the main looper so the click's posted
 * work runs, and returns the intent nextStarted gives for the expected screen. The first test
 * walks the drawer rows, the header, the menu entries and the bottom tabs in turn. The second test
 * answers both sides of the logout dialog and checks the stored session after each.
 */
package com.pridevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.pridevia.activity.AccountActivity;
import com.pridevia.activity.ChartRate;
import com.pridevia.activity.MarketListActivity;
import com.pridevia.activity.MoreActivity;
import com.pridevia.activity.NotificationActivity;
import com.pridevia.activity.ShareEarnActivity;
import com.pridevia.activity.TransationHistoryActivity;
import com.pridevia.activity.WalletActivity;
import com.pridevia.activity.support.Support2Activity;
import com.pridevia.login.ChangePasswordActivity;
import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The shell's toolbar, drawer and bottom navigation open their screens; logout asks first. */
public class MainActivityTest extends AppTest {

    /**
     * Set by open, so each test calls open before it uses this.
     */
    private MainActivity main;

    private void open(String name) throws Exception {
        signIn(name);
        main = launch(MainActivity.class);
    }

    private Intent click(int id, Class<?> screen) {
        main.findViewById(id).performClick();
        // Idling here lets work that the click posts to the main looper run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted(screen);
    }

    @Test
    public void everyEntryOpensItsScreen() throws Exception {
        open("Meena");
        assertEquals("Meena", text(main.findViewById(R.id.tv_user_name)));
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        main.findViewById(R.id.menu).performClick();
        // Nothing is drawn under Robolectric, so the drawer's slide is stepped here as drawing would.
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer rows are pressed first, while the drawer is still open.
        click(R.id.rl_wallet, WalletActivity.class);
        assertEquals("my_account", click(R.id.rl_language, LanguageChooseActivity.class).getStringExtra("type"));
        click(R.id.rl_notification, NotificationActivity.class);

        // Each nextStarted call takes the started intent off the queue. That way every click is
        // checked against its own screen, and the final assertNull sees only what the home tab
        // starts.
        click(R.id.lay_header_account, AccountActivity.class);
        click(R.id.my_balance, WalletActivity.class);
        click(R.id.my_passbook, TransationHistoryActivity.class);
        click(R.id.notification, NotificationActivity.class);
        click(R.id.chartrate, ChartRate.class);
        click(R.id.changepass, ChangePasswordActivity.class);
        // How-to-play opens the shared web screen, so its intent must carry both the page address
        // from GlobalVariables and the localized title.
        Intent howTo = click(R.id.how_to_play, CustomWebActivity.class);
        assertEquals(GlobalVariables.HOWTOPLAY, howTo.getStringExtra("url"));
        assertEquals(main.getString(R.string.how_to_play), howTo.getStringExtra("title"));
        click(R.id.invite_friends, ShareEarnActivity.class);
        click(R.id.help_support, Support2Activity.class);
        click(R.id.more, MoreActivity.class);

        // The funds and passbook tabs reuse the same screens as the drawer's wallet and passbook
        // rows.
        click(R.id.nav_bids, MarketListActivity.class);
        click(R.id.nav_funds, WalletActivity.class);
        click(R.id.nav_passbook, TransationHistoryActivity.class);
        click(R.id.nav_support, Support2Activity.class);
        // Home stays the selected tab: the other tabs open screens on top of the shell.
        assertEquals(R.id.nav_home, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        main.findViewById(R.id.nav_home).performClick();
        // A null result shows that pressing the home tab started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutAsksThenClearsTheSession() throws Exception {
        open("Ravi");
        main.findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.d_title_sub), text(dialog.findViewById(R.id.txt_dialog)));
        // No must only close the dialog: the is_login flag stays true and the shell keeps running.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.readBoolean(app, "is_login", false));
        assertFalse(main.isFinishing());

        main.findViewById(R.id.logout).performClick();
        // Yes clears the session and restarts at the splash screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent splash = nextStarted(SplashActivity.class);
        // Masking with the two flags keeps just those bits. The check then passes whatever other
        // flags are set, but fails if either of the two is missing.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                splash.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Each default is the opposite of the expected value (true for is_login, "x" for the
        // strings). An assertion therefore passes only when a stored false or empty string is read
        // back, not when the default comes back.
        assertFalse(PreferenceManager.readBoolean(app, "is_login", true));
        assertEquals("", PreferenceManager.readString(app, "id", "x"));
        assertEquals("", PreferenceManager.readString(app, "firstname", "x"));
        assertTrue(main.isFinishing());
    }
}
