/*
 * Declares the Retrofit calls of the older screens as Call objects, which callers run with execute
 * or enqueue. Form endpoints send each argument as a form field under the name in its annotation,
 * GET endpoints put their arguments in the query string, and feedback is a multipart upload.
 * Several endpoints answer as Call<String>, so the caller gets the body as text and parses it
 * itself. Some paths are declared twice with different response models: quiz_by_id, grammar_videos
 * and category_editorials.
 */
package com.dalrovo.api;

import com.dalrovo.modal.CommonModel;
import com.dalrovo.modal.ConversionListModel;
import com.dalrovo.modal.IdiomModel;
import com.dalrovo.modal.MyWordModel;
import com.dalrovo.modal.PrimeDetailModel;
import com.dalrovo.modal.SpotingWordModel;
import com.dalrovo.modal.TopicList;
import com.dalrovo.modal.UpdateCheckModel;
import com.dalrovo.modal.ksModle.EditorialsResponse;
import com.dalrovo.ui.model.AZWordModel;
import com.dalrovo.ui.model.BookmarkModel;
import com.dalrovo.ui.model.LearnVideoListModel;
import com.dalrovo.ui.model.ParaModel;
import com.dalrovo.ui.model.PaymentConfirmData;
import com.dalrovo.ui.model.PlanHistory;
import com.dalrovo.ui.model.PrimePurchaseData;
import com.dalrovo.ui.model.ProfileData;
import com.dalrovo.ui.model.RankModel;
import com.dalrovo.ui.model.TestSeriesModel;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.model.VocabWordData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Legacy endpoints on Constants.BASE_URL_NEW, used through Api.get() and FcmRepository.
 */
public interface ApiService {

    /**
     * Sends the Firebase messaging token together with the user id.
     */
    @FormUrlEncoded
    @POST("fcm_token")
    Call<CommonModel> getFCM(@Field("token") String token, @Field("uid") String userId);

    @GET("conversions")
    Call<ConversionListModel> conversionList();

    @GET("atoz_words")
    Call<AZWordModel> AtoZWord();

    /**
     * Both the category id and the user id are sent; the answer uses the same LearnVideoListModel
     * as the paper and grammar video calls.
     */
    @FormUrlEncoded
    @POST("course_videos")
    Call<LearnVideoListModel> videoCourseList(@Field("cat_id") String catId, @Field("uid") String userId);

    @FormUrlEncoded
    @POST("paper_videos")
    Call<LearnVideoListModel> paperVideo(@Field("id") String itemId);

    @FormUrlEncoded
    @POST("grammar_videos")
    Call<LearnVideoListModel> videos(@Field("id") String itemId);

    /**
     * add_bookmark and remove_bookmark take the same three fields, where type says which kind of
     * item the id is; getBookmark lists items by that same type.
     */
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

    /**
     * All four arguments go into the query string under their own names, and Retrofit leaves out
     * any that are null.
     */
    @GET("wiki")
    Call<String> Wiki(@Query("action") String action, @Query("namespace") String namespace, @Query("format") String format, @Query("search") String search);

    /**
     * The date is a plain String, so its format is whatever the caller builds; vocab_quiz and
     * update_check take the same date and uid pair.
     */
    @FormUrlEncoded
    @POST("vocab")
    Call<VocabWordData> getVocabWordByDate(@Field("date") String date, @Field("uid") String userId);

    /**
     * Like every path here it has no leading slash, so Retrofit resolves it against the base URL's
     * path rather than the host root.
     */
    @FormUrlEncoded
    @POST("get_editorials_list.php")
    Call<EditorialsResponse> getEditorialsList(@Field("date") String date, @Field("uid") String userId);

    @FormUrlEncoded
    @POST("update_check")
    Call<UpdateCheckModel> updateCheck(@Field("date") String date, @Field("uid") String userId);

    @GET("idioms")
    Call<IdiomModel> idioms();

