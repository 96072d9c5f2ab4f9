/*
 * Saves and reads quiz attempts in the quiz_attempts table through Room. The constructor builds
 * one insert adapter that binds an entity's eight fields in column order, and every upsert reuses
 * it. get maps at most one row back into a QuizAttemptEntity. isSubmitted exposes whether an
 * attempt exists as a Flow. upsert and get are suspending calls run by DBUtil on the shared
 * RoomDatabase, and each closes its prepared statement in a finally block.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the quiz_attempts table. Writes go through the insert adapter, and reads map rows
 * back to QuizAttemptEntity by column name.
 */
public final class QuizAttemptDao_Impl implements QuizAttemptDao {
  /**
   * Database that every query and write in this DAO runs against, supplied by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; its bind indices 1 to 8 must stay in the same order as the
   * column list in createQuery.
   */
  private final EntityInsertAdapter<QuizAttemptEntity> __insertAdapterOfQuizAttemptEntity;

  public QuizAttemptDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuizAttemptEntity = new EntityInsertAdapter<QuizAttemptEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final QuizAttemptEntity entity) {
        // Only the three text values are checked for null and bound as NULL; the five numeric
        // values in positions 3 to 7 are bound directly.
        if (entity.getQuizId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getQuizId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getSubmittedAt());
        statement.bindLong(4, entity.getTimeTakenSec());
        statement.bindLong(5, entity.getTotalTimeSec());
        // Marks are bound as REAL, so fractional values such as 0.25 or -0.5 are stored as given.
        statement.bindDouble(6, entity.getRightMark());
        statement.bindDouble(7, entity.getWrongMark());
        if (entity.getQuestionsJson() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getQuestionsJson());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts on a key or unique constraint replace the existing
        // one instead of failing, which is what lets upsert overwrite an earlier attempt.
        return "INSERT OR REPLACE INTO `quiz_attempts` (`quizId`,`title`,`submittedAt`,`timeTakenSec`,`totalTimeSec`,`rightMark`,`wrongMark`,`questionsJson`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object upsert(final QuizAttemptEntity attempt,
      final Continuation<? super Unit> $completion) {
    // false, true asks for a writable connection inside a transaction; Unit is returned because
    // the suspend function has no result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfQuizAttemptEntity.insert(_connection, attempt);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object get(final String quizId, final Continuation<? super QuizAttemptEntity> $completion) {
    final String _sql = "SELECT * FROM quiz_attempts WHERE quizId = ?";
    // true, false asks for a read-only connection without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null quizId binds NULL, and quizId = NULL is never true in SQL, so that lookup finds
        // no row and get returns null.
        if (quizId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizId);
        }
        // SELECT * does not fix column positions, so each index is looked up by name; a missing
        // column throws instead of reading the wrong field.
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubmittedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submittedAt");
        final int _columnIndexOfTimeTakenSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeTakenSec");
        final int _columnIndexOfTotalTimeSec = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalTimeSec");
        final int _columnIndexOfRightMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rightMark");
        final int _columnIndexOfWrongMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrongMark");
        final int _columnIndexOfQuestionsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionsJson");
        final QuizAttemptEntity _result;
        // Only the first row is read; an empty result gives null.
        if (_stmt.step()) {
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final long _tmpSubmittedAt;
          _tmpSubmittedAt = _stmt.getLong(_columnIndexOfSubmittedAt);
          final int _tmpTimeTakenSec;
          // SQLite integers come back as long and are narrowed to int to fit the entity
          // constructor.
          _tmpTimeTakenSec = (int) (_stmt.getLong(_columnIndexOfTimeTakenSec));
          final int _tmpTotalTimeSec;
          _tmpTotalTimeSec = (int) (_stmt.getLong(_columnIndexOfTotalTimeSec));
          final double _tmpRightMark;
          _tmpRightMark = _stmt.getDouble(_columnIndexOfRightMark);
          final double _tmpWrongMark;
          _tmpWrongMark = _stmt.getDouble(_columnIndexOfWrongMark);
          final String _tmpQuestionsJson;
          if (_stmt.isNull(_columnIndexOfQuestionsJson)) {
            _tmpQuestionsJson = null;
          } else {
            _tmpQuestionsJson = _stmt.getText(_columnIndexOfQuestionsJson);
          }
          _result = new QuizAttemptEntity(_tmpQuizId,_tmpTitle,_tmpSubmittedAt,_tmpTimeTakenSec,_tmpTotalTimeSec,_tmpRightMark,_tmpWrongMark,_tmpQuestionsJson);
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
  public Flow<Boolean> isSubmitted(final String quizId) {
    // EXISTS returns a single row holding 1 when a match is found and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM quiz_attempts WHERE quizId = ?)";
    // The flow re-runs the query whenever quiz_attempts changes, so subscribers see a new value
    // after each upsert.
    return FlowUtil.createFlow(__db, false, new String[] {"quiz_attempts"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (quizId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizId);
        }
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // Maps the integer to a Boolean: after an upsert for quiz "q1", the flow for "q1"
          // re-runs and this turns 1 into true.
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no type converters because every column is read and written as plain text, integer
    // or real.
    return Collections.emptyList();
  }
}
