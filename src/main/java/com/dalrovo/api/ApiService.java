package com.dalrovo.api;

import com.dalrovo.modal.CommonModel;
import com.dalrovo.modal.ConversionListModel;
import com.dalrovo.ui.model.AZWordModel;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.model.LearnVideoListModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Legacy endpoints on Constants.BASE_URL_NEW, used through Api.get() and FcmRepository.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("fcm_token")
    Call<CommonModel> getFCM(@Field("token") String token, @Field("uid") String userId);

    @GET("conversions")
    Call<ConversionListModel> conversionList();

    @GET("atoz_words")
    Call<AZWordModel> AtoZWord();

    @FormUrlEncoded
    @POST("course_videos")
    Call<LearnVideoListModel> videoCourseList(@Field("cat_id") String catId, @Field("uid") String userId);

    @FormUrlEncoded
    @POST("paper_videos")
    Call<LearnVideoListModel> paperVideo(@Field("id") String itemId);

    @FormUrlEncoded
    @POST("grammar_videos")
    Call<LearnVideoListModel> videos(@Field("id") String itemId);

    @FormUrlEncoded
    @POST("bookmark/add")
    Call<String> add_bookmark(@Field("uid") String userId, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("bookmark/remove")
    Call<String> remove_bookmark(@Field("uid") String userId, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("bookmark/list")
    Call<BookmarkModel> getBookmark(@Field("uid") String userId, @Field("type") String type);

    @GET("dictionary")
    Call<String> Dic(@Query("headword") String word);

    @GET("wiki")
    Call<String> Wiki(@Query("action") String action, @Query("namespace") String namespace, @Query("format") String format, @Query("search") String search);
}