    /**
     * cat_id and sub_id pick the idiom group, and the answer uses the same VocabWordData model as
     * the daily vocab call.
     */
    @FormUrlEncoded
    @POST("idiom_words")
    Call<VocabWordData> idiomWords(@Field("cat_id") String catId, @Field("sub_id") String subId);

    @FormUrlEncoded
    @POST("concept_notes")
    Call<LearnVideoListModel> conceptList(@Field("cat_id") String catId);

    /**
     * spotingWords lists by type; spotingWordDetail adds the id of one entry and answers with the
     * same model.
     */
    @FormUrlEncoded
    @POST("spotting_words")
    Call<SpotingWordModel> spotingWords(@Field("type") String type);

    @FormUrlEncoded
    @POST("spotting_word")
    Call<SpotingWordModel> spotingWordDetail(@Field("type") String type, @Field("id") String id);

    @FormUrlEncoded
    @POST("plan_history")
    Call<PlanHistory> planHistory(@Field("uid") String userId);

    @FormUrlEncoded
    @POST("forgot_password")
    Call<CommonModel> forgotPassword(@Field("email") String email);

    /**
     * topicTests, pypTests and otsTests share this shape and the TopicList answer; they differ in
     * path and in the first field name, id or exam_id.
     */
    @FormUrlEncoded
    @POST("topic_tests")
    Call<TopicList> topicTests(@Field("id") String topicId, @Field("type") String type, @Field("uid") String userId, @Field("first_time") String firstTime);

    /**
     * Same path as quizByIdOld; only the response model differs.
     */
    @FormUrlEncoded
    @POST("quiz_by_id")
    Call<VocabQuizData> vocabQuizById(@Field("test_id") String testId, @Field("type") String type);

    @FormUrlEncoded
    @POST("vocab_quiz")
    Call<VocabQuizData> getVocabQuizByDate(@Field("date") String date, @Field("uid") String userId);

    /**
     * Each text part is a RequestBody the caller builds, and the image part carries its own field
     * and file name; Retrofit skips a null part.
     */
    @Multipart
    @POST("feedback")
    Call<CommonModel> feedback(@Part("email") RequestBody email, @Part("id") RequestBody id, @Part("phone") RequestBody phone,
                               @Part("type") RequestBody type, @Part("message") RequestBody message,
                               @Part("reason") RequestBody reason, @Part MultipartBody.Part image);

    /**
     * The account is identified here by email, not by user id.
     */
    @FormUrlEncoded
    @POST("change_password")
    Call<CommonModel> changePassword(@Field("email") String email, @Field("password") String password);

