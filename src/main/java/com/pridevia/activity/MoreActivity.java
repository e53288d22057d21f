/*
 * Shows a static menu of information pages: each of five entries opens CustomWebActivity with a
 * display title under "title" and a fixed page address under "url". Beyond setting the locale,
 * status bar and toolbar when it is created, it makes no network call and keeps no state.
 */
package com.pridevia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.databinding.ActivityMoreBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

public class MoreActivity extends AppCompatActivity {
    GlobalMethods gm;
    /**
     * Set to this activity in onCreate before gm is built; the click handlers use it to create
     * their intents.
     */
    Context context;
    String search_term = "";
    private ActivityMoreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before the toolbar or any entry view is
        // touched.
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;

        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        // The locale is applied from the saved "language" preference each time the screen is
        // created.
        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_more));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only finishes this screen, returning to whichever screen started
                // it.
                finish();
            }
        });

        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every entry builds its intent the same way and differs only in its title and
                // address, so adding an entry means copying one block and changing those two
                // strings.
                Intent intent = new Intent(context, CustomWebActivity.class);
                // With CLEAR_TOP, an existing web screen in the task has the activities above it
                // closed instead of a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                // The title is a fixed English string rather than a string resource, so it does
                // not follow the locale set above.
                bundle.putString("title", "Privacy Policy");
                bundle.putString("url", "https://app-site.example/pages/privacy-policy");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.termsCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Terms & Condition");
                // Terms & Condition and Legal load the same page address and differ only in the
                // title shown.
                bundle.putString("url", "https://app-site.example/pages/terms-conditions");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.legal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Legal");
                bundle.putString("url", "https://app-site.example/pages/terms-conditions");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.referralPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Referral Policy");
                // The referral entry points to its own refer-policy page.
                bundle.putString("url", "https://app-site.example/pages/refer-policy");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.howToPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomWebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle = new Bundle();
                bundle.putString("title", "How to Play");
                // The last entry, like the others, passes only the two extras the web screen
                // reads: title and url.
                bundle.putString("url", "https://app-site.example/pages/how-to-play");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }


}
