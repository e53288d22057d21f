/*
 * Base class for the Robolectric tests. Before each test it points the app's API URL at a local
 * backend, sets that backend's clock to 09:00 today in the Asia/Kolkata zone, and sets the device
 * id. Helpers let a test switch the URL to a failing server, wait on the main looper for replies
 * from other threads, launch screens, check which activity was started, and create a signed-in
 * user by calling the backend over HTTP.
 */
package com.pridevia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pridevia.stubs.BackendServer;
import com.pridevia.utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** Shared set-up: the backend replacement on this machine, the host's device id, waiting for replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEVICE = "robolectric-device-1";
    static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    /**
     * Seeds ten-digit numbers starting with 9 from a block of 1000 that depends on the clock. If
     * nanoTime % 100000 is 42, the first number is 9000042001, so numbers stay unique within a run
     * and tend to differ between runs.
     */
    private static final AtomicLong MOBILES = new AtomicLong(9000000000L + System.nanoTime() % 100000 * 1000);
    protected static BackendServer backend;
    private static HttpServer errors;
    protected Application app;

    @Before
    public void setUpHost() {
        // The backend starts once, on a free port, and every later test shares it.
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        // Set before each test, which undoes any serverErrors or unreachable call from the test
        // before.
        System.setProperty("pridevia.api.url", backend.baseUrl());
        setTime(9, 0);
        app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        com.pridevia.utils.GlobalVariables.deviceId = DEVICE;
    }

    /** Points the app at a server on this machine that answers every call with HTTP 500 and no body. */
    protected static void serverErrors() throws IOException {
        if (errors == null) {
            // Created once, on the loopback address and a free port, and kept for later tests. The
            // "/" context catches every path.
            errors = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            errors.createContext("/", exchange -> {
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            });
            errors.start();
        }
        System.setProperty("pridevia.api.url", "http://127.0.0.1:" + errors.getAddress().getPort() + "/node-api/");
    }

    /** Points the app at a port on this machine where nothing listens, so each call fails (onFailure). */
    protected static void unreachable() {
        System.setProperty("pridevia.api.url", "http://127.0.0.1:1/node-api/");
    }

    /** Sets the backend's clock to today at the given time. */
    protected static void setTime(int hour, int minute) {
        backend.setClock(Clock.fixed(LocalDate.now(ZONE).atTime(hour, minute).atZone(ZONE).toInstant(), ZONE));
    }

    protected static String newMobile() {
        return String.valueOf(MOBILES.incrementAndGet());
    }

    /** Idles the main looper until the condition holds (replies arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 10 seconds. Each pass idles the main looper, so callbacks posted from
        // network threads run before the condition is checked.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        // Extras are read as key/value pairs, so an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup drives the activity through its launch lifecycle before returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity the app started, checked to be the given screen. */
    protected Intent nextStarted(Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be checked only once.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        if (intent.getComponent() == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            fail("started " + intent + ", expected " + screen.getSimpleName());
        }
        return intent;
    }

    /** Waits until the app starts the given screen and returns its intent. */
    protected Intent waitForStart(Class<?> screen) {
        Intent[] seen = new Intent[1];
        // peek leaves the intent queued, so nextStarted below takes and checks that same intent.
        waitFor("start of " + screen.getSimpleName(), () -> (seen[0] = shadowOf(app).peekNextStartedActivity()) != null);
        return nextStarted(screen);
    }

    /** Makes two rows before binding either (as a prefetch can), binds them to items 0 and 1 and returns their views. */
    protected View[] bindTwoRowsMadeFirst(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        FrameLayout parent = new FrameLayout(app);
        // Both rows are made before either is bound, with view type 0, under a parent that is not
        // attached to a window.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        return new View[]{first.itemView, second.itemView};
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A signed-in, registered user: made through the backend's own endpoints, saved as the app saves a session. */
    protected String signIn(String name) throws Exception {
        String mobile = newMobile();
        // The three calls must run in this order: the user id from the first call feeds the other
        // two, and the OTP is taken from the backend's record for this number.
        String id = post("register/loginWithMobile", "student_phone", mobile).getJSONObject("result").getString("user_id");
        post("register/verifyotp", "user_id", id, "user_otp", backend.lastOtp(mobile), "user_device", DEVICE, "user_device_info", "x");
        post("register", "user_id", id, "user_first_name", name, "user_email_id", "", "user_mobile", mobile,
                "pre_share_code", "", "user_device", DEVICE, "user_device_info", "x");
        // Writes the keys a session uses, so the app starts signed in. user_token is not written.
        PreferenceManager.writeString(app, "language", "en");
        PreferenceManager.writeBoolean(app, "is_login", true);
        PreferenceManager.writeString(app, "id", id);
        PreferenceManager.writeString(app, "phone", mobile);
        PreferenceManager.writeString(app, "firstname", name);
        return mobile;
    }

    protected static JSONObject post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // Fields are name/value pairs joined by "&" and URL-encoded. For example,
            // "a","1","b","x y" gives "a=1&b=x+y".
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection throws from getInputStream rather than returning
        // the body.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
