package com.dalrovo.aipackage

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dalrovo.R
import com.dalrovo.preferences.AppPreferenceManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** No stub server runs here, so the generative-language call fails. */
@RunWith(RobolectricTestRunner::class)
class AiTeacherOfflineTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun unreachableTeacherShowsATryAgainMessage() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setPrimeActive(app, "1")
        AppPreferenceManager.setPromoCompleted(app, true)
        AppPreferenceManager.saveSelectedTeacher(app, "Teacher1", "female", R.drawable.female)
        ActivityScenario.launch(AiActivity::class.java)
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("hello")
        compose.onNodeWithContentDescription("Send").performClick()
        compose.waitUntil(15_000) {
            compose.onAllNodes(hasText("Sorry, your teacher could not answer. Please try again.")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
