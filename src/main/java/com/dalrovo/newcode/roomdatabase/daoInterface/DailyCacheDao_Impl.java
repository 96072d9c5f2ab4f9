package com.dalrovo.newcode.roomdatabase.daoInterface;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.newcode.roomdatabase.entity.DailyCacheEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the daily_cache table: one JSON payload per date.
 */
public final class DailyCacheDao_Impl implements DailyCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DailyCacheEntity> __insertAdapterOfDailyCacheEntity;

  public DailyCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyCacheEntity = new EntityInsertAdapter<DailyCacheEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyCacheEntity entity) {
        statement.bindText(1, entity.getDate());
        statement.bindText(2, entity.getJson());
        statement.bindLong(3, entity.getFetchedAt());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `daily_cache` (`date`,`json`,`fetchedAt`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object upsert(final DailyCacheEntity e, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDailyCacheEntity.insert(_connection, e);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object get(final String date, final Continuation<? super DailyCacheEntity> $completion) {
    final String _sql = "SELECT * FROM daily_cache WHERE date = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, date);
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "json");
        final int _columnIndexOfFetchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fetchedAt");
        final DailyCacheEntity _result;
        if (_stmt.step()) {
          final String _tmpDate = _stmt.getText(_columnIndexOfDate);
          final String _tmpJson = _stmt.getText(_columnIndexOfJson);
          final long _tmpFetchedAt = _stmt.getLong(_columnIndexOfFetchedAt);
          _result = new DailyCacheEntity(_tmpDate,_tmpJson,_tmpFetchedAt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
