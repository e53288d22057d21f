/*
 * Checks that the help and support screen fills its contact rows from the dashboard data the home
 * page stores in GlobalVariables, and that each row starts the matching intent. The first test
 * loads HomeFragment in a bare host activity and waits for GlobalVariables.PHONE to be filled. It
 * then opens the screen and clicks each row through tap(), which reads the next activity the
 * application started. The second test checks that a destroyed screen can be garbage collected.
 */
package com.pridevia.activity.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.AppTest;
import com.pridevia.ui.home.HomeFragment;
import com.pridevia.R;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.web.CustomWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

/** Help and support starts each contact's intent with the contacts of the last dashboard. */
public class Support2ActivityTest extends AppTest {

    /**
     * Set by the test before tap() is used, since tap() looks rows up on this screen.
     */
    private Support2Activity support;

    private Intent tap(int row) {
        support.findViewById(row).performClick();
        // Returns the intent started by the click and takes it off the shadow's queue, so each
        // call sees only its own row's intent.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirIntentsWithTheDashboardContacts() throws Exception {
        // PHONE is emptied so the wait below succeeds only once the dashboard has loaded in this
        // test.
        GlobalVariables.PHONE = "";
        signIn("Asha");
        // The home page loads the dashboard, which holds the contacts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        waitFor("dashboard contacts", () -> !GlobalVariables.PHONE.isEmpty());
        // Drops any activities the home page started, so the first tap() returns the dial intent.
        shadowOf(app).clearNextStartedActivities();

        support = launch(Support2Activity.class);
        assertEquals("9000000001", text(support.findViewById(R.id.calltextnumber)));
        assertEquals("https://t.me/example_support", text(support.findViewById(R.id.telegramlink)));
        assertEquals("support@app-portal.example", text(support.findViewById(R.id.emailus)));

        Intent call = tap(R.id.lay_callUs);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9000000001", call.getDataString());
        Intent whatsapp = tap(R.id.lay_whatsap);
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        // The WhatsApp link prepends the country code 91 to the dashboard phone number.
        assertEquals("https://wa.me/919000000001", whatsapp.getDataString());
        Intent telegram = tap(R.id.lay_telegram);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/example_support", telegram.getDataString());

        Intent chooser = tap(R.id.lay_emailUs);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email row wraps an ACTION_SEND in a chooser, pinned to one mail app package and
        // addressed from the support_email string resource.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{support.getString(R.string.support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        Intent faq = tap(R.id.lay_faq);
        // FAQ opens the in-app web screen with title and url extras.
        assertEquals(CustomWebActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("FAQ", faq.getStringExtra("title"));
        assertEquals("https://matka-app.example/#how-it-works", faq.getStringExtra("url"));
    }

    @Test
    public void closedScreenIsNotKeptInMemory() throws Exception {
        ActivityController<Support2Activity> screen = Robolectric.buildActivity(Support2Activity.class).setup();
        // Only a weak reference is kept, and the controller is dropped after destroy, so nothing
        // in the test holds the activity.
        WeakReference<Support2Activity> closed = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        screen = null;
        // Up to 20 collection attempts, 50 ms apart, give the collector about a second before
        // asserting the activity is gone.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(closed.get());
    }
}
