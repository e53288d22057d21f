/*
 * Offers a choice between English and Hindi and routes onward once a language is stored. Tapping a
 * checkbox ticks it, unticks the other, calls setLocale with its code and reloads three texts so
 * the screen switches language at once. The "type" extra picks where the confirm button goes:
 * "splash" goes to login, "my_account" reapplies the locale and restarts the main screen after two
 * seconds, and any other value just closes this screen.
 */
package com.pridevia.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.MainActivity;
import com.pridevia.R;
import com.pridevia.databinding.ActivityLanguageChooseBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

public class LanguageChooseActivity extends AppCompatActivity {
    private static final String TAG = "LanguageChooseActivity";
    private ActivityLanguageChooseBinding binding;

    Context context;
    GlobalMethods gm;
    String is_selected_language = "";
    Bundle bundle;
    String type = "";
    ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        gm = new GlobalMethods(context);

        //Apply Status Bar color
        GlobalMethods.setStatusBarWhite(this);

        //Apply Progress bar
        pDialog = GlobalMethods.getProgressBar(context);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras at all, type stays "" and the confirm button takes the last branch,
            // which only closes the screen.
            type = bundle.getString("type");

        }
        //Read Selected value
        is_selected_language = PreferenceManager.readString(context, "language", "");

        //Apply Checkbox language set checked.
        if (is_selected_language.equals("hi")) {
            binding.checkboxHindi.setChecked(true);
        }

        //Apply Checkbox language set checked.
        if (is_selected_language.equals("en")) {
            binding.checkboxEnglish.setChecked(true);
        }

        //English language click check box
        binding.checkboxEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting both boxes by hand keeps exactly one ticked. This holds even when the
                // tapped box was already ticked and the click alone would have unticked it.
                binding.checkboxEnglish.setChecked(true);
                binding.checkboxHindi.setChecked(false);
                gm.setLocale("en", LanguageChooseActivity.this);

                // The texts are re-read after setLocale so they pick up the newly applied language
                // without recreating the activity.
                binding.appChooseLanguage.setText(getResources().getString(R.string.app_choose_language));
                binding.appChooseLanguageSubText.setText(getResources().getString(R.string.app_choose_language_sub_text));
                binding.tvBtnText.setText(getResources().getString(R.string.selected_language));
            }
        });

        //Hindi language click check box
        binding.checkboxHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.checkboxHindi.setChecked(true);
                binding.checkboxEnglish.setChecked(false);
                gm.setLocale("hi", LanguageChooseActivity.this);

                binding.appChooseLanguage.setText(getResources().getString(R.string.app_choose_language));
                binding.appChooseLanguageSubText.setText(getResources().getString(R.string.app_choose_language_sub_text));
                binding.tvBtnText.setText(getResources().getString(R.string.selected_language));
            }
        });

        binding.btnLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pDialog.show();

                // Reads the stored preference rather than the checkbox state, so an empty stored
                // value keeps the user on this screen with a prompt.
                String is_selected_language = PreferenceManager.readString(context, "language", "");
                if (is_selected_language.equals("")) {
                    pDialog.hide();
                    gm.showToast("Please Select Language");
                } else {
                    if (type.equals("splash")) {
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        Bundle extras = new Bundle();
                        intent.putExtras(extras);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        pDialog.hide();
                        finish();
                    } else if (type.equals("my_account")) {
                        // Any stored code other than "en" falls back to "hi".
                        if (PreferenceManager.readString(context, "language", "").equals("en")) {
                            gm.setLocale("en", LanguageChooseActivity.this);
                        } else {
                            gm.setLocale("hi", LanguageChooseActivity.this);
                        }

                        //Delay 2 second
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pDialog.hide();
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }, 2000);
                    } else {
                        pDialog.hide();
                        finish();
                    }
                }
            }
        });
    }
}
