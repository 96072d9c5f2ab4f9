/*
 * Declares one form-encoded POST to get_editorials_list.php that sends the date and uid fields.
 * The Continuation parameter makes it a suspending call that resolves to the HTTP Response.
 */
package com.dalrovo.api.apiservice;

import com.dalrovo.modal.ksModle.EditorialsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EditorialsApiService {
    @FormUrlEncoded
    @POST("get_editorials_list.php")
    Object getEditorialsList(
            @Field("date") String date,
            @Field("uid") String uid,
            Continuation<? super Response<EditorialsResponse>> continuation);
}