    /**
     * Answers with the updated profile as ProfileData rather than a status.
     */
    @FormUrlEncoded
    @POST("profile/update")
    Call<ProfileData> updateProfile(@Field("uid") String userId, @Field("name") String name, @Field("email") String email, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("prime_plans")
    Call<PrimePurchaseData> getPrimePlans(@Field("uid") String userId);

    /**
     * confirmPayment later sends an order_id together with the payment id and signature; both
     * calls answer with PaymentConfirmData.
     */
    @FormUrlEncoded
    @POST("order/create")
    Call<PaymentConfirmData> createOrder(@Field("uid") String userId, @Field("type") String type, @Field("item_id") String itemId,
                                         @Field("coupon") String coupon, @Field("state") String state);

    @FormUrlEncoded
    @POST("order/confirm")
    Call<PaymentConfirmData> confirmPayment(@Field("uid") String userId, @Field("order_id") String orderId,
                                            @Field("payment_id") String paymentId, @Field("signature") String signature);

    /**
     * A GET with the word in the query string, answered as text.
     */
    @GET("GetSpellCheckResult.php")
    Call<String> SpellCheck(@Query("word") String word);

    @FormUrlEncoded
    @POST("word_meaning")
    Call<String> wordMeaning(@Field("key") String key, @Field("text") String text, @Field("lang") String lang);

    @FormUrlEncoded
    @POST("hindi_word_meaning")
    Call<String> hindiWordMeaning(@Field("word") String word);

    /**
     * All the words travel in one String field.
     */
    @FormUrlEncoded
    @POST("my_word")
    Call<MyWordModel> myWord(@Field("words") String words, @Field("uid") String userId);

    @FormUrlEncoded
    @POST("scrap.php")
    Call<String> wordDetail(@Field("word") String word);

    /**
     * Counts and time are sent as Strings; the game variant also sends correct_count.
     */
    @FormUrlEncoded
    @POST("calculate_score")
    Call<String> calculateScore(@Field("wrong_count") String wrongCount, @Field("time") String time, @Field("uid") String userId);

    @FormUrlEncoded
    @POST("calculate_score_game")
    Call<String> calculateScoreGame(@Field("wrong_count") String wrongCount, @Field("correct_count") String correctCount,
                                    @Field("time") String time, @Field("uid") String userId);

    /**
     * The Java parameter testId is sent as quiz_id.
     */
    @FormUrlEncoded
    @POST("rank")
    Call<RankModel> rank(@Field("quiz_id") String testId, @Field("score") String score, @Field("uid") String userId,
                         @Field("quiz_date") String quizDate, @Field("total_marks") String totalMarks, @Field("quiz_type") String quizType);

    /**
     * json_data is a single form field that holds the caller's serialized answers.
     */
    @FormUrlEncoded
    @POST("quiz_submit")
    Call<CommonModel> quizSubmit(@Field("uid") String userId, @Field("json_data") String jsonData, @Field("quiz_type") String quizType,
                                 @Field("quiz_id") String quizId, @Field("total_time") String totalTime);

    /**
     * topicTestList and pypTopics take no arguments and answer with the same TopicList model as
     * the test lists.
     */
    @GET("topic_test_list")
    Call<TopicList> topicTestList();

    @GET("pyp_topics")
    Call<TopicList> pypTopics();

    @FormUrlEncoded
    @POST("pyp_tests")
    Call<TopicList> pypTests(@Field("id") String topicId, @Field("type") String type, @Field("uid") String userId, @Field("first_time") String firstTime);

    @FormUrlEncoded
    @POST("ots_tests")
    Call<TopicList> otsTests(@Field("exam_id") String examId, @Field("type") String type, @Field("uid") String userId, @Field("first_time") String firstTime);

    /**
     * mode is the only int field in this interface, and Retrofit sends it as its decimal text.
     */
    @FormUrlEncoded
    @POST("pyp_quiz")
    Call<VocabQuizData> pypQuiz(@Field("test_id") String testId, @Field("type") String type, @Field("mode") int mode);

    @FormUrlEncoded
    @POST("test_series")
    Call<TestSeriesModel> testSeries(@Field("uid") String userId);

    /**
     * Same path and fields as getEditorialDetails in VocabApiService, decoded here as ParaModel.
     */
    @FormUrlEncoded
    @POST("editorial_detail")
    Call<ParaModel> paraDetail(@Field("id") String id, @Field("user_type") String userType);

    /**
     * Uses the same id, type and uid trio as the bookmark calls.
     */
    @FormUrlEncoded
    @POST("like")
    Call<String> like(@Field("id") String id, @Field("type") String type, @Field("uid") String userId);

    /**
     * page is a String; categoryEditorialsOld posts the same fields to the same path.
     */
    @FormUrlEncoded
    @POST("category_editorials")
    Call<EditorialsResponse> categoryEditorials(@Field("cat_id") String catId, @Field("page") String page);

    /** [old] EditorialPresenter: the same page of a category as categoryEditorials, in the older model. */
    @FormUrlEncoded
    @POST("category_editorials")
    Call<com.dalrovo.modal.NewParagraphModel> categoryEditorialsOld(@Field("cat_id") String catId, @Field("page") String page);

    /** [old] TestPresenter: an editorial's quiz (the test of its link) in the older model. */
    @FormUrlEncoded
    @POST("quiz_by_id")
    Call<com.dalrovo.modal.TestModal> quizByIdOld(@Field("test_id") String testId, @Field("type") String type);

    /** [old] TestPresenter: the PDF links of an editorial's "View PDF" link, {"pdf":[{"pdf_text": url}]}. */
    @FormUrlEncoded
    @POST("editorial_pdf")
    Call<String> editorialPdf(@Field("id") String id);

    /**
     * The method is named pdfText, but it posts to concept_note and is decoded with the video list
     * model.
     */
    @FormUrlEncoded
    @POST("concept_note")
    Call<LearnVideoListModel> pdfText(@Field("id") String id);

    /** [old] PurchasePlanPresenter: the prime page's plans, offer, counter and Razorpay keys. */
    @FormUrlEncoded
    @POST("purchase")
    Call<PrimeDetailModel> purchase(@Field("type") String type, @Field("uid") String userId);

    /** [old] PurchasePlanPresenter: Paytm order checksum (raw JSON with CHECKSUMHASH). */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<String> paymentApi(@Field("ORDER_ID") String ORDER_ID, @Field("MID") String MID, @Field("CUST_ID") String CUST_ID, @Field("CHANNEL_ID") String CHANNEL_ID, @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID, @Field("WEBSITE") String WEBSITE, @Field("TXN_AMOUNT") String TXN_AMOUNT, @Field("EMAIL") String EMAIL, @Field("MOBILE_NO") String MOBILE_NO, @Field("CALLBACK_URL") String CALLBACK_URL);

    /** [old] PurchasePlanPresenter: a payment outcome (raw JSON: status, prime_satus, expire_date, price). */
    @FormUrlEncoded
    @POST("payment_confirm")
    Call<String> paymentConfirm(@Field("status") String status, @Field("uid") String userId, @Field("txn_id") String txnId, @Field("order_id") String orderId,
                                @Field("plan_code") String planCode, @Field("price") String price, @Field("state") String state);

    /** [old] OtpPresenter: the user's call-back request from the prime page. */
    @FormUrlEncoded
    @POST("call_request")
    Call<CommonModel> callRequest(@Field("uid") String userId, @Field("mobile") String mobile, @Field("email") String email, @Field("type") String type);

    /** MobileVerificationConfirmation (ui.presenter.OtpPresenter): confirms the OTP sent to the user's mobile number. */
    @FormUrlEncoded
    @POST("otp_confirm")
    Call<com.dalrovo.ui.model.OtpData> otpConfirm(@Field("mobile") String mobile, @Field("otp") String otp, @Field("type") String type, @Field("uid") String userId);

    /** RegisterFragment (ui.presenter.LoginPresenter): signs a new user up. */
    @FormUrlEncoded
    @POST("register")
    Call<com.dalrovo.ui.model.LoginData> userRegister(@Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("password") String password, @Field("type") String type);

    /** [old] AtoZWordDetailPresenter: the words of one A-Z title (AtoZWordActvity). */
    @FormUrlEncoded
    @POST("atoz_word_detail")
    Call<com.dalrovo.modal.AtoZModal> atozWordDetail(@Field("title") String title);

    /** [old] PreviousPaperPresenter: a category's exams (raw JSON: status, data [{id, title}]). */
    @FormUrlEncoded
    @POST("exam_list")
    Call<String> examList(@Field("cat_id") String catId);

    /** [old] PreviousVideoPresenter: a category's videos (the grammar video lists). */
    @FormUrlEncoded
    @POST("grammar_videos")
    Call<com.dalrovo.modal.VideoModal> allVideo(@Field("id") String catId);

    /** [old] PreviousVideoPresenter: the videos of one exam (sid) of a category. */
    @FormUrlEncoded
    @POST("sub_videos")
    Call<com.dalrovo.modal.VideoModal> subVideo(@Field("cat_id") String catId, @Field("sid") String sid);
}
