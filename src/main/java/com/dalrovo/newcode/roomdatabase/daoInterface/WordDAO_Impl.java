/*
 * Reads and writes word entries in the words table through Room, using blocking calls on the
 * caller's thread. The constructor builds two adapters, one for inserts and one for updates, and
 * both bind an entity's four fields in the same order. Insert ignores conflicting rows and reports
 * a new row id. Update rewrites a row matched by id. Lookup by text returns one entry, listing
 * returns all entries newest first, and delete removes by id. upsertWord hands this DAO to the
 * body defined on WordDAO, so its work runs through these same methods.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalrovo.newcode.roomdatabase.entity.WordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WordDAO_Impl implements WordDAO {
  private final RoomDatabase __db;

  /**
   * Its bind order 1 to 4 must match the column list in its createQuery.
   */
  private final EntityInsertAdapter<WordEntity> __insertAdapterOfWordEntity;

  /**
   * Binds five parameters: four SET values followed by the id used in the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  public WordDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordEntity = new EntityInsertAdapter<WordEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordEntity entity) {
        // The id is bound unchanged; turning 0 into NULL happens in the SQL.
        statement.bindLong(1, entity.getId());
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWord());
        }
        if (entity.getWordMeaning() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getWordMeaning());
        }
        statement.bindLong(4, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than the literal 0. OR IGNORE skips a row
        // that conflicts on a key or unique constraint instead of failing.
        return "INSERT OR IGNORE INTO `words` (`id`,`word`,`wordMeaning`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__updateAdapterOfWordEntity = new EntityDeleteOrUpdateAdapter<WordEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WordEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getWord() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWord());
        }
        if (entity.getWordMeaning() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getWordMeaning());
        }
        statement.bindLong(4, entity.getTimestamp());
        // The same id fills both SET id and WHERE id, so the row keeps its key; for example, id 7
        // updates only row 7 and leaves its id as 7.
        statement.bindLong(5, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception.
        return "UPDATE OR ABORT `words` SET `id` = ?,`word` = ?,`wordMeaning` = ?,`timestamp` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insertWordIgnore(final WordEntity entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because no row changed.
      return __insertAdapterOfWordEntity.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public void updateWord(final WordEntity wordEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An entity whose id matches no row changes nothing and raises no error; the changed-row
      // count is dropped.
      __updateAdapterOfWordEntity.handle(_connection, wordEntity);
      return null;
    });
  }

  @Override
  public WordEntity getWordByText(final String lowercaseWord) {
    // The argument is bound as given and compared with =, so the caller must pass text in the same
    // form it was stored; LIMIT 1 keeps only one match, and no match gives null.
    final String _sql = "SELECT * FROM words WHERE word = ? LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (lowercaseWord == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lowercaseWord);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfWordMeaning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordMeaning");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final WordEntity _result;
        if (_stmt.step()) {
          final int _tmpId;
          // The id column is read as long and narrowed to the entity's int id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpWordMeaning;
          if (_stmt.isNull(_columnIndexOfWordMeaning)) {
            _tmpWordMeaning = null;
          } else {
            _tmpWordMeaning = _stmt.getText(_columnIndexOfWordMeaning);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _result = new WordEntity(_tmpId,_tmpWord,_tmpWordMeaning,_tmpTimestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<WordEntity> getWord() {
    // Newest entries by timestamp come first; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM words ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
        final int _columnIndexOfWordMeaning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordMeaning");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<WordEntity> _result = new ArrayList<WordEntity>();
        while (_stmt.step()) {
          final WordEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpWord;
          if (_stmt.isNull(_columnIndexOfWord)) {
            _tmpWord = null;
          } else {
            _tmpWord = _stmt.getText(_columnIndexOfWord);
          }
          final String _tmpWordMeaning;
          if (_stmt.isNull(_columnIndexOfWordMeaning)) {
            _tmpWordMeaning = null;
          } else {
            _tmpWordMeaning = _stmt.getText(_columnIndexOfWordMeaning);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new WordEntity(_tmpId,_tmpWord,_tmpWordMeaning,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletedWord(final int id) {
    final String _sql = "DELETE FROM words WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Deleting an id with no row changes nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void upsertWord(final String word, final String meaning) {
    // Passes this DAO to the body defined on WordDAO, so the upsert runs through this class's own
    // query, insert and update methods.
    WordDAO.DefaultImpls.upsertWord(this, word, meaning);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is plain text or integer.
    return Collections.emptyList();
  }
}
