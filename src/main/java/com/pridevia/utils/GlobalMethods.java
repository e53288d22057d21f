/*
 * Gathers helpers used across the screens. Instances hold a context for the toasts, the network
 * check and the locale write. The static members need no instance: they handle the date
 * reformatting, the digit rules for bid numbers and view set-up. The date helpers read the server
 * form "yyyy-MM-dd HH:mm:ss" in the English locale and give back the input unchanged when it does
 * not parse.
 */
package com.pridevia.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputFilter;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pridevia.R;

import org.json.JSONArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by every screen: locale, toasts, keyboard, progress dialog, connectivity, date
 * formats, input checks and the digit rules of the bid screens.
 */
public class GlobalMethods {
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Used by the instance methods for toasts and the connectivity service.
     */
    private final Context context;

    public GlobalMethods(Context context) {
        this.context = context;
    }

    /**
     * Applies the language code to the given context's resources and stores it as the chosen
     * language. An empty code (nothing chosen yet) changes nothing.
     */
    public void setLocale(String lang, Context ctx) {
        // Because of this return, a null or empty code leaves both the locale and the stored
        // "language" unchanged.
        if (lang == null || lang.isEmpty()) {
            return;
        }
        Locale locale = new Locale(lang);
        // The JVM default locale also changes, so later formatting that uses the default follows
        // the chosen language.
        Locale.setDefault(locale);
        updateResources(ctx.getResources(), locale);
        // The application's resources are updated as well, so text loaded through the application
        // context also follows the new locale.
        updateResources(ctx.getApplicationContext().getResources(), locale);
        PreferenceManager.writeString(ctx, "language", lang);
    }

    private static void updateResources(Resources resources, Locale locale) {
        // The configuration is copied before the locale is set on it, so the resources' own
        // configuration object is not changed directly.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, the same as having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToastTop(String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    public static void showToastCenter(String msg, Context ctx) {
        Toast toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, a new unattached View gives the call a window token to ask
            // for.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isNumeric(String text) {
        // Only ASCII-style digit runs of length one or more match. The empty string, signs and
        // decimal points give false.
        return text != null && text.matches("\\d+");
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.primary));
    }

    public static void setStatusBarWhite(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
    }

    /** A ready progress dialog; the caller shows and hides it. */
    public static ProgressDialog getProgressBar(Context ctx) {
        ProgressDialog dialog = new ProgressDialog(ctx);
        dialog.setMessage("Loading...");
        // Not cancelable, so back does not dismiss it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static void logPrint(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", because Log.d rejects a null
        // message.
        Log.d(tag, String.valueOf(msg));
    }

    public static void setImage(Context ctx, String url, ImageView imageView) {
        Glide.with(ctx).load(url).placeholder(R.drawable.no_img).into(imageView);
    }

    /** A server date-time ("yyyy-MM-dd HH:mm:ss") as a time of day; unparsable text is returned as it is. */
    public static String getTime(String dateTime) {
        // Example: a value whose time part is 14:05:00 comes back as "02:05 PM".
        return reformat(dateTime, "hh:mm a");
    }

    /** A server date-time ("yyyy-MM-dd HH:mm:ss") for display; unparsable text is returned as it is. */
    public static String getCalculatedDateTime(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy, hh:mm a");
    }

    private static String reformat(String dateTime, String pattern) {
        try {
            // A null input throws NullPointerException at trim, which the catch turns into a null
            // result.
            Date date = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(dateTime.trim());
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
        } catch (ParseException | NullPointerException e) {
            return dateTime;
        }
    }

    /** Today's date, in the form the server sends as date_current. */
    public static String getDateTime() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date());
    }

    public static void setMaxLength(EditText editText, int length) {
        // Replaces every filter already on the field with this one length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * A pana motor: 3 to 10 different digits written in pana order (ascending, 0 counted as 10 and
     * so last), the form in which the server keys its motor lists.
     */
    public static boolean checkDpNumber(String number) {
        // The pattern allows only 3 to 10 digits. Since the ranks must strictly rise, no digit can
        // appear twice.
        if (number == null || !number.matches("\\d{3,10}")) {
            return false;
        }
        for (int i = 1; i < number.length(); i++) {
            // Example: "128" passes with ranks 1, 2, 8, and so does "120" with 1, 2, 10. "102"
            // fails because 10 is followed by 2, and "112" fails on the equal 1 and 1.
            if (panaRank(number.charAt(i)) <= panaRank(number.charAt(i - 1))) {
                return false;
            }
        }
        return true;
    }

    private static int panaRank(char digit) {
        return digit == '0' ? 10 : digit - '0';
    }

    public static boolean hasExactlyTwoSameDigits(String number) {
        return hasDigitRepeated(number, 2);
    }

    public static boolean hasExactlyThreeSameDigits(String number) {
        return hasDigitRepeated(number, 3);
    }

    /**
     * True when some digit appears exactly the given number of times. "112" has a digit twice, but
     * "111" does not, because three is not two.
     */
    private static boolean hasDigitRepeated(String number, int times) {
        for (char c = '0'; c <= '9'; c++) {
            int count = 0;
            for (int i = 0; i < number.length(); i++) {
                if (number.charAt(i) == c) {
                    count++;
                }
            }
            if (count == times) {
                return true;
            }
        }
        return false;
    }

    public static int sumOfDigitsInString(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            // Characters that are not digits are skipped, so "1a23" sums to 6.
            if (Character.isDigit(number.charAt(i))) {
                sum += number.charAt(i) - '0';
            }
        }
        return sum;
    }

    public static String getSumOfDigitOfString(String number) {
        return String.valueOf(sumOfDigitsInString(number));
    }

    /** Offers each element's ms_number as a suggestion in the field. */
    public static void setAutoSuggestion(AutoCompleteTextView view, JSONArray list, Context ctx) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            numbers.add(list.optJSONObject(i).optString("ms_number"));
        }
        view.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_dropdown_item_1line, numbers));
        // Suggestions appear after the first typed character.
        view.setThreshold(1);
    }
}
