/*
 * Shared app-wide values: fixed page and endpoint addresses, response key strings, device details,
 * and mutable static fields that any class can read or overwrite. The mutable fields start empty
 * or zero, have no synchronization, and lose their values when the process restarts.
 */
package com.pridevia.utils;

import android.os.Build;

public class GlobalVariables {


    /**
     * CustomWebActivity takes its host from this address and lets only https pages on that host
     * use its JavaScript bridge.
     */
    public static final String PRE_URL_API =                 "https://app-portal.example/node-api/";

    public static final String STRING_OK = "ok";
    public static final String STRING_PAGE = "page";
    public static final String STRING_MESSAGE = "message";
    public static final String STRING_NOTIFICATION = "notification";
    public static final String STRING_CURRENCY_SYMBOL = "₹";

    public static final boolean IS_DEVELOPING = true;

    public static String EMAIL = "";
    public static Integer NOTIFICATION_COUNT = 0;
    public static Double CURRENT_BALANCE = 0.00;
    public static final String API_KEY = "YOUR_API_KEY";
    public static String deviceId = "";
    public static String FCM_TOKEN = "";

    /**
     * These Build values are read once, when the class is first loaded, and stay fixed for the
     * process.
     */
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String modelName = Build.MODEL;
    public static final String brand = Build.BRAND;
    public static final String hardware = Build.HARDWARE;
    public static final String product = Build.PRODUCT;
    public static final String versionRelease = Build.VERSION.RELEASE;
    public static String PHONE = "";
    public static String TELEGRAM = "";
    public static String WHATSAPP = "";

    public static final String PrivacyPolicy = "https://app-portal.example/pages/privacy-policy";
    public static final String TermsConditions = "https://app-portal.example/pages/terms-conditions";
    public static final String ReferPolicy = "https://app-portal.example/pages/refer-policy";
    public static final String HOWTOPLAY = "https://app-portal.example/pages/how-to-play";
    public static final String FAQ = "https://app-portal.example/#how-it-works";
    /**
     * Ends with a slash, so text appended to it becomes the final path segment.
     */
    public static final String CHART_PREFIX = "https://app-portal.example/view-chart/";

}
