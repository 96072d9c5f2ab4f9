/*
 * Fetches today's update-check result for the stored user and maps it to an AppUpdate level.
 * check() calls the API with the current date and user id, returning null when the id is blank or
 * the call throws. toAppUpdate reads the soft-update preference and hands off to the companion
 * mapping, which picks the strongest set flag.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.modal.UpdateCheckModel
import com.dalrovo.newcode.model.AppUpdate
import com.dalrovo.newcode.utils.DateUtils
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.ui.model.ConfigData
import java.io.IOException
import java.time.LocalDate
import retrofit2.HttpException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AppUpdateRepository @Inject constructor(
    private val api: VocabApiService,
    @ApplicationContext private val context: Context,
) {

    suspend fun check(): UpdateCheckModel? {
        // The !! throws if no user id is stored; only a blank id returns null.
        val userId = AppPreferenceManager.getUserId(context)!!
        if (userId.isBlank()) {
            return null
        }

        val result = try {
            val date = DateUtils.toApiQueryFormat(LocalDate.now())
            Result.success(api.updateCheck(date, userId))
        } catch (e: Exception) {
            Log.e(TAG, "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error " + e.code()
                else -> e.message ?: e.javaClass.simpleName
            }
            // Failures are wrapped with a user-facing message, then dropped to null
            Result.failure<UpdateCheckModel>(Exception(message, e))
        }
        // Any failure, with its built message, is discarded here, so callers cannot tell an error
        // from no data.
        return result.getOrNull()
    }

    fun toAppUpdate(model: UpdateCheckModel?): AppUpdate {
        return if (model == null) AppUpdate.None else toAppUpdate(model, AppPreferenceManager.getSoftUpdate(context))
    }

    companion object {

        private const val TAG = "AppUpdateRepository"

        internal fun toAppUpdate(
            model: UpdateCheckModel,
            softUpdateEnabled: Boolean,
        ): AppUpdate {
            val data: ConfigData? = model.configData
            // Flags count only when status is 1 and config data exists; otherwise all three are
            // null and the result is None.
            val (forceLogout, force, soft) = if (model.status == 1 && data != null)
                Triple(
                    data.forceUpdateWithLogout,
                    data.forceUpdate,
                    data.softUpdate
                )
            else
                Triple(null, null, null)

            // Branch order sets priority: a response with both forceUpdate and softUpdate true
            // yields Force.
            val update = when {
                forceLogout == true -> AppUpdate.ForceWithLogout
                force == true -> AppUpdate.Force
                soft == true && softUpdateEnabled -> AppUpdate.Soft
                else -> AppUpdate.None
            }

            return update
        }
    }
}
