package com.dalrovo.compose.repository

import com.dalrovo.modal.ksModle.Editorial
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get editorials for a date and user.
 * Delegates loading to the editorial repository.
 */
class GetEditorialsUseCase(private val repository: EditorialRepository) {
    /**
     * forceRefresh is passed through unchanged; whether the cache is used is up to the repository.
     */
    operator fun invoke(date: String, uid: String, forceRefresh: Boolean): Flow<Result<List<Editorial>>> {
        @Suppress("UNCHECKED_CAST")  // the Java interface's Flow is raw; EditorialRepositoryImpl emits these
        return repository.getEditorials(date, uid, forceRefresh) as Flow<Result<List<Editorial>>>
    }
}
