/*
 * Stores and reads cached editorial rows in the `editorials` table of a Room database. The
 * constructor builds one insert adapter that binds an entity's fourteen fields to the INSERT
 * placeholders in column order. The suspending calls run through DBUtil.performSuspending, and
 * each prepares its own statement and closes it in a finally block. getEditorialsByDate instead
 * returns a Flow that re-runs its query whenever Room reports a change to `editorials`. Every
 * query matches date by exact string equality, so callers must use the same date format that was
 * used when the rows were inserted.
 */
package com.dalrovo.compose.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.compose.roomdatabase.entity.EditorialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditorialDao_Impl implements EditorialDao {
  // Database every operation runs against; it is also the source of the table-change notifications
  // behind the Flow.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertAll call; it holds both the INSERT text
  // and the field binding.
  private final EntityInsertAdapter<EditorialEntity> __insertAdapterOfEditorialEntity;

  public EditorialDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEditorialEntity = new EntityInsertAdapter<EditorialEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final EditorialEntity entity) {
        // Placeholders are 1-based and must follow the column order in createQuery; shifting one
        // index would store every later field in the wrong column. Null strings are bound as SQL
        // NULL rather than as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getLike() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLike());
        }
        if (entity.getCatId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCatId());
        }
        // totalLike is a primitive int, so it is bound directly with no null branch; the same
        // holds for cachedAt at index 14.
        statement.bindLong(5, entity.getTotalLike());
        if (entity.getCatName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCatName());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getType());
        }
        if (entity.getVocab() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getVocab());
        }
        if (entity.getCourtesy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCourtesy());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLastUpdate());
        }
        if (entity.getNotificationDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNotificationDate());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getUrl());
        }
        statement.bindLong(14, entity.getCachedAt());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint deletes the conflicting
        // existing row and takes its place. Re-caching the same editorials therefore overwrites
        // them instead of failing.
        return "INSERT OR REPLACE INTO `editorials` (`id`,`date`,`like`,`catId`,`totalLike`,`catName`,`type`,`vocab`,`courtesy`,`lastUpdate`,`notificationDate`,`title`,`url`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  @NonNull
  public Object insertAll(@NonNull final List<EditorialEntity> editorials,
      @NonNull final Continuation<? super Unit> $completion) {
    // The arguments are (database, read-only = false, in transaction = true), so the whole list is
    // inserted in one transaction. If any row fails, none of the batch is kept. An empty list
    // inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfEditorialEntity.insert(_connection, editorials);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteByDate(@NonNull final String date,
      @NonNull final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction, like insertAll.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM editorials WHERE date = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is declared non-null, but a null would be bound as SQL NULL. Since `date =
        // NULL` is never true in SQL, such a call would delete nothing.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // A DELETE yields no result rows, so one step runs it to completion; the number of deleted
        // rows is not returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object countByDate(@NonNull final String date,
      @NonNull final Continuation<? super Integer> $completion) {
    // Read-only and outside a transaction, since a single aggregate query needs no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM editorials WHERE date = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        final Integer _result;
        // COUNT(*) always returns exactly one non-null row, so a date with no rows gives 0, not
        // null. The null branches therefore never decide the result of this query.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // SQLite returns the count as a 64-bit integer, and it is narrowed to int to fit the
            // Integer result.
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object oldestCacheTimestamp(@NonNull final String date,
      @NonNull final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // MIN over zero rows still returns one row whose value is NULL, so a date with nothing
      // cached yields null. For example, cachedAt values 1500 and 1200 yield 1200.
      final String _sql = "SELECT MIN(cachedAt) FROM editorials WHERE date = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        final Long _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = (long) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<EditorialEntity>> getEditorialsByDate(@NonNull final String date) {
    // Rows come back ordered by id. Because id is read as text, a column holding text sorts by
    // text comparison, so "10" comes before "9".
    final String _sql = "SELECT * FROM editorials WHERE date = ? ORDER BY id ASC";
    // Calls createFlow with inTransaction false and the table list {"editorials"}. The lambda runs
    // once when the Flow is collected and again after any write to that table, including insertAll
    // and deleteByDate, so collectors receive fresh lists.
    return FlowUtil.createFlow(__db, false, new String[] {"editorials"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // Column positions are looked up by name on each run, so they follow whatever order SELECT
        // * returns. A missing column throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "like");
        final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catId");
        final int _columnIndexOfTotalLike = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalLike");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "catName");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfVocab = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vocab");
        final int _columnIndexOfCourtesy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "courtesy");
        final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdate");
        final int _columnIndexOfNotificationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationDate");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final List<EditorialEntity> _result = new ArrayList<EditorialEntity>();
        // Each step moves to the next row, so a date with no rows gives an empty list, never null.
        while (_stmt.step()) {
          final EditorialEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpLike;
          if (_stmt.isNull(_columnIndexOfLike)) {
            _tmpLike = null;
          } else {
            _tmpLike = _stmt.getText(_columnIndexOfLike);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_columnIndexOfCatId);
          }
          final int _tmpTotalLike;
          // totalLike has no null check: SQLite reads a NULL integer column as 0, and the long is
          // narrowed to int.
          _tmpTotalLike = (int) (_stmt.getLong(_columnIndexOfTotalLike));
          final String _tmpCatName;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCatName = null;
          } else {
            _tmpCatName = _stmt.getText(_columnIndexOfCatName);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final String _tmpVocab;
          if (_stmt.isNull(_columnIndexOfVocab)) {
            _tmpVocab = null;
          } else {
            _tmpVocab = _stmt.getText(_columnIndexOfVocab);
          }
          final String _tmpCourtesy;
          if (_stmt.isNull(_columnIndexOfCourtesy)) {
            _tmpCourtesy = null;
          } else {
            _tmpCourtesy = _stmt.getText(_columnIndexOfCourtesy);
          }
          final String _tmpLastUpdate;
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmpLastUpdate = null;
          } else {
            _tmpLastUpdate = _stmt.getText(_columnIndexOfLastUpdate);
          }
          final String _tmpNotificationDate;
          if (_stmt.isNull(_columnIndexOfNotificationDate)) {
            _tmpNotificationDate = null;
          } else {
            _tmpNotificationDate = _stmt.getText(_columnIndexOfNotificationDate);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final long _tmpCachedAt;
          // cachedAt is read as a primitive long with no null branch, matching how it is bound at
          // index 14.
          _tmpCachedAt = _stmt.getLong(_columnIndexOfCachedAt);
          // The constructor arguments follow the entity's column order. Swapping two of the
          // same-typed string arguments would mix up those fields without any compile error.
          _item = new EditorialEntity(_tmpId,_tmpDate,_tmpLike,_tmpCatId,_tmpTotalLike,_tmpCatName,_tmpType,_tmpVocab,_tmpCourtesy,_tmpLastUpdate,_tmpNotificationDate,_tmpTitle,_tmpUrl,_tmpCachedAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, an int or a long.
    return Collections.emptyList();
  }
}
