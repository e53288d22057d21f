/*
 * Builds a help and support screen that shows the contact details held in GlobalVariables and
 * turns each contact row into an intent: an email draft, the phone dialer, two link targets and an
 * in-app FAQ page. All handlers are set in onCreate and share no state beyond the context.
 */
package com.pridevia.activity.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pridevia.R;
import com.pridevia.databinding.ActivitySupport2Binding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;
import com.pridevia.web.CustomWebActivity;

public class Support2Activity extends AppCompatActivity {

    private ActivitySupport2Binding binding = null;
    Context context;
    GlobalMethods gm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupport2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = Support2Activity.this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(Support2Activity.this);

        gm.setLocale(PreferenceManager.readString(context, "language", ""), getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_help_support));
        // The same phone number labels both the call row and the messaging row, though the
        // messaging row opens the separate WHATSAPP link.
        binding.calltextnumber.setText(GlobalVariables.PHONE);
        binding.whatsappcallnum.setText(GlobalVariables.PHONE);
        binding.telegramlink.setText(GlobalVariables.TELEGRAM);
        binding.emailus.setText(GlobalVariables.EMAIL);

        binding.toolbar.imgBack.setOnClickListener(v -> {
            finish();
        });

        binding.layEmailUs.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The recipient comes from the support_email string resource, not from
            // GlobalVariables.EMAIL shown in the row, so changing one does not change the other.
            String[] recipients = new String[]{getResources().getString(R.string.support_email)};
            intent.putExtra(Intent.EXTRA_EMAIL, recipients);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject text here...");
            intent.putExtra(Intent.EXTRA_TEXT, "Body of the content here...");
            intent.putExtra(Intent.EXTRA_CC, new String[]{"cc@mail.example"});
            intent.setType("text/html");
            // setPackage limits the send intent to that one package, so the chooser lists only
            // that package's matching activities.
            intent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(intent, "Send mail"));
        });

        binding.layCallUs.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            intent.setData(Uri.parse("tel:" + GlobalVariables.PHONE));
            startActivity(intent);
        });


        binding.layWhatsap.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The stored string is parsed as it is, so it must be a full URI that an installed app
            // can view; otherwise startActivity throws ActivityNotFoundException.
            i.setData(Uri.parse(GlobalVariables.WHATSAPP));
            startActivity(i);
        });


        binding.layTelegram.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(GlobalVariables.TELEGRAM));
            startActivity(i);
        });

        // The FAQ opens inside the app's own web screen, which receives the page title and address
        // as the "title" and "url" extras.
        binding.layFaq.setOnClickListener(view -> {
            Intent intent = new Intent(context, CustomWebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            bundle.putString("title", "FAQ");
            bundle.putString("url", "https://matka-app.example/#how-it-works");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
