package com.dalrovo.compose.repository

import kotlinx.coroutines.flow.Flow

/**
 * Use case to get editorials for a date and user.
 * Delegates loading to the editorial repository.
 */
class GetEditorialsUseCase(private val repository: EditorialRepository) {
    /**
     * forceRefresh is passed through unchanged; whether the cache is used is up to the repository.
     */
    operator fun invoke(date: String, uid: String, forceRefresh: Boolean): Flow<Any?> {
        return repository.getEditorials(date, uid, forceRefresh)
    }
}
