/*
 * One vocabulary word with its meaning and last-update time.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes a duplicate word conflict, which WordDAO's ignore-insert relies on.
 */
@Entity(
    tableName = "words",
    indices = [Index(value = ["word"], unique = true)]
)
data class WordEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val word: String,
    val wordMeaning: String,
    val timestamp: Long
)
