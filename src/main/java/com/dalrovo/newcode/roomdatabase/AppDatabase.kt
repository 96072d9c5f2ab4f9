/*
 * Declares the app's Room database of seven entity tables and exposes one DAO per feature. The
 * database is opened as a process-wide singleton through `getInstance`. An upgrade from version 6
 * keeps its data through a single migration that adds the editorials table. A database at versions
 * 1 to 5, or one being downgraded, is rebuilt from scratch and loses its rows.
 */
package com.dalrovo.newcode.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dalrovo.compose.roomdatabase.EditorialDao
import com.dalrovo.compose.roomdatabase.entity.EditorialEntity
import com.dalrovo.newcode.roomdatabase.daoInterface.BookmarkDao
import com.dalrovo.newcode.roomdatabase.daoInterface.ChatHistoryDao
import com.dalrovo.newcode.roomdatabase.daoInterface.DailyCacheDao
import com.dalrovo.newcode.roomdatabase.daoInterface.QuizAttemptDao
import com.dalrovo.newcode.roomdatabase.daoInterface.WordDAO
import com.dalrovo.newcode.roomdatabase.entity.BookmarkEntity
import com.dalrovo.newcode.roomdatabase.entity.ChatHistory
import com.dalrovo.newcode.roomdatabase.entity.MessageEntity
import com.dalrovo.newcode.roomdatabase.entity.DailyCacheEntity
import com.dalrovo.newcode.roomdatabase.entity.QuizAttemptEntity
import com.dalrovo.newcode.roomdatabase.entity.WordEntity

/**
 * The version here must equal the end version of the newest migration, 7, or the 6-to-7 path is
 * not used.
 */
@Database(
    entities = [
        WordEntity::class,
        BookmarkEntity::class,
        ChatHistory::class,
        MessageEntity::class,
        DailyCacheEntity::class,
        QuizAttemptEntity::class,
        EditorialEntity::class
    ],
    version = 7,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun wordDao(): WordDAO
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun chatHistoryDao(): ChatHistoryDao
    abstract fun dailyCacheDao(): DailyCacheDao
    abstract fun quizAttemptDao(): QuizAttemptDao
    abstract fun editorialDao(): EditorialDao

    companion object {

        /** Version 7 adds the editorials cache of the editorial home by date; every stored row stays. */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(connection: SQLiteConnection) {
                // Runs only the `CREATE_EDITORIALS` statement, so every existing table and row is
                // left untouched.
                connection.execSQL(AppDatabase_Impl.CREATE_EDITORIALS)
            }
        }

        /**
         * Volatile makes an instance written under the lock visible to threads doing the unlocked
         * first check.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {

            // Double-checked locking: the fast path skips the lock once an instance exists, and
            // the second check inside the lock stops two racing threads from each building a
            // database.
            return INSTANCE ?: synchronized(this) {

                INSTANCE ?: run {
                    // The application context is used so the singleton never holds on to an
                    // activity; the builder applies the 6-to-7 migration, drops all tables when
                    // opening from versions 1 to 5, and rebuilds on downgrade.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "main_app_database"
                    )
                    .addMigrations(MIGRATION_6_7)
                    .fallbackToDestructiveMigrationFrom(true, 1, 2, 3, 4, 5)
                        .fallbackToDestructiveMigrationOnDowngrade(true)
                        .build()

                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
