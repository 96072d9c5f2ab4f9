/*
 * One chat message row tied to its parent chat.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a chat deletes its messages. A chatId with no matching chat fails the constraint. The
 * chatId index serves per-chat lookups.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [ForeignKey(
        entity = ChatHistory::class,
        parentColumns = ["id"],
        childColumns = ["chatId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("chatId")]
)
/**
 * isUser marks the sender, and timestamp sets the message order.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val chatId: Long,
    val text: String,
    val isUser: Boolean,
    val timestamp: Long
)
