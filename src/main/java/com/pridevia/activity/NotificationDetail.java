/*
 * Shows one notification's title and description, read from the "title" and "description" extras
 * of the starting intent, under the notification toolbar title. The back button closes it.
 */
package com.pridevia.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.databinding.ActivityNotificationDetailBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

public class NotificationDetail extends AppCompatActivity {
    ActivityNotificationDetailBinding binding;
    GlobalMethods gm;
    Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        gm = new GlobalMethods(this);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(this, "language",""),getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_notification));
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any exception while reading the extras is rethrown unchecked, so it ends the activity
        // rather than being swallowed.
        try {
            bundle = getIntent().getExtras();
            // Without extras the two text views keep whatever the layout gives them.
            if (bundle!=null){
                String title = bundle.getString("title");
                String description = bundle.getString("description");
                // The assert only checks when assertions are enabled. Otherwise a null title still
                // reaches setText.
                assert title != null;
                binding.tvTitle.setText(title);
                binding.tvDescription.setText(description);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
