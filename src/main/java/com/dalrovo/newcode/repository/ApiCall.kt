/*
 * Turns a Retrofit Response into its body or an IllegalStateException; the top-level overload
 * delegates to the extension.
 */
package com.dalrovo.newcode.repository

import retrofit2.Response

fun <T> Response<T>.bodyOrThrow(): T {
    if (!isSuccessful) {
        val heading = "HTTP ${code()} ${message()}"
        val errorText = runCatching { errorBody()?.string() }.getOrNull().orEmpty()
        // Error text is capped at 200 characters.
        throw IllegalStateException("$heading ${errorText.take(200)}".trim())
    }
    return body() ?: throw IllegalStateException("Empty response")
}

@JvmName("bodyOrThrowOf")
fun <T> bodyOrThrow(response: Response<T>): T = response.bodyOrThrow()
