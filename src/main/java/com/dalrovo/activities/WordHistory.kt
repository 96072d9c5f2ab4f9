/*
 * Lists saved words with a relative "time ago" label and lets the user delete them. onCreate gets
 * the database, starts an asynchronous load and then sets Compose content that reads the
 * observable wordList. Loading reads rows on the IO dispatcher, maps them for display and
 * publishes the result on the main thread. Deleting removes a row on IO and then runs the same
 * load again.
 */
package com.dalrovo.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dalrovo.modal.ksModle.WordWithRelativeTime
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.theme.AppTheme
import com.dalrovo.screen.WordScreen
import com.dalrovo.utilty.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordHistory : AppCompatActivity() {
    private lateinit var database: AppDatabase
    /**
     * Observable Compose state: each new list assigned here recomposes WordScreen. It starts
     * empty, so the screen is blank until the first load finishes.
     */
    var wordList by mutableStateOf<List<WordWithRelativeTime>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = AppDatabase.getInstance(this)
        loadWords()
        setContent {
            AppTheme {
                WordScreen(wordList, onDeleteClick = { deleteWord(it) })
            }
        }
    }

    private fun loadWords() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each row is copied with its timestamp turned into relative text, and the DAO's order
            // is flipped, so rows A, B, C are shown as C, B, A.
            val list = database.wordDao().getWord().map {
                WordWithRelativeTime(
                    it.id,
                    it.word,
                    it.wordMeaning,
                    TimeUtils.getRelativeTimeAgo(it.timestamp)
                )
            }.reversed()
            // The finished list is published on the main thread, so the UI sees one whole
            // replacement list.
            withContext(Dispatchers.Main) { wordList = list }
        }
    }

    fun deleteWord(wordId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            database.wordDao().deletedWord(wordId)
            // This runs only after the delete returns, so the reloaded list no longer has the
            // removed row.
            loadWords() // Refresh UI
        }
    }


}
