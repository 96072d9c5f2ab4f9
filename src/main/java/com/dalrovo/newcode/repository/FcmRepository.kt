/*
 * Registers the device for push messages. When Play Services is present, it subscribes to a topic.
 * Then, only if no registration id is stored yet, it requests the messaging token and posts it,
 * together with the stored user id, through ApiService. The id is saved locally only after the
 * server answers with status 1. A failed or rejected upload therefore leaves the preference empty,
 * and a later fetchDeviceToken call tries again.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.ApiService
import com.dalrovo.modal.CommonModel
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.ui.utils.SystemUtility
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FcmRepository @Inject constructor(
    private val api: ApiService,
    @ApplicationContext private val context: Context
) {

    fun fetchDeviceToken() {
        if (!SystemUtility.isGooglePlayServicesAvailable(context)) {
            return
        }
        FirebaseMessaging.getInstance().subscribeToTopic("vocab24")
        // The topic subscription above runs on every call, before this check; a stored id only
        // skips the token request and upload.
        if (!AppPreferenceManager.getPushRegId(context).isNullOrEmpty()) {
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                sendTokenToServer(task.result)
            } else {
                Log.e(TAG, "Failed FCM token: ${task.exception}")
            }
        }
    }

    private fun sendTokenToServer(token: String?) {
        val userId = AppPreferenceManager.getUserId(context)
        // Both values are required; without a user id, nothing is sent and nothing is stored, so
        // the upload is retried on a later call.
        if (token.isNullOrEmpty() || userId.isNullOrEmpty()) return
        api.getFCM(token, userId).enqueue(object : Callback<CommonModel> {
            override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                if (response.isSuccessful && response.body()?.status == 1) {
                    AppPreferenceManager.setPushRegId(context, token)
                }
            }

            override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                Log.e(TAG, "Failed to send token to server", t)
            }
        })
    }

    companion object {
        private const val TAG = "FcmRepository"
    }
}
