/*
 * Persists chats and their messages in two tables and reads them back either as observable Flows
 * or as one-shot suspending lookups. Each entity has its own INSERT OR REPLACE adapter, and its id
 * is passed through nullif so that a zero id gets a fresh row id while a nonzero id overwrites the
 * existing row. Read queries share readChats and readMessages, which map rows to entities by
 * column name. The caller supplies an open statement to those helpers and closes it afterwards.
 * Writes run in a write transaction, and the Flows re-run when the table they observe changes.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.newcode.roomdatabase.entity.ChatHistory;
import com.dalrovo.newcode.roomdatabase.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the chat_history and messages tables.
 */
public final class ChatHistoryDao_Impl implements ChatHistoryDao {
  private final RoomDatabase __db;

  /**
   * Adapter used only by insertChat, whose caller needs the row id back.
   */
  private final EntityInsertAdapter<ChatHistory> __insertAdapterOfChatHistory;

  /**
   * Adapter used by insertMessage; the message's chatId is stored exactly as it was given.
   */
  private final EntityInsertAdapter<MessageEntity> __insertAdapterOfMessageEntity;

  public ChatHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChatHistory = new EntityInsertAdapter<ChatHistory>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChatHistory entity) {
        // An id of 0 becomes NULL through nullif, so the table assigns the next id.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getChatTitle());
        statement.bindLong(3, entity.getDate());
        statement.bindText(4, entity.getTeacher());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, passing the id of an existing chat replaces that whole row,
        // title, date and teacher included, instead of failing.
        return "INSERT OR REPLACE INTO `chat_history` (`id`,`chatTitle`,`date`,`teacher`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__insertAdapterOfMessageEntity = new EntityInsertAdapter<MessageEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MessageEntity entity) {
        // Uses the same nullif scheme as chats: a message built with id 0 is assigned the next id,
        // and any other id replaces the row with that id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChatId());
        statement.bindText(3, entity.getText());
        // The boolean is stored as 1 or 0, and readMessages turns it back into true for any
        // nonzero value.
        statement.bindLong(4, entity.isUser() ? 1L : 0L);
        statement.bindLong(5, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `messages` (`id`,`chatId`,`text`,`isUser`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  @Override
  public Object insertChat(final ChatHistory chat, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the row id that SQLite gives the written row. For example, a chat with id 0 in a
      // table whose highest id is 4 normally comes back as 5, and a chat with id 7 comes back as
      // 7.
      return __insertAdapterOfChatHistory.insertAndReturnId(_connection, chat);
    }, $completion);
  }

  @Override
  public Object insertMessage(final MessageEntity message,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMessageEntity.insert(_connection, message);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateChatTitle(final long id, final String title,
      final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE chat_history SET chatTitle = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, title);
        _stmt.bindLong(2, id);
        // An id that matches no chat updates nothing and reports no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteChat(final long id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM chat_history WHERE id = ?";
    // Only the chat_history row is deleted here; this statement does not touch the messages table.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChatHistory>> getAllChats() {
    final String _sql = "SELECT * FROM chat_history ORDER BY date DESC";
    // Newest chats come first. The Flow observes only chat_history, so adding messages alone does
    // not make it emit again.
    return FlowUtil.createFlow(__db, false, new String[] {"chat_history"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return readChats(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getEmptyChats(final Continuation<? super List<ChatHistory>> $completion) {
    // Selects chats that no message row refers to. For example, with chats 1, 2 and 3 and messages
    // only for chat 2, this returns chats 1 and 3.
    final String _sql = "SELECT * FROM chat_history WHERE id NOT IN (SELECT DISTINCT chatId FROM messages)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return readChats(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllChatsDebug(final Continuation<? super List<ChatHistory>> $completion) {
    final String _sql = "SELECT * FROM chat_history";
    // Returns every chat in no set order, once rather than as a Flow.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        return readChats(_stmt);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<MessageEntity>> getMessagesForChat(final long chatId) {
    final String _sql = "SELECT * FROM messages WHERE chatId = ? ORDER BY timestamp ASC";
    // Messages are returned oldest first, and the Flow re-runs only when the messages table
    // changes.
    return FlowUtil.createFlow(__db, false, new String[] {"messages"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, chatId);
        return readMessages(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getFirstMessageForChat(final long chatId,
      final Continuation<? super MessageEntity> $completion) {
    // Returns the earliest message, or null when the chat has none. With LIMIT 1, readMessages
    // yields at most one row, so the list holds zero or one message.
    final String _sql = "SELECT m.* FROM messages m WHERE m.chatId = ? ORDER BY m.timestamp ASC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, chatId);
        final List<MessageEntity> _rows = readMessages(_stmt);
        return _rows.isEmpty() ? null : _rows.get(0);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Looks up each column index once by name before stepping, so SELECT * works whatever the column
   * order; a missing column throws before any row is read. The statement must already have its
   * arguments bound, and it stays open for the caller to close.
   */
  private static List<ChatHistory> readChats(final SQLiteStatement _stmt) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfChatTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatTitle");
    final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
    final int _columnIndexOfTeacher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "teacher");
    final List<ChatHistory> _result = new ArrayList<ChatHistory>();
    while (_stmt.step()) {
      _result.add(new ChatHistory(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfChatTitle),
          _stmt.getLong(_columnIndexOfDate), _stmt.getText(_columnIndexOfTeacher)));
    }
    return _result;
  }

  /**
   * Works the same way as readChats but for message rows. A stored isUser of 0 maps to false and
   * any other value maps to true.
   */
  private static List<MessageEntity> readMessages(final SQLiteStatement _stmt) {
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
    final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
    final int _columnIndexOfIsUser = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUser");
    final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
    final List<MessageEntity> _result = new ArrayList<MessageEntity>();
    while (_stmt.step()) {
      _result.add(new MessageEntity(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfChatId),
          _stmt.getText(_columnIndexOfText), _stmt.getLong(_columnIndexOfIsUser) != 0,
          _stmt.getLong(_columnIndexOfTimestamp)));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column here is a long or text, so no type converters are required.
    return Collections.emptyList();
  }
}
