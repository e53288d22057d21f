/*
 * Builds the Retrofit instance used to make ApiCalls requests, with an OkHttp client whose
 * interceptor adds authorization and device headers to each request. The interceptor reads the
 * token from PreferenceManager and the device fields from GlobalVariables when each request goes
 * out, so later changes to either show up in later requests. Each call to getRetrofit builds a new
 * client and a new Retrofit.
 */
package com.pridevia.api;

import android.content.Context;
import android.util.Log;

import com.pridevia.utils.GlobalVariables;
import com.pridevia.utils.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class GetInstance {
    private static final String TAG = "GetInstance";
    private static final String BASE_URL = "https://betting-service.example/node-api/";

    private static Retrofit retrofit = null;

    /**
     * The context is used by the interceptor for each preference read, so it is kept for as long
     * as the client is in use.
     */
    public static Retrofit getRetrofit(Context mContext) {

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // With no saved user_token the header value is "Bearer " followed by an
                        // empty string.
                        String token = "Bearer " + PreferenceManager.readString(mContext, "user_token", "");
                        String apiKey = "12345";
                        String platform = "1";

                        Log.d(TAG, "API Call API-KEY:" + apiKey);
                        Log.d(TAG, "API Call Platform:" + platform);

                        // addHeader keeps any value already on the request for the same name,
                        // while header replaces it, so only Origin is sure to carry a single
                        // value.
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Authorization", token)
                                .addHeader("Device-Id", GlobalVariables.deviceId)
                                .addHeader("Deviceinfo", token)
                                .addHeader("Devicetype", GlobalVariables.hardware)
                                .addHeader("Appinfo", GlobalVariables.versionRelease)
                                .header("Origin", "https://localhost")
                                .addHeader("Platform", GlobalVariables.manufacturer + "-" + GlobalVariables.brand)

                                .build();
                        // Sends the request with the added headers on down the chain.
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(1000, TimeUnit.MILLISECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();

        // The pridevia.api.url system property overrides the default address. Retrofit rejects a
        // base URL that does not end in "/", and the relative paths in ApiCalls are resolved
        // against it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("pridevia.api.url", BASE_URL)) // base url here, a setting that defaults to BASE_URL
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
