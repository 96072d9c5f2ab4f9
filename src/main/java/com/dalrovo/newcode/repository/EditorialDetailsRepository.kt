/*
 * Backs the editorial detail screen with word translation through the API, editorial loading as a
 * one-shot Flow, and preference reads and writes for prime status, a daily tap counter and reading
 * size. getWordMeaning maps errors to user messages, while getEditorialDetails passes the raw
 * exception through. Only getTodayTapCount resets the counter on a new day, so it should run
 * before saveTodayTapCount.
 */
package com.dalrovo.newcode.repository

import android.content.Context
import android.util.Log
import com.dalrovo.api.apiservice.VocabApiService
import com.dalrovo.database.Utills
import com.dalrovo.modal.TranslateRequest
import com.dalrovo.newcode.model.EditorialApiResponse
import com.dalrovo.preferences.AppPreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class EditorialDetailsRepository @Inject constructor(
    private val vocabApiService: VocabApiService,
    @ApplicationContext private val context: Context
) {
    private companion object {
        private const val TAG = "EditorialDetails"
    }

    suspend fun getWordMeaning(
        word: String
    ): Result<String> {
        return try {

            // An empty stored language code falls back to hi.
            val langCode = AppPreferenceManager
                .getLangCode(context)
                .ifEmpty { "hi" }

            val response = vocabApiService.translate(
                TranslateRequest(
                    "YOUR_APP_ID",
                    word,
                    langCode
                )
            )


            // Only the first translation is used. A null list, an empty list or null text all end
            // in the catch with the message Meaning not found.
            val meaning = response.translations
                ?.firstOrNull()
                ?.text
                ?: throw IllegalStateException("Meaning not found")

            Result.success(meaning)

        } catch (e: Exception) {
            Log.e(TAG, "api call failed", e)
            val message = when (e) {
                is IOException -> "Please check your internet connection"
                is HttpException -> "Server error ${e.code()}"
                else -> e.message ?: e.javaClass.simpleName
            }
            Result.failure(Exception(message, e))
        }
    }


    // ----------------------------
// TAP / USER STATE
// ----------------------------
    fun isPrimeUser(): Boolean {
        // Only the stored string 1 counts as prime; any other value, including an empty one, gives
        // false.
        return AppPreferenceManager.getPrimeActive(context) == "1"
    }

    fun isAutoTimeEnabled(): Boolean {
        return Utills.isTimeAutomatic(context)
    }

    fun getTodayTapCount(): Int {
        val currentDate = Utills.GetDateTAP()
        val savedDate = AppPreferenceManager.getString(context,"TAP_DATE")

        // Reset the counter when the day has changed
        if (savedDate != currentDate) {
            AppPreferenceManager.setTabCount(context, 0)
            AppPreferenceManager.putString(context, "TAP_DATE", currentDate)
        }

        // Example: if the saved date differs from today, the count is set to 0 and today's date is
        // saved, so this returns 0.
        return AppPreferenceManager.getTabCount(context).toInt()
    }

    fun saveTodayTapCount(count: Int) {
        AppPreferenceManager.setTabCount(context, count)
    }

    // ----------------------------
    // READING SIZE
    // ----------------------------

    fun getReadingSize(): Int {
        // A missing or non-numeric stored value gives 1.
        return AppPreferenceManager
            .getString(context, "EDITORIAL_READING_SIZE")
            .toIntOrNull() ?: 1
    }



    fun saveReadingSize(size: Int) {
        AppPreferenceManager.putString(context, "EDITORIAL_READING_SIZE", "$size")
    }

    /**
     * Emits exactly one Result each time the flow is collected, and the request runs only on
     * collection. The exception is kept unwrapped.
     */
    fun getEditorialDetails(id: String, userType: String): Flow<Result<EditorialApiResponse>> = flow {
        val result = try {
            val res = vocabApiService.getEditorialDetails(id, userType)
            Result.success(res)
        } catch (e: Exception) {
            Result.failure<EditorialApiResponse>(e)
        }
        emit(result)
    }

}
