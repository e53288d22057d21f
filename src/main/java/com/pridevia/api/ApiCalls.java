/*
 * Declares the backend endpoints as Retrofit calls used with the client built by GetInstance.
 * Every method sends a form-url-encoded POST whose body is the given map of field names to values.
 * Each returns Call<String>, and the scalars converter in GetInstance hands back the raw response
 * text, so callers parse the body themselves. Paths are relative, so each is appended to the base
 * URL's path.
 */
package com.pridevia.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A method runs only once the caller executes or enqueues the returned Call, and each Call can be
 * run only once.
 */
public interface ApiCalls {
    /**
     * The methods from here through sharetext post to the register routes: OTP check, sign-up,
     * mobile login, password change, profile update and share text.
     */
    @FormUrlEncoded
    @POST("register/verifyotp")
    Call<String> verifyotp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register")
    Call<String> finalRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/loginWithMobile")
    Call<String> checklogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/changepassword")
    Call<String> changepassword(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/updateuserprofile")
    Call<String> updateprofile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("register/sharetext")
    Call<String> sharetext(@FieldMap Map<String, String> params);

    /**
     * The methods from here on post to dashboard routes; the OTP-generation call is one of these,
     * not a register route.
     */
    @FormUrlEncoded
    @POST("dashboard/dashboardnew")
    Call<String> getDashboaord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getrates")
    Call<String> getChartRate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/generateotp")
    Call<String> generateotp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/generatewithdrawrequest")
    Call<String> generatewithdrawrequest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getaccountinfo")
    Call<String> getaccountinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getwithdrawrequest")
    Call<String> getWithdrawSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/withdrawhistory")
    Call<String> getWithdrawHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/notification")
    Call<String> getNotifications(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/moneyrequest")
    Call<String> sendmoneyrequest(@FieldMap Map<String, String> params);

    /**
     * transactionhistory and getwallet post to the same dashboard/thistory path, so the two are
     * the same request under different names.
     */
    @FormUrlEncoded
    @POST("dashboard/thistory")
    Call<String> transactionhistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/thistory")
    Call<String> getwallet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/updatebankdetail")
    Call<String> addbankdetail(@FieldMap Map<String, String> params);

    /**
     * The market list, market category list and market detail calls are served by the dashboard
     * house routes.
     */
    @FormUrlEncoded
    @POST("dashboard/gethouses")
    Call<String> getMarketList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethousescategory")
    Call<String> getMarketTypeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/gethousewisedata")
    Call<String> getMarketDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/placebetcrossing")
    Call<String> placebid(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/mybettlist")
    Call<String> getMyBidList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("dashboard/getmoneyrequest")
    Call<String> getMoneyRequest(@FieldMap Map<String, String> params);

}
