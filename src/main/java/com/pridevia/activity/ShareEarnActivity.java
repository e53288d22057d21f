/*
 * Fetches the user's referral share code and share texts from the server, shows the code, and lets
 * the user share a picture of the screen's image view together with those texts. onCreate starts
 * getReferralData, which hides the main layout and share button behind a progress dialog until a
 * reply arrives. Only an "ok" reply stores the code and texts in fields and wires the share
 * button, so sharing uses the texts from that reply. Sharing draws the image view into a bitmap,
 * writes it as a PNG under the public Pictures folder, remembers that file in savedImage and sends
 * it through a FileProvider URI.
 */
package com.pridevia.activity;

import static android.content.ContentValues.TAG;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pridevia.R;
import com.pridevia.api.ApiCalls;
import com.pridevia.api.GetInstance;
import com.pridevia.databinding.ActivityShareEarnBinding;
import com.pridevia.utils.GlobalMethods;
import com.pridevia.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareEarnActivity extends AppCompatActivity {
    ActivityShareEarnBinding binding;
    Context context;
    GlobalMethods gm;
    ProgressDialog pDialog;
    Bundle bundle;
    /**
     * Empty until an "ok" reply fills them through optString, which yields an empty string for a
     * missing key.
     */
    String user_share_code = "", text_share_screen_1 = "",
            text_share_message = "", share_image = "";
    /**
     * Last PNG written by saveBitmapToStorage. shareImage reads it, so it must be set before
     * sharing.
     */
    File savedImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareEarnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        gm = new GlobalMethods(context);
        GlobalMethods.setStatusBar(this);
        gm.setLocale(PreferenceManager.readString(context, "language",""),getApplicationContext());
        binding.toolbar.txtTitle.setText(getResources().getString(R.string.text_invite_your_friends));
        // The dialog is created once here and reused by getReferralData, whose isShowing check
        // avoids showing it twice.
        pDialog = GlobalMethods.getProgressBar(context);
        getReferralData();
        binding.toolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.referredYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void getReferralData() {
        // While the request runs, the layout and share button stay hidden. onResponse shows them
        // again even for an error reply.
        if (!pDialog.isShowing()) {
            pDialog.show();
            binding.mainLayout.setVisibility(View.GONE);
            binding.btnShare.setVisibility(View.GONE);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceManager.readString(this,"id", ""));

        if (gm.isConnectingToInternet()) {
            Call<String> objectCall;
            objectCall = GetInstance.getRetrofit(ShareEarnActivity.this).create(ApiCalls.class).sharetext(paramsMap);
            objectCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    binding.mainLayout.setVisibility(View.VISIBLE);
                    binding.btnShare.setVisibility(View.VISIBLE);
                    pDialog.hide();
                    if (response.body() == null) {
                        gm.showToast(getResources().getString(R.string.some_error));
                        return;
                    }
                    String result = response.body().toString();
                    String str_message;

                    try {
                        JSONObject mainObject = new JSONObject(result);
                        str_message = mainObject.optString("message");
                        if (str_message.equalsIgnoreCase("ok")) {
                            Log.d(TAG, "API Call obj_resultReferral: "+mainObject);
                            user_share_code = mainObject.optString("user_share_code");
                            text_share_screen_1 = mainObject.optString("text_share_screen_1");
                            mainObject.optString("text_share_screen_2");
                            text_share_message = mainObject.optString("text_share_message");
                            share_image = mainObject.optString("share_image");
                            mainObject.optString("share_image_2");

                            binding.tvShareCode.setText(user_share_code);

                            // The listener is attached only after an "ok" reply, so before then
                            // the button has no click action.
                            binding.btnShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shareReceipt(binding.getRoot());
                                }
                            });

                        } else {

                            gm.showToast(str_message);

                        }
                    } catch (JSONException e) {
                        gm.showToast("message ==== " + e.toString());

                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Unlike onResponse, this path leaves the main layout and share button hidden.
                    pDialog.hide();
                    gm.showToast(getResources().getString(R.string.some_error));
                }
            });
        } else {
            gm.showToast(getResources().getString(R.string.network_error));
            pDialog.hide();
        }
    }


    // Captures the share image view, saves it and shares it
    public void shareReceipt(View view) {
        // Capture the view and save it to storage
        Bitmap screenshotBitmap = captureScreen(binding.imageView);
        // shareImage runs only after a successful save, because it relies on savedImage pointing
        // to the new file.
        if (saveBitmapToStorage(screenshotBitmap)) {
            // Share the saved image
            shareImage();
        } else {
            Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
        }
    }

    // Method to capture the given view as a bitmap
    private Bitmap captureScreen(View view) {
        // Create a bitmap of the size of the view
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // Draw the view's content onto the bitmap
        Canvas canvas = new Canvas(screenshot);
        // The bitmap above takes the view's current size. The view must already be laid out,
        // because a zero width or height makes createBitmap throw IllegalArgumentException.
        view.draw(canvas);  // This draws the view into the canvas

        return screenshot;
    }

    // Method to save the bitmap to storage
    private boolean saveBitmapToStorage(Bitmap bitmap) {
        // Files go to a "Receipts" folder in the shared Pictures directory, which is created on
        // first use. If it cannot be created, the share is abandoned with a toast.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Receipts");
        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                return false;
            }
        }

        // Create a file to save the image
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Names follow the pattern receipt_yyyyMMdd_HHmmss.png, so two saves in the same second
        // write to the same file and the later one replaces it.
        File imageFile = new File(directory, "receipt_" + timeStamp + ".png");

        // Save the bitmap as PNG
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // savedImage is updated only after the stream closes without error. An IOException
            // returns false and keeps the previous file.
            savedImage = imageFile;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * getUriForFile needs a provider declared with the authority "package name + .fileprovider"
     * whose paths cover the Receipts folder. Otherwise it throws IllegalArgumentException.
     */
    private void shareImage() {
        // Get the URI from FileProvider for sharing
        Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", savedImage);

        // Create the intent to share the image
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, text_share_screen_1);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text_share_message);
        // The read grant lets the chosen app open the content URI without a storage permission of
        // its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to the receiving app

        // Start the intent to share
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

}
