/*
 * Keeps at most one stored attempt per quiz id. It reads the attempt by id and streams whether one
 * exists.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface QuizAttemptDao {
    @Query("SELECT * FROM quiz_attempts WHERE quizId = :quizId LIMIT 1")
    suspend fun get(quizId: String): QuizAttemptEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM quiz_attempts WHERE quizId = :quizId)")
    fun isSubmitted(quizId: String): Flow<Boolean>

    /**
     * Saving again for the same quizId replaces the earlier attempt.
     */
    @Upsert
    suspend fun upsert(attempt: QuizAttemptEntity)
}
