/*
 * Implements AppDatabase on Room: it creates, drops and validates seven tables, registers them for
 * invalidation tracking and hands out one lazily built DAO per accessor. Room uses the delegate
 * from createOpenDelegate when it opens the file. A new file runs createAllTables. A version
 * change runs migrations between onPreMigrate and onPostMigrate, and onValidateSchema then
 * compares each live table with the expected columns, keys and indices. Every open ends in onOpen.
 * The identity hash passed to the delegate must equal the one written into room_master_table. The
 * table names in createAllTables, dropAllTables, the tracker and clearAllTables must stay the same
 * set.
 */
package com.dalrovo.newcode.roomdatabase;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import com.dalrovo.compose.roomdatabase.EditorialDao;
import com.dalrovo.compose.roomdatabase.EditorialDao_Impl;
import com.dalrovo.newcode.roomdatabase.daoInterface.WordDAO;
import com.dalrovo.newcode.roomdatabase.daoInterface.WordDAO_Impl;
import com.dalrovo.newcode.roomdatabase.daoInterface.BookmarkDao;
import com.dalrovo.newcode.roomdatabase.daoInterface.BookmarkDao_Impl;
import com.dalrovo.newcode.roomdatabase.daoInterface.ChatHistoryDao;
import com.dalrovo.newcode.roomdatabase.daoInterface.ChatHistoryDao_Impl;
import com.dalrovo.newcode.roomdatabase.daoInterface.DailyCacheDao;
import com.dalrovo.newcode.roomdatabase.daoInterface.DailyCacheDao_Impl;
import com.dalrovo.newcode.roomdatabase.daoInterface.QuizAttemptDao;
import com.dalrovo.newcode.roomdatabase.daoInterface.QuizAttemptDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/**
 * Room implementation of AppDatabase (version 7), written in the form room-compiler generates:
 * Room.databaseBuilder finds it by the "_Impl" name. Table and column definitions follow the
 * entities listed in @Database.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile and set once, under the instance lock, by its accessor. volatile
  // lets the unlocked first check see a fully built DAO.
  private volatile WordDAO _wordDAO;

  private volatile BookmarkDao _bookmarkDao;

  private volatile ChatHistoryDao _chatHistoryDao;

  private volatile DailyCacheDao _dailyCacheDao;

  private volatile QuizAttemptDao _quizAttemptDao;

  private volatile EditorialDao _editorialDao;

  /** The editorials table (EditorialEntity), made on create and by the 6 -> 7 migration. */
  static final String CREATE_EDITORIALS = "CREATE TABLE IF NOT EXISTS `editorials` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `like` TEXT, `catId` TEXT, `totalLike` INTEGER NOT NULL, `catName` TEXT, `type` TEXT, `vocab` TEXT, `courtesy` TEXT, `lastUpdate` TEXT, `notificationDate` TEXT, `title` TEXT, `url` TEXT, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))";

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Arguments are the schema version 7, then the identity hash and the legacy identity hash,
    // here the same value. Changing any table means raising the version and replacing this hash
    // and the one inserted in createAllTables together. Otherwise an existing file fails Room's
    // identity check.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(7, "5b5a06f70acf8891efd5eaad55f8783a", "5b5a06f70acf8891efd5eaad55f8783a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id autoincrements. The unique index on word allows only one row per word, so inserting
        // the same word again hits the DAO's conflict strategy.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `wordMeaning` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_words_word` ON `words` (`word`)");
        // The key is the (type, itemId) pair, so one item id can be bookmarked under several types
        // but only once per type. The item itself is stored as a JSON string.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`type` TEXT NOT NULL, `itemId` TEXT NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`type`, `itemId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatTitle` TEXT NOT NULL, `date` INTEGER NOT NULL, `teacher` TEXT NOT NULL)");
        // Deleting a chat_history row also deletes its messages, but only while foreign keys are
        // enabled, which onOpen does on every open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `text` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat_history`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // A non-unique index on chatId, so loading one chat's messages need not scan the whole
        // table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_messages_chatId` ON `messages` (`chatId`)");
        // One cached JSON reply per date string. A second row for the same date collides on the
        // primary key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `daily_cache` (`date` TEXT NOT NULL, `json` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // One attempt row per quizId. The marks are REAL, so fractional marks such as 0.25 fit.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `quiz_attempts` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `submittedAt` INTEGER NOT NULL, `timeTakenSec` INTEGER NOT NULL, `totalTimeSec` INTEGER NOT NULL, `rightMark` REAL NOT NULL, `wrongMark` REAL NOT NULL, `questionsJson` TEXT NOT NULL, PRIMARY KEY(`quizId`))");
        // The same statement the 6 -> 7 migration uses, so new and migrated files get an identical
        // editorials table.
        SQLite.execSQL(connection, CREATE_EDITORIALS);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the hash that Room compares with the delegate's identity hash on each later open.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b5a06f70acf8891efd5eaad55f8783a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Runs when Room rebuilds the database destructively. A table added to createAllTables
        // must also be dropped here. room_master_table is not dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bookmarks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `messages`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `daily_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `quiz_attempts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `editorials`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // messages.chatId references chat_history with ON DELETE CASCADE.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, so writes to the seven tracked
        // tables notify observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears FTS sync triggers before migrating. No FTS tables are created here, so none exist
        // to drop.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Column arguments are name, type affinity, notNull, primary-key position, default value
        // and source. Position 0 means the column is not in the key, and 1 and up give its place
        // in the key.
        final Map<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(4);
        _columnsWords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("wordMeaning", new TableInfo.Column("wordMeaning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(1);
        _indicesWords.add(new TableInfo.Index("index_words_word", true, Arrays.asList("word"), Arrays.asList("ASC")));
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        // TableInfo.read loads the live table's shape. A missing table reads as having no columns
        // and so fails the comparison.
        final TableInfo _existingWords = TableInfo.read(connection, "words");
        // Returns on the first mismatch, with the expected and found shapes in the message. Tables
        // after it are not checked.
        if (!_infoWords.equals(_existingWords)) {
          return new RoomOpenDelegate.ValidationResult(false, "words(com.dalrovo.newcode.roomdatabase.entity.WordEntity).\n"
              + " Expected:\n" + _infoWords + "\n"
              + " Found:\n" + _existingWords);
        }
        final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(4);
        _columnsBookmarks.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // type is key position 1 and itemId position 2, matching PRIMARY KEY(`type`, `itemId`).
        _columnsBookmarks.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(connection, "bookmarks");
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenDelegate.ValidationResult(false, "bookmarks(com.dalrovo.newcode.roomdatabase.entity.BookmarkEntity).\n"
              + " Expected:\n" + _infoBookmarks + "\n"
              + " Found:\n" + _existingBookmarks);
        }
        final Map<String, TableInfo.Column> _columnsChatHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsChatHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("chatTitle", new TableInfo.Column("chatTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChatHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChatHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatHistory = new TableInfo("chat_history", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
        final TableInfo _existingChatHistory = TableInfo.read(connection, "chat_history");
        if (!_infoChatHistory.equals(_existingChatHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "chat_history(com.dalrovo.newcode.roomdatabase.entity.ChatHistory).\n"
              + " Expected:\n" + _infoChatHistory + "\n"
              + " Found:\n" + _existingChatHistory);
        }
        final Map<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(5);
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isUser", new TableInfo.Column("isUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, onDelete, onUpdate, local columns and
        // referenced columns: CASCADE on delete and NO ACTION on update, as in the CREATE
        // statement.
        _foreignKeysMessages.add(new TableInfo.ForeignKey("chat_history", "CASCADE", "NO ACTION", Arrays.asList("chatId"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        // false marks the chatId index as not unique, unlike index_words_word.
        _indicesMessages.add(new TableInfo.Index("index_messages_chatId", false, Arrays.asList("chatId"), Arrays.asList("ASC")));
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(connection, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenDelegate.ValidationResult(false, "messages(com.dalrovo.newcode.roomdatabase.entity.MessageEntity).\n"
              + " Expected:\n" + _infoMessages + "\n"
              + " Found:\n" + _existingMessages);
        }
        final Map<String, TableInfo.Column> _columnsDailyCache = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyCache.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCache.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyCache.put("fetchedAt", new TableInfo.Column("fetchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDailyCache = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDailyCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyCache = new TableInfo("daily_cache", _columnsDailyCache, _foreignKeysDailyCache, _indicesDailyCache);
        final TableInfo _existingDailyCache = TableInfo.read(connection, "daily_cache");
        if (!_infoDailyCache.equals(_existingDailyCache)) {
          return new RoomOpenDelegate.ValidationResult(false, "daily_cache(com.dalrovo.newcode.roomdatabase.entity.DailyCacheEntity).\n"
              + " Expected:\n" + _infoDailyCache + "\n"
              + " Found:\n" + _existingDailyCache);
        }
        final Map<String, TableInfo.Column> _columnsQuizAttempts = new HashMap<String, TableInfo.Column>(8);
        _columnsQuizAttempts.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("submittedAt", new TableInfo.Column("submittedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("timeTakenSec", new TableInfo.Column("timeTakenSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("totalTimeSec", new TableInfo.Column("totalTimeSec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("rightMark", new TableInfo.Column("rightMark", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("wrongMark", new TableInfo.Column("wrongMark", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuizAttempts.put("questionsJson", new TableInfo.Column("questionsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysQuizAttempts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesQuizAttempts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizAttempts = new TableInfo("quiz_attempts", _columnsQuizAttempts, _foreignKeysQuizAttempts, _indicesQuizAttempts);
        final TableInfo _existingQuizAttempts = TableInfo.read(connection, "quiz_attempts");
        if (!_infoQuizAttempts.equals(_existingQuizAttempts)) {
          return new RoomOpenDelegate.ValidationResult(false, "quiz_attempts(com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity).\n"
              + " Expected:\n" + _infoQuizAttempts + "\n"
              + " Found:\n" + _existingQuizAttempts);
        }
        // Only id, date, totalLike and cachedAt have notNull set to true, matching the NOT NULL
        // columns of CREATE_EDITORIALS.
        final Map<String, TableInfo.Column> _columnsEditorials = new HashMap<String, TableInfo.Column>(14);
        _columnsEditorials.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("like", new TableInfo.Column("like", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("totalLike", new TableInfo.Column("totalLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("catName", new TableInfo.Column("catName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("vocab", new TableInfo.Column("vocab", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("courtesy", new TableInfo.Column("courtesy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("notificationDate", new TableInfo.Column("notificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditorials.put("cachedAt", new TableInfo.Column("cachedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // editorials has no foreign keys or indices, so both sets are empty.
        final TableInfo _infoEditorials = new TableInfo("editorials", _columnsEditorials, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEditorials = TableInfo.read(connection, "editorials");
        if (!_infoEditorials.equals(_existingEditorials)) {
          return new RoomOpenDelegate.ValidationResult(false, "editorials(com.dalrovo.compose.roomdatabase.entity.EditorialEntity).\n"
              + " Expected:\n" + _infoEditorials + "\n"
              + " Found:\n" + _existingEditorials);
        }
        // Reached only when all seven tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches the
    // seven tables by name.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "words", "bookmarks", "chat_history", "messages", "daily_cache", "quiz_attempts", "editorials");
  }

  @Override
  public void clearAllTables() {
    // true tells Room the schema has foreign keys (messages -> chat_history), so it relaxes
    // foreign key checks while it deletes every row of all seven tables.
    super.performClear(true, "words", "bookmarks", "chat_history", "messages", "daily_cache", "quiz_attempts", "editorials");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation needs, so Room can check they were
    // supplied to the builder.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDAO.class, WordDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatHistoryDao.class, ChatHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyCacheDao.class, DailyCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuizAttemptDao.class, QuizAttemptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditorialDao.class, EditorialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
    // No auto-migrations are declared, so this set and the list below are empty. Version steps
    // rely on whatever migrations the builder is given.
    final Set<KClass<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<KClass<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> createAutoMigrations(
      @NonNull final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WordDAO wordDao() {
    // Double-checked lazy creation. Once the DAO is built, the volatile read skips the lock. The
    // second check under the lock stops two threads from each building one. Every accessor below
    // follows the same pattern.
    if (_wordDAO != null) {
      return _wordDAO;
    } else {
      synchronized(this) {
        if(_wordDAO == null) {
          _wordDAO = new WordDAO_Impl(this);
        }
        return _wordDAO;
      }
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public ChatHistoryDao chatHistoryDao() {
    if (_chatHistoryDao != null) {
      return _chatHistoryDao;
    } else {
      synchronized(this) {
        if(_chatHistoryDao == null) {
          _chatHistoryDao = new ChatHistoryDao_Impl(this);
        }
        return _chatHistoryDao;
      }
    }
  }

  @Override
  public DailyCacheDao dailyCacheDao() {
    if (_dailyCacheDao != null) {
      return _dailyCacheDao;
    } else {
      synchronized(this) {
        if(_dailyCacheDao == null) {
          _dailyCacheDao = new DailyCacheDao_Impl(this);
        }
        return _dailyCacheDao;
      }
    }
  }

  @Override
  public QuizAttemptDao quizAttemptDao() {
    if (_quizAttemptDao != null) {
      return _quizAttemptDao;
    } else {
      synchronized(this) {
        if(_quizAttemptDao == null) {
          _quizAttemptDao = new QuizAttemptDao_Impl(this);
        }
        return _quizAttemptDao;
      }
    }
  }

  @Override
  public EditorialDao editorialDao() {
    if (_editorialDao != null) {
      return _editorialDao;
    } else {
      synchronized(this) {
        if(_editorialDao == null) {
          _editorialDao = new EditorialDao_Impl(this);
        }
        return _editorialDao;
      }
    }
  }
}
