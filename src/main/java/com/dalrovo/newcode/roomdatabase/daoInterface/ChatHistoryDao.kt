/*
 * Reads and writes chats and their messages. A chat row is inserted first, and its returned id
 * tags each message. Chats stream newest first and messages oldest first. Deleting a chat also
 * removes its messages through the foreign key cascade.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import com.dalrovo.newcode.roomdatabase.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatHistoryDao {

    /**
     * Returns the row id; passing id 0 gets a newly generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChat(chat: ChatHistory): Long

    /**
     * Changes only the title; the date and ordering stay as they were.
     */
    @Query("UPDATE chat_history SET chatTitle = :title WHERE id = :id")
    suspend fun updateChatTitle(id: Long, title: String)

    @Query("SELECT * FROM chat_history ORDER BY date DESC")
    fun getAllChats(): Flow<List<ChatHistory>>

    @Query("DELETE FROM chat_history WHERE id = :id")
    suspend fun deleteChat(id: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: MessageEntity)

    /**
     * Emits a fresh list whenever the messages table changes.
     */
    @Query("SELECT * FROM messages WHERE chatId = :chatId ORDER BY timestamp ASC")
    fun getMessagesForChat(chatId: Long): Flow<List<MessageEntity>>

    /**
     * Returns null when the chat has no messages yet.
     */
    @Query("SELECT m.* FROM messages m WHERE m.chatId = :chatId ORDER BY m.timestamp ASC LIMIT 1")
    suspend fun getFirstMessageForChat(chatId: Long): MessageEntity?

    @Query("SELECT * FROM chat_history WHERE id NOT IN (SELECT DISTINCT chatId FROM messages)")
    suspend fun getEmptyChats(): List<ChatHistory>

    @Query("SELECT * FROM chat_history")
    suspend fun getAllChatsDebug(): List<ChatHistory>


}
