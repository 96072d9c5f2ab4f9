/*
 * A Retrofit interface for one POST to the generateContent path: the key goes in as a query
 * parameter and the request as the body. The suspend call returns the parsed
 * GenerateContentResponse, whose text() gets the reply text out of the nested parts.
 */
package com.dalrovo.aipackage.api

import com.dalrovo.aipackage.modle.GenerateContentRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The generative-language API's generateContent call, as RetrofitClient builds it. */
interface GeminiApiService {
    @POST("v1beta/models/gemini-1.5-flash:generateContent")
    suspend fun generateContent(
        @Query("key") apiKey: String,
        @Body request: GenerateContentRequest,
    ): GenerateContentResponse
}

/** Reply of generateContent: the candidates' content parts carry the text. */
data class GenerateContentResponse(val candidates: List<Candidate>? = null) {
    /**
     * Every field is nullable with a null default, so any missing key just leaves a null. text()
     * walks this chain and joins the first candidate's parts: "Hel" and "lo" give "Hello", while a
     * blank result or a null anywhere along the way gives null.
     */
    data class Candidate(val content: Content? = null)
    data class Content(val parts: List<Part>? = null, val role: String? = null)
    data class Part(val text: String? = null)

    /** The first candidate's text, or null when the reply has none. */
    fun text(): String? = candidates?.firstOrNull()?.content?.parts?.mapNotNull { it.text }?.joinToString("")?.ifBlank { null }
}
