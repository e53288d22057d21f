/*
 * Checks where the launcher sends a user in three stored states: nothing saved, a saved language
 * without a session, and a signed-in session. Each test launches the splash screen and then reads
 * the intent it started.
 */
package com.pridevia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.login.LoginActivity;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;

import java.time.Duration;

/** The launcher routes to language choice, login or the shell. */
public class SplashActivityTest extends AppTest {

    private void launchSplash() {
        launch(SplashActivity.class);
        // Advancing the main looper's clock two seconds lets delayed work posted by the splash run
        // before nextStarted reads the started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void freshInstallAsksForTheLanguage() {
        launchSplash();
        assertEquals("splash", nextStarted(LanguageChooseActivity.class).getStringExtra("type"));
    }

    @Test
    public void savedLanguageWithoutSessionGoesToLogin() {
        PreferenceManager.writeString(app, "language", "en");
        launchSplash();
        nextStarted(LoginActivity.class);
    }

    @Test
    public void savedSessionGoesToMain() throws Exception {
        signIn("Asha");
        launchSplash();
        nextStarted(MainActivity.class);
    }
}
