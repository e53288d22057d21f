/*
 * Shows an animated splash screen, stores the device's Android ID in a shared global and
 * initializes Firebase if it has not been set up yet. After a two-second delay it picks the next
 * screen from stored preferences. An empty stored language leads to language selection, tagged
 * with type "splash", under an English locale. Otherwise the stored locale is applied and the
 * stored is_login flag chooses between the main screen and login. Every branch finishes the
 * splash, so Back cannot return to it.
 */
package com.pridevia;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.pridevia.databinding.ActivitySplashActivityBinding;
import com.pridevia.login.LanguageChooseActivity;
import com.pridevia.login.LoginActivity;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;

public class SplashActivity extends AppCompatActivity {
    private static final int SPLASH_DISPLAY_LENGTH = 3000;
    private ActivitySplashActivityBinding binding;
    GlobalMethods gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivitySplashActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loggSplash.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
        this.gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        // The ID is kept in a static global so later code can read it without needing a Context.
        GlobalVariables.deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
        System.out.println("Android ID: " + GlobalVariables.deviceId);

        // Initializes Firebase only when no FirebaseApp exists yet, so re-entering this screen
        // does not try to set up the default app a second time.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        // Final local handle that the delayed Runnable captures and uses as the Context for
        // preference reads and intents.
        final SplashActivity activity = this;
        // Route to language choice, main screen or login once the splash delay has passed
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A missing preference returns the empty default, which this branch treats as no
                // language chosen yet.
                String selectLanguage = PreferenceManager.readString(activity, "language", "");
                if (selectLanguage.equals("")) {
                    // English is applied so the picker has a locale before any language has been
                    // saved.
                    SplashActivity.this.gm.setLocale("en", SplashActivity.this);
                    Intent intent = new Intent(activity, LanguageChooseActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("type", "splash");
                    intent.putExtras(extras);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // setFlags overwrites the whole flag set, so after this line only NEW_TASK is
                    // set on the intent; the same pattern repeats in the other branches.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                } else {
                    SplashActivity.this.gm.setLocale(selectLanguage, SplashActivity.this);
                    // is_login defaults to false, so a missing flag sends the user to the login
                    // screen.
                    boolean isLogin = PreferenceManager.readBoolean(activity, "is_login", false);
                    if (isLogin) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        Bundle extras = new Bundle();
                        intent.putExtras(extras);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SplashActivity.this.startActivity(intent);
                        SplashActivity.this.finish();
                        // Returning here stops the login launch below from also running after the
                        // main screen has started.
                        return;
                    }
                    Intent intent = new Intent(activity, LoginActivity.class);
                    Bundle extras = new Bundle();
                    intent.putExtras(extras);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SplashActivity.this.startActivity(intent);
                    SplashActivity.this.finish();
                }
            }
        }, 2000L);
    }
}
