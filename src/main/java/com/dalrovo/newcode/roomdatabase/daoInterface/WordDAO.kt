/*
 * Stores words with their meanings, and each word text is unique. Every call blocks the calling
 * thread. upsertWord runs the ignore-insert, lookup and update in one transaction.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dalrovo.newcode.roomdatabase.entity.WordEntity

@Dao
interface WordDAO {

    @Query("SELECT * FROM words")
    fun getWord(): List<WordEntity>

    @Query("SELECT * FROM words WHERE word = :word LIMIT 1")
    fun getWordByText(word: String): WordEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWordIgnore(word: WordEntity): Long

    @Update
    fun updateWord(word: WordEntity)

    @Query("DELETE FROM words WHERE id = :id")
    fun deletedWord(id: Int)

    // Inserts a new word, or refreshes meaning and timestamp of an existing one
    @Transaction
    fun upsertWord(word: String, meaning: String) {
        val now = System.currentTimeMillis()
        // Id 0 lets Room assign a new id. The unique word index makes this return -1 when the text
        // already exists.
        val insertId = insertWordIgnore(
            WordEntity(0, word, meaning, now)
        )
        if (insertId == -1L) {
            val existing = getWordByText(word)
            existing?.let {
                // For example, an existing "apple" with id 5 keeps id 5 and gets the new meaning
                // and the current timestamp.
                updateWord(it.copy(wordMeaning = meaning, timestamp = now))
            }
        }
    }
}
