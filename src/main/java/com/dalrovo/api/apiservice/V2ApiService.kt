/*
 * Declares suspend Retrofit calls that return Response wrappers, so callers see the HTTP status
 * and error body instead of an exception for a non-2xx answer. Sign-in is otpSend then otpVerify,
 * or googleLogin with an ID token, and both ways answer with AuthResponse. The ts calls cover
 * listing, ordering, activating, taking and scoring tests.
 */
package com.dalrovo.api.apiservice

import com.dalrovo.newcode.login.AuthResponse
import com.dalrovo.newcode.login.UpdateNameResponse
import com.dalrovo.newcode.model.OtpResponse
import com.dalrovo.newcode.model.TsActivateResponse
import com.dalrovo.newcode.model.TsExamsResponse
import com.dalrovo.newcode.model.TsMyTestsResponse
import com.dalrovo.newcode.model.TsOrderResponse
import com.dalrovo.newcode.model.TsPaperResponse
import com.dalrovo.newcode.model.TsResultResponse
import com.dalrovo.newcode.model.TsTestsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints on Constants.BASE_URL_V2: sign-in and the test series. Requests carry the bearer
 * token (NetworkModule), which names the user; null arguments are left out of the request.
 */
interface V2ApiService {

    @FormUrlEncoded
    @POST("auth/otp/send")
    suspend fun otpSend(@Field("mobile") mobile: String, @Field("device_id") deviceId: String): Response<OtpResponse>

    @FormUrlEncoded
    @POST("auth/otp/verify")
    suspend fun otpVerify(@Field("mobile") mobile: String, @Field("otp") otp: String): Response<AuthResponse>

    @FormUrlEncoded
    @POST("auth/google")
    suspend fun googleLogin(@Field("id_token") idToken: String): Response<AuthResponse>

    @FormUrlEncoded
    @POST("profile/name")
    suspend fun updateName(@Field("uid") userId: String, @Field("name") name: String): Response<UpdateNameResponse>

    @GET("ts/exams")
    suspend fun tsExams(): Response<TsExamsResponse>

    @GET("ts/tests")
    suspend fun tsTests(@Query("category") category: String?, @Query("level") level: String?): Response<TsTestsResponse>

    /**
     * coupon and pay_full are nullable, so either one is dropped from the form when null; pay_full
     * is sent as a String, not a Boolean.
     */
    @FormUrlEncoded
    @POST("ts/order")
    suspend fun tsOrder(
        @Field("test_id") testId: String,
        @Field("coupon") coupon: String?,
        @Field("pay_full") payFull: String?,
    ): Response<TsOrderResponse>

    /**
     * The Kotlin parameter is named code, but it is sent as payment_id.
     */
    @FormUrlEncoded
    @POST("ts/activate")
    suspend fun tsActivate(@Field("test_id") testId: String, @Field("payment_id") code: String): Response<TsActivateResponse>

    /**
     * path_id is an optional Int query parameter and is omitted when null.
     */
    @GET("ts/my_tests")
    suspend fun tsMyTests(@Query("path_id") pathId: Int?): Response<TsMyTestsResponse>

    @GET("ts/paper")
    suspend fun tsPaper(@Query("test_id") testId: String): Response<TsPaperResponse>

    /**
     * attempt and result_type are optional query parameters and are omitted when null.
     */
    @GET("ts/result")
    suspend fun tsResult(
        @Query("test_id") testId: String,
        @Query("attempt") attempt: Int?,
        @Query("result_type") resultType: Int?,
    ): Response<TsResultResponse>

    /**
     * answers carries the caller's JSON text in one form field; the submit answers with the same
     * TsResultResponse model as tsResult.
     */
    @FormUrlEncoded
    @POST("ts/submit")
    suspend fun tsSubmit(
        @Field("test_id") testId: String,
        @Field("answers") answersJson: String,
        @Field("time_sec") timeSec: Int?,
    ): Response<TsResultResponse>
}
