package com.dalrovo.aipackage

import android.Manifest
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dalrovo.R
import com.dalrovo.activities.PurchaseActivity
import com.dalrovo.newcode.roomdatabase.AppDatabase
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AiTeacherTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer(StubServer.defaultDataDir())
            server.start(URI.create(System.getProperty("vocab24.server")).port)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(10_000) { shown(text) }

    private fun primeUser(promoDone: Boolean, teacher: Boolean) {
        AppPreferenceManager.setPrimeActive(app, "1")
        AppPreferenceManager.setPromoCompleted(app, promoDone)
        if (teacher) AppPreferenceManager.saveSelectedTeacher(app, "Teacher6", "male", R.drawable.photo2)
        ActivityScenario.launch(AiActivity::class.java)
    }

    @Test
    fun onboardingSlidesTakeOneAnswerEachThenAskForATeacher() {
        primeUser(promoDone = false, teacher = false)
        waitFor("Select native language")
        compose.onNodeWithText("Hindi").performClick()
        waitFor("Select your current English Level")
        compose.onNodeWithText("I am new to English").performClick()
        waitFor("What are your interests?")
        compose.onNodeWithText("Travel").performClick()
        waitFor("Why do you want to improve your English?")
        compose.onNodeWithText("Interview preparation").performClick()
        waitFor("Select Your Teacher")
        assertTrue(AppPreferenceManager.isPromoCompleted(app))
    }

    @Test
    fun chosenTeacherIsSavedAndOpensTheChat() {
        primeUser(promoDone = true, teacher = false)
        waitFor("Select Your Teacher")
        compose.onNodeWithContentDescription("Teacher6 - AI Teacher (male)").performClick()
        compose.onNodeWithContentDescription("Next").performClick()
        waitFor("AI Teacher")
        assertEquals("Teacher6", AppPreferenceManager.getSelectedTeacherName(app))
        assertEquals("male", AppPreferenceManager.getSelectedTeacherGender(app))
        assertEquals(R.drawable.photo2, AppPreferenceManager.getSelectedTeacherImage(app))
    }

    @Test
    fun teacherAnswersInPersonaAndTheChatIsKeptInHistory() {
        primeUser(promoDone = true, teacher = true)
        waitFor("AI Teacher")
        compose.onNode(hasSetTextAction()).performTextInput("i goes to school")
        compose.onNodeWithContentDescription("Send").performClick()
        val reply = "Teacher6 here. Say \"I go\" instead of \"i goes\". Tell me more about \"school\"?"
        waitFor(reply)
        val dao = AppDatabase.getInstance(app).chatHistoryDao()
        val chat = runBlocking { dao.getAllChats().first() }.single()
        assertEquals(listOf("i goes to school", reply), runBlocking { dao.getMessagesForChat(chat.id).first() }.map { it.text })

        compose.onNodeWithContentDescription("New chat").performClick()
        compose.waitUntil(10_000) { !shown(reply) }
        compose.onNodeWithContentDescription("Chat history").performClick()
        waitFor("i goes to school")
        compose.onNodeWithText("i goes to school").performClick()  // reopens the saved chat
        waitFor(reply)

        compose.onNodeWithContentDescription("Chat history").performClick()
        compose.onNodeWithContentDescription("Delete Chat").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(10_000) { runBlocking { dao.getAllChats().first() }.isEmpty() }
    }

    @Test
    fun micOpensTheCallScreenOnceRecordingIsAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        primeUser(promoDone = true, teacher = true)
        waitFor("AI Teacher")
        compose.onNodeWithContentDescription("Voice Recorder").performClick()
        waitFor("End call")
        assertTrue(compose.onAllNodes(hasContentDescription("Teacher6 - AI Teacher (male)")).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText("End call").performClick()
        waitFor("AI Teacher")
    }

    @Test
    fun freeUserIsSentToPurchase() {
        AppPreferenceManager.setPrimeActive(app, "0")
        val activity = Robolectric.buildActivity(AiActivity::class.java).setup().get()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
