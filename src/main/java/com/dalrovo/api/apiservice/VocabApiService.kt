/*
 * Suspend Retrofit declarations for the Compose screens. Calls that return the model directly
 * throw HttpException in the caller on a non-2xx answer, while those that return Response hand
 * back the status and body without throwing. Many paths are the same as the Call-based ones in
 * ApiService, such as vocab, vocab_quiz, bookmark, update_check, quiz_submit, rank,
 * category_editorials and editorial_detail, but these are decoded into different models.
 */
package com.dalrovo.api.apiservice

import com.dalrovo.modal.TranslateRequest
import com.dalrovo.modal.TranslateResponse
import com.dalrovo.modal.UpdateCheckModel
import com.dalrovo.modal.ksModle.EditorialsResponse
import com.dalrovo.newcode.model.BookmarkListResponse
import com.dalrovo.newcode.model.CourseApiResponse
import com.dalrovo.newcode.model.EditorialApiResponse
import com.dalrovo.newcode.model.LiveUrlResponse
import com.dalrovo.newcode.model.QuizOfDayResponse
import com.dalrovo.newcode.model.QuizSummitResponses
import com.dalrovo.newcode.model.Rank
import com.dalrovo.newcode.model.VideoListResponse
import com.dalrovo.newcode.model.VocabularyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Endpoints of the Compose screens on Constants.BASE_URL_NEW (form posts). */
interface VocabApiService {

    /**
     * Same form as getVocabWordByDate in ApiService, decoded into VocabularyResponse.
     */
    @FormUrlEncoded
    @POST("vocab")
    suspend fun getVocab(@Field("date") date: String, @Field("uid") userId: String): VocabularyResponse

    @FormUrlEncoded
    @POST("vocab_quiz")
    suspend fun getVocabQuizByDate(@Field("date") date: String, @Field("uid") userId: String): QuizOfDayResponse

    /**
     * Returns a Response, so an HTTP error reaches the caller as a status rather than an
     * exception.
     */
    @FormUrlEncoded
    @POST("get_editorials_list.php")
    suspend fun getEditorialsList(@Field("date") date: String, @Field("uid") userId: String): Response<EditorialsResponse>

    /** The word's detail page as HTML text. */
    @FormUrlEncoded
    @POST("word_detail")
    suspend fun wordDetail(@Field("word") word: String): String

    @FormUrlEncoded
    @POST("bookmark/list")
    suspend fun getBookmarks(@Field("uid") uid: String, @Field("type") type: String): BookmarkListResponse

    /**
     * addBookmark and removeBookmark take id, type and uid in that order, unlike the uid-first
     * ApiService versions; the field names, not the positions, decide what is sent.
     */
    @FormUrlEncoded
    @POST("bookmark/add")
    suspend fun addBookmark(@Field("id") id: String, @Field("type") type: String, @Field("uid") uid: String): Response<String>

    @FormUrlEncoded
    @POST("bookmark/remove")
    suspend fun removeBookmark(@Field("id") id: String, @Field("type") type: String, @Field("uid") uid: String): Response<String>

    @FormUrlEncoded
    @POST("update_check")
    suspend fun updateCheck(@Field("date") date: String, @Field("uid") userId: String): UpdateCheckModel

    /**
     * The parameter order differs from ApiService.quizSubmit, but the form field names are the
     * same.
     */
    @FormUrlEncoded
    @POST("quiz_submit")
    suspend fun quizSubmit(
        @Field("uid") userId: String,
        @Field("quiz_type") quizType: String,
        @Field("quiz_id") quizId: String,
        @Field("total_time") totalTimeTake: String,
        @Field("json_data") jsonData: String,
    ): QuizSummitResponses

    /**
     * Unlike ApiService.rank, this call also sends device_id.
     */
    @FormUrlEncoded
    @POST("rank")
    suspend fun rank(
        @Field("device_id") deviceId: String,
        @Field("quiz_id") quizId: String,
        @Field("score") score: String,
        @Field("uid") userID: String,
        @Field("quiz_date") quizDate: String,
        @Field("total_marks") totalMarks: String,
        @Field("quiz_type") quiztype: String,
    ): Rank

    /**
     * The path is topic_test, with topic_id and test_id fields, and it is decoded with the same
     * model as the quiz of the day.
     */
    @FormUrlEncoded
    @POST("topic_test")
    suspend fun topicTest(
        @Field("topic_id") topicId: String,
        @Field("test_id") testId: String,
        @Field("uid") userId: String,
    ): QuizOfDayResponse

    @FormUrlEncoded
    @POST("category_editorials")
    suspend fun getCategoryEditorials(@Field("cat_id") catId: String, @Field("page") page: String): Response<EditorialsResponse>

    @FormUrlEncoded
    @POST("editorial_detail")
    suspend fun getEditorialDetails(@Field("id") id: String, @Field("user_type") userType: String): EditorialApiResponse

    /**
     * The only call here without a form: the converter serializes TranslateRequest as the request
     * body.
     */
    @POST("translate")
    suspend fun translate(@Body request: TranslateRequest): TranslateResponse

    @FormUrlEncoded
    @POST("packages")
    suspend fun getPackage(@Field("agency_id") agencyId: String): Response<CourseApiResponse>

    /**
     * Returns a Response, so a failed request leaves the caller to check the status.
     */
    @FormUrlEncoded
    @POST("course_video")
    suspend fun getCourseVideo(@Field("uid") userId: String, @Field("course_id") courseId: String): Response<VideoListResponse>

    /** A null type is left out of the form. */
    @FormUrlEncoded
    @POST("live_url")
    suspend fun getLiveUrl(@Field("uid") userId: String, @Field("type") type: String?): Response<LiveUrlResponse>
}
