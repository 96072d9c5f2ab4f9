/*
 * Metadata row for one chat; messages refer to its id.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id 0 means not yet saved; date orders the chat list newest first.
 */
@Entity(tableName = "chat_history")
data class ChatHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val chatTitle: String,
    val date: Long,
    val teacher: String
)
