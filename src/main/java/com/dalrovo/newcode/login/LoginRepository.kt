/*
 * Wraps the login network calls (send OTP, verify OTP, Google sign-in, name update) so that each
 * returns a Result, and turns any exception into a failure with a short user-facing message. Each
 * public method passes the Retrofit response through bodyOrServerMessage, then checks the body's
 * status and throws when the server reports failure. Accepted logins go through saveSession, which
 * stores the token and profile in preferences. saveName sends the user id that a previous login
 * stored.
 */
package com.dalrovo.newcode.login

import android.content.Context
import android.provider.Settings
import android.util.Log
import com.dalrovo.api.apiservice.V2ApiService
import com.dalrovo.database.DatabaseHandler
import com.dalrovo.newcode.model.OtpResponse
import com.dalrovo.preferences.AppPreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

class LoginRepository @Inject constructor(
    private val api: V2ApiService,
    @ApplicationContext private val context: Context,
) {
    /**
     * Lazy, so the secure setting is read once, on first use; "android" is used when it returns
     * null.
     */
    private val deviceId: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "android"
    }

    suspend fun sendOtp(mobile: String): Result<OtpResponse> = try {
        val body = bodyOrServerMessage(api.otpSend(mobile, deviceId))
        // Any status other than 1 throws into the catch below, so the server's message becomes the
        // failure message.
        if (body.status == 1) Result.success(body)
        else throw IllegalStateException(body.message ?: "Unable to send OTP")
    } catch (error: Exception) {
        Log.e("LoginRepository", "api call failed", error)
        // The original exception is kept as the cause, so callers get the short text and the log
        // keeps the stack trace.
        Result.failure(Exception(apiFailureMessage(error), error))
    }

    suspend fun verifyOtp(mobile: String, otp: String): Result<AuthResponse> = try {
        val body = loggedIn(api.otpVerify(mobile, otp), "Wrong OTP")
        // Runs only after loggedIn accepts the response, so a rejected login leaves preferences
        // untouched.
        saveSession(body, "OTP")
        Result.success(body)
    } catch (error: Exception) {
        Log.e("LoginRepository", "api call failed", error)
        Result.failure(Exception(apiFailureMessage(error), error))
    }

    suspend fun googleLogin(idToken: String): Result<AuthResponse> = try {
        val body = loggedIn(api.googleLogin(idToken), "Google sign-in failed")
        saveSession(body, "GOOGLE")
        Result.success(body)
    } catch (error: Exception) {
        Log.e("LoginRepository", "api call failed", error)
        Result.failure(Exception(apiFailureMessage(error), error))
    }

    suspend fun saveName(name: String): Result<Unit> = try {
        val body = bodyOrServerMessage(api.updateName(AppPreferenceManager.getUserId(context), name))
        if (body.status == 1) {
            // The name echoed by the server wins; the submitted name is stored when the body has
            // none.
            AppPreferenceManager.setUserName(context, body.name ?: name)
            Result.success(Unit)
        } else {
            throw IllegalStateException(body.msg ?: body.message ?: "Unable to save name")
        }
    } catch (error: Exception) {
        Log.e("LoginRepository", "api call failed", error)
        Result.failure(Exception(apiFailureMessage(error), error))
    }

    /**
     * The IllegalStateExceptions thrown in this class fall to the else branch, so their text
     * reaches the caller unchanged.
     */
    private fun apiFailureMessage(error: Exception): String = when (error) {
        is IOException -> "Please check your internet connection"
        is HttpException -> "Server error ${error.code()}"
        else -> error.message ?: error.javaClass.simpleName
    }

    private fun saveSession(body: AuthResponse, loginType: String) {
        // A missing uid becomes "". After a previous non-empty id, that counts as a different
        // user.
        val uid = body.uid.orEmpty()
        val profileConfig = body.configData
        AppPreferenceManager.setToken(context, body.token)
        AppPreferenceManager.setUserLoggedIn(context, true)
        AppPreferenceManager.setLoginType(context, loginType)
        AppPreferenceManager.setUserId(context, uid)
        AppPreferenceManager.setUserName(context, body.name)
        AppPreferenceManager.setUserEmail(context, body.email)
        AppPreferenceManager.setUserThumb(context, body.userImage)
        AppPreferenceManager.setUserPhone(context, body.mobile ?: profileConfig?.mobileNo)
        AppPreferenceManager.setPrimeActive(context, profileConfig?.primeStatus)
        AppPreferenceManager.setMobileVerified(context, profileConfig?.mobileVarified)
        AppPreferenceManager.setPrimeExpiredDate(context, profileConfig?.packageExpire)
        // A different user than last time: clear the local database
        val previousUid = AppPreferenceManager.getLastUserId(context)
        // Compared ignoring case, so "A12" after "a12" keeps the data and "B7" after "a12" deletes
        // it. The first login has no previous id, so nothing is deleted.
        if (!previousUid.isNullOrEmpty() && !previousUid.equals(uid, true)) {
            DatabaseHandler(context).deleteAll()
        }
        // Stored after the comparison, so the next login is checked against this user.
        AppPreferenceManager.setLastUserId(context, uid)
    }

    private fun <T> bodyOrServerMessage(response: Response<T>): T {
        if (response.isSuccessful) {
            return response.body() ?: throw IllegalStateException("Empty response")
        }
        // The error body may be empty or not JSON; parsing then yields null. For example, 401 with
        // {"message":"Expired"} gives "Expired", and 401 with plain text gives "Server error 401".
        val errorJson = runCatching {
            JSONObject(response.errorBody()?.string().orEmpty())
        }.getOrNull()
        throw IllegalStateException(
            errorJson?.optString("msg")?.takeIf { it.isNotEmpty() }
                ?: errorJson?.optString("message")?.takeIf { it.isNotEmpty() }
                ?: "Server error ${response.code()}",
        )
    }

    private fun loggedIn(response: Response<AuthResponse>, fallback: String): AuthResponse {
        val body = bodyOrServerMessage(response)
        // A status of 3 with an empty token is still rejected. Here message is tried before msg,
        // the reverse of saveName.
        return if (body.status == 3 && !body.token.isNullOrEmpty()) {
            body
        } else {
            throw IllegalStateException(body.message ?: body.msg ?: fallback)
        }
    }
}
