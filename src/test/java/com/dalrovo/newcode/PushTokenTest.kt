/*
 * Checks that the main screen, for a signed-in user, gets a Firebase Messaging push token and
 * stores it in the app preferences once the stub server accepts it. A Robolectric shadow makes
 * GoogleApiAvailability report Play services as present, so code that checks availability takes
 * the present path. The companion starts one stub server before any test, on the port from the
 * vocab24.server system property, and stops it after all tests. The test seeds session
 * preferences, starts the activity, then polls until the stored registration id appears.
 */
package com.dalrovo.newcode

import android.content.Context
import com.dalrovo.preferences.AppPreferenceManager
import com.dalrovo.stubserver.StubServer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import java.net.URI
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PushTokenTest.PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"])
class PushTokenTest {
    /** The host has Google Play services (Robolectric has none). */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        /**
         * Replaces the real availability check on every call and returns SUCCESS whatever context
         * is passed.
         */
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
    }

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

    @Test
    fun mainScreenSendsThePushTokenAndKeepsItOnceTheServerTakesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppPreferenceManager.setUserLoggedIn(app, true)
        AppPreferenceManager.setUserId(app, "1")
        AppPreferenceManager.setLang(app, "Hindi")
        Robolectric.buildActivity(VocabMainActivity::class.java).setup()
        // Polls at most 50 times. Each check that still finds no id runs up to 100 ms of
        // main-looper tasks, then sleeps 50 ms for background work, about 7.5 seconds in all. Once
        // the id is stored, the remaining passes do nothing.
        repeat(50) {
            if (AppPreferenceManager.getPushRegId(app).isNullOrEmpty()) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
        }
        // Reading result directly needs the token task to have completed already, and the stored
        // id must equal that same token.
        assertEquals(FirebaseMessaging.getInstance().token.result, AppPreferenceManager.getPushRegId(app))
    }
}
