/*
 * Wraps a chat-history DAO so callers can store chats and their messages, read them as flows, and
 * prune chats. Most methods pass straight through to the DAO. getFirstMessageForChat reduces the
 * DAO's message to its text, and deleteEmptyChats loops over the DAO's empty-chat list.
 */
package com.dalrovo.aipackage.database

import com.dalrovo.newcode.roomdatabase.daoInterface.ChatHistoryDao
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import com.dalrovo.newcode.roomdatabase.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

class ChatHistoryRepository(private val chatHistoryDao: ChatHistoryDao) {

    /**
     * The DAO is queried once, when the repository is built, and every reader gets this same Flow
     * instance.
     */
    val allChats: Flow<List<ChatHistory>> = chatHistoryDao.getAllChats()

    suspend fun insertChat(chatHistory: ChatHistory): Long {
        return chatHistoryDao.insertChat(chatHistory)
    }

    suspend fun insertMessage(message: MessageEntity) {
        chatHistoryDao.insertMessage(message)
    }

    suspend fun updateChatTitle(chatId: Long, title: String) {
        chatHistoryDao.updateChatTitle(chatId, title)
    }

    fun getMessagesForChat(chatId: Long): Flow<List<MessageEntity>> {
        return chatHistoryDao.getMessagesForChat(chatId)
    }

    suspend fun getFirstMessageForChat(chatId: Long): String? {
        // Returns null when the DAO finds no message for the chat.
        return chatHistoryDao.getFirstMessageForChat(chatId)?.text
    }

    suspend fun deleteChat(chatId: Long) {
        chatHistoryDao.deleteChat(chatId)
    }

    suspend fun deleteEmptyChats() {
        val emptyChats = chatHistoryDao.getEmptyChats()
        for (chat in emptyChats) {
            // Each chat is deleted by its id through deleteChat, and nothing runs when the list is
            // empty.
            deleteChat(chat.id)
        }
    }

    suspend fun debugChatsAndMessages() {
        val chats = chatHistoryDao.getAllChatsDebug()
        for (chat in chats) {
            chatHistoryDao.getFirstMessageForChat(chat.id)
        }
    }
}
