package com.dalrovo.newcode.login

import com.dalrovo.network.NetworkModule
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {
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

    /** The repository as Hilt builds it: NetworkModule's client and v2 service. */
    private fun repository(): LoginRepository {
        val app = RuntimeEnvironment.getApplication()
        return LoginRepository(NetworkModule.provideV2ApiService(NetworkModule.provideOkHttpClient(app)), app)
    }

    @Test
    fun phoneOtpSignInSavesTheSessionAndRejectsAWrongCode() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repo = repository()
        val log = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(log, true))
        val sent = try { repo.sendOtp("9876543210") } finally { System.setOut(console) }
        assertTrue(sent.isSuccess)
        val code = Regex("OTP for 9876543210 .*: (\\d{4})").find(log.toString())!!.groupValues[1]

        val wrong = repo.verifyOtp("9876543210", if (code == "0000") "1111" else "0000")
        assertEquals("Wrong OTP. Please try again", wrong.exceptionOrNull()?.message)
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(app))

        val auth = repo.verifyOtp("9876543210", code).getOrThrow()
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(app))
        assertEquals(auth.token, AppPreferenceManager.getToken(app))
        assertEquals(auth.uid, AppPreferenceManager.getUserId(app))
        assertEquals("9876543210", AppPreferenceManager.getUserPhone(app))
    }
}
