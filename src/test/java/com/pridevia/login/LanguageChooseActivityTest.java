/*
 * Checks LanguageChooseActivity in both of its entry modes, which the "type" extra selects.
 * Started with "splash", it refuses to continue until a language is ticked, relabels itself as
 * soon as one is, stores the code under "language" and then opens LoginActivity. Started with
 * "my_account", a new choice restarts MainActivity on a fresh task after a short delay.
 */
package com.pridevia.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pridevia.AppTest;
import com.pridevia.MainActivity;
import com.pridevia.utils.PreferenceManager;

import org.junit.Test;

import java.time.Duration;

/** The language is chosen on first run and changed later from the account. */
public class LanguageChooseActivityTest extends AppTest {

    @Test
    public void firstRunChoosesHindiAndGoesToLogin() {
        LanguageChooseActivity screen = launch(LanguageChooseActivity.class, "type", "splash");
        screen.findViewById(com.pridevia.R.id.btn_language).performClick();
        waitForToast("Please Select Language");
        // getNextStartedActivity also removes the intent it returns, so null here proves the first
        // click opened no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Ticking Hindi changes the labels at once and writes "hi" before continue is pressed.
        screen.findViewById(com.pridevia.R.id.checkboxHindi).performClick();
        assertEquals("अपनी भाषा चुनें", text(screen.findViewById(com.pridevia.R.id.app_choose_language)));
        assertEquals("आगे बढ़ें", text(screen.findViewById(com.pridevia.R.id.tv_btn_text)));
        assertEquals("hi", PreferenceManager.readString(app, "language", ""));

        screen.findViewById(com.pridevia.R.id.btn_language).performClick();
        nextStarted(LoginActivity.class);
    }

    @Test
    public void changingLaterRestartsMainInTheNewLanguage() {
        // Starting from Hindi makes ticking English a visible change of both the labels and the
        // stored code.
        PreferenceManager.writeString(app, "language", "hi");
        LanguageChooseActivity screen = launch(LanguageChooseActivity.class, "type", "my_account");
        screen.findViewById(com.pridevia.R.id.checkboxEnglish).performClick();
        assertEquals("Choose your language", text(screen.findViewById(com.pridevia.R.id.app_choose_language)));
        screen.findViewById(com.pridevia.R.id.btn_language).performClick();
        // The restart runs only after the main looper moves on; two seconds of simulated time are
        // enough for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent main = nextStarted(MainActivity.class);
        // Exact equality: the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("en", PreferenceManager.readString(app, "language", ""));
    }
}
