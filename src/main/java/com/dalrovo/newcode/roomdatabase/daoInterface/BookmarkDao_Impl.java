/*
 * Stores and reads bookmarks, each identified by a type string plus an item id and carrying a JSON
 * payload and a creation time. Writes go through one shared insert adapter inside a write
 * transaction, so upsert and insertAll behave the same, row by row. The id list is returned as a
 * Flow that Room re-runs whenever the bookmarks table changes. The exists and delete lookups use
 * the same two-part key as the insert.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.newcode.roomdatabase.entity.BookmarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the bookmarks table, keyed by (type, itemId).
 */
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Database handle used for every query and transaction in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * One adapter holds the INSERT OR REPLACE text and the binding order, and it is shared by upsert
   * and insertAll.
   */
  private final EntityInsertAdapter<BookmarkEntity> __insertAdapterOfBookmarkEntity;

  public BookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookmarkEntity = new EntityInsertAdapter<BookmarkEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BookmarkEntity entity) {
        // Bind positions 1 to 4 must follow the column list in createQuery; reordering either one
        // alone would write values into the wrong columns.
        statement.bindText(1, entity.getType());
        statement.bindText(2, entity.getItemId());
        statement.bindText(3, entity.getJson());
        statement.bindLong(4, entity.getCreatedAt());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE serves both @Upsert and insertAll(REPLACE): a row with the same key is
        // overwritten.
        return "INSERT OR REPLACE INTO `bookmarks` (`type`,`itemId`,`json`,`createdAt`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object upsert(final BookmarkEntity b, final Continuation<? super Unit> $completion) {
    // The arguments ask for a writable connection inside a transaction, so the insert is committed
    // as a unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmarkEntity.insert(_connection, b);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final List<BookmarkEntity> items,
      final Continuation<? super Unit> $completion) {
    // Because the whole list is inserted inside one transaction, a failure on any row rolls back
    // the rows already written in this call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmarkEntity.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<String>> ids(final String type) {
    final String _sql = "SELECT itemId FROM bookmarks WHERE type = ?";
    // Listing "bookmarks" makes the Flow emit a fresh list after every committed change to that
    // table. The query has no ORDER BY, so callers should not rely on the order of the ids.
    return FlowUtil.createFlow(__db, false, new String[] {"bookmarks"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, type);
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          _result.add(_stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object delete(final String type, final String itemId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM bookmarks WHERE type = ? AND itemId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, type);
        _stmt.bindText(2, itemId);
        // A single step runs the delete; a key with no matching row removes nothing and raises no
        // error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object exists(final String type, final String itemId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmarks WHERE type = ? AND itemId = ?)";
    // This is a read-only call with no transaction, unlike the writes above.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, type);
        _stmt.bindText(2, itemId);
        final Boolean _result;
        // SELECT EXISTS always yields one row holding 0 or 1, so the branch that returns false
        // only guards against a step that produces no row.
        if (_stmt.step()) {
          _result = _stmt.getLong(0) != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to text or a long.
    return Collections.emptyList();
  }
}
