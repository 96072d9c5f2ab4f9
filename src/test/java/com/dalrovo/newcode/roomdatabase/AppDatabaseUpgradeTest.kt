/*
 * Builds a version-6 database file by hand with raw SQL, including one bookmark row and the
 * metadata table Room reads. It then opens the file through AppDatabase, so the upgrade to the
 * current version runs on it. Afterwards the bookmark must still be there, and the editorials
 * table must exist and be empty.
 */
package com.dalrovo.newcode.roomdatabase

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user's version-6 database (before the editorials cache) opens in version 7 with its rows kept. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseUpgradeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun upgradeFromVersion6KeepsTheBookmarks() {
        // Deletes any file left by an earlier run so the schema below is created from scratch. The
        // parent directory is made first because opening the file does not create it.
        val file = app.getDatabasePath("main_app_database").apply { parentFile!!.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            listOf(
                "CREATE TABLE `words` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `wordMeaning` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)",
                "CREATE UNIQUE INDEX `index_words_word` ON `words` (`word`)",
                "CREATE TABLE `bookmarks` (`type` TEXT NOT NULL, `itemId` TEXT NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`type`, `itemId`))",
                "CREATE TABLE `chat_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatTitle` TEXT NOT NULL, `date` INTEGER NOT NULL, `teacher` TEXT NOT NULL)",
                "CREATE TABLE `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `text` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat_history`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE INDEX `index_messages_chatId` ON `messages` (`chatId`)",
                "CREATE TABLE `daily_cache` (`date` TEXT NOT NULL, `json` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`date`))",
                "CREATE TABLE `quiz_attempts` (`quizId` TEXT NOT NULL, `title` TEXT NOT NULL, `submittedAt` INTEGER NOT NULL, `timeTakenSec` INTEGER NOT NULL, `totalTimeSec` INTEGER NOT NULL, `rightMark` REAL NOT NULL, `wrongMark` REAL NOT NULL, `questionsJson` TEXT NOT NULL, PRIMARY KEY(`quizId`))",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES (42, 'c1e136acf9156e3e320196d1be23c195')",
                "INSERT INTO bookmarks VALUES ('0', '7', '{}', 1)",
            ).forEach(db::execSQL)
            // Setting user_version to 6 is what makes Room treat the file as version 6 and run its
            // migrations when it opens it.
            db.version = 6
        }
        // The app opens its database once per process: forget any earlier test's.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

        // getInstance builds a new database because the cached instance was cleared by reflection
        // above. Opening it runs the upgrade.
        val database = AppDatabase.getInstance(app)
        runBlocking {
            // The bookmark inserted above, type 0 and item 7, must have survived the upgrade.
            assertTrue(database.bookmarkDao().exists("0", "7"))
            // Counting by date queries the editorials table, so this throws if the upgrade did not
            // create it. Zero is expected because it starts empty.
            assertEquals(0, database.editorialDao().countByDate("2025-Jun-15"))
        }
    }
}
