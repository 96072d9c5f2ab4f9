package com.dalrovo.activities

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.newcode.roomdatabase.entity.WordEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WordHistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun lookedUpWordsShowNewestFirstWithTheirAgeAndCanBeDeleted() {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).wordDao()
        val now = System.currentTimeMillis()
        Thread {  // Room refuses the main thread
            dao.insertWordIgnore(WordEntity(0, "alpha", "pehla", now - 2 * 86_400_000L))
            dao.insertWordIgnore(WordEntity(0, "beta", "doosra", now))
        }.apply { start(); join() }

        ActivityScenario.launch(WordHistory::class.java)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("alpha = pehla").fetchSemanticsNodes().isNotEmpty() }
        val rows = compose.onAllNodes(hasText(" = ", substring = true)).fetchSemanticsNodes()
            .map { it.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("beta = doosra", "alpha = pehla"), rows)
        compose.onAllNodesWithText("just now").assertCountEquals(1)
        compose.onAllNodesWithText("2 days ago").assertCountEquals(1)

        compose.onAllNodes(hasClickAction())[0].performClick()  // the delete button of "beta"
        compose.waitUntil(10_000) { compose.onAllNodesWithText("beta = doosra").fetchSemanticsNodes().isEmpty() }
        var left = emptyList<String>()
        Thread { left = dao.getWord().map { it.word } }.apply { start(); join() }
        assertEquals(listOf("alpha"), left)
    }
}
