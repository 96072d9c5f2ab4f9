/*
 * Declares Retrofit endpoints for translation, word lookup, spell checking, idiom lists, a
 * wiki-style search and a payment checksum request. A Retrofit instance turns each method into an
 * HTTP call whose relative path resolves against that instance's base URL, and callers execute or
 * enqueue the returned Call. GET methods send their arguments as query parameters, while POST
 * methods marked FormUrlEncoded send them as form fields in the request body.
 */
package com.dalrovo.api;

import com.dalrovo.modal.IdiomDetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceSecond {
    /**
     * key, text and lang are appended to the translate path as query parameters, and the whole
     * response body comes back as one String.
     */
    @Headers({"Content-Type: application/json; charset=utf-8", "Content-Type: application/x-www-form-urlencoded"})
    @GET("translate")
    Call<String> word_meaning(@Query("key") String key, @Query("text") String text, @Query("lang") String lang);

    // for word meaning

    @Headers({"Content-Type: application/json; charset=utf-8", "Content-Type: application/x-www-form-urlencoded"})
    @GET("intersearch")
    Call<String> hindi_word_meaning(@Query("tag") String tag, @Query("q") String q, @Query("from") String from, @Query("to") String to);


    // FOR GET IDOIMS PHRASES
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("Getidioms.php")
    Call<IdiomDetail> Getidioms(@Field("catid") String catid, @Field("subcatid") String subcatid);

    @GET("entries")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<String> Dic(@Query("headword") String word);

    @GET("GetSpellCheckResult.php")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<String> SpellCheck(@Query("word") String word);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("scrap.php")
    Call<String> wordDetail(@Field("word") String word);

    /**
     * Retrofit leaves out any of these four query parameters whose argument is null.
     */
    @GET("api.php")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<String> Wiki(@Query("action") String action, @Query("namespace") String namespace, @Query("format") String format, @Query("search") String search);

    //GET PAYMENT API's
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("generateChecksum.php")
    Call<String> paymentApi(@Field("ORDER_ID") String ORDER_ID, @Field("MID") String MID, @Field("CUST_ID") String CUST_ID, @Field("CHANNEL_ID") String CHANNEL_ID, @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID, @Field("WEBSITE") String WEBSITE, @Field("TXN_AMOUNT") String TXN_AMOUNT, @Field("EMAIL") String EMAIL, @Field("MOBILE_NO") String MOBILE_NO, @Field("CALLBACK_URL") String CALLBACK_URL);
}
