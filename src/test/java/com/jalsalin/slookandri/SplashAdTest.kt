/*
 * Checks that MainActivity's splash asks for the configured interstitial ad only when the app
 * config turns the splash on. Each test waits for the config fetched at app start, overrides
 * showSplash, and sends System.out into a buffer where the ad load is printed. It then launches
 * the activity and runs the main looper five seconds ahead.
 */
package com.jalsalin.slookandri

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.AdManager
import app.events.SplashSettings
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SplashAdTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule
    val reset = TestSupport.ResetAfter()

    private val out = ByteArrayOutputStream()
    private val stdout = System.out
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun tearDown() {
        System.setOut(stdout)
        scenario.close()
    }

    /** MainApp has started; waits for the stand-in's app config, then starts MainActivity. */
    private fun startWithConfig(showSplash: Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to 10 s.
        while (!SplashSettings.config.showSplash && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue("the stand-in's app config turns the splash on", SplashSettings.config.showSplash)
        // copy changes only showSplash and keeps every other fetched field, such as admobXpId.
        SplashSettings.config = SplashSettings.config.copy(showSplash = showSplash)
        // Autoflush makes each println reach the buffer at once.
        System.setOut(PrintStream(out, true))
        scenario = ActivityScenario.launch(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun splashAsksForTheConfiguredAdAndGoesOnWithoutOne() {
        startWithConfig(showSplash = true)
        assertTrue(AdManager.initialized)
        assertTrue(out.toString().contains("InterstitialAd.load ${SplashSettings.config.admobXpId}"))
        // No ad arrives, yet the splash goes on without one.
        assertNull(AdManager.adInstance)
    }

    @Test
    fun noLoadWhenTheSplashIsOff() {
        startWithConfig(showSplash = false)
        assertFalse(AdManager.initialized)
        assertFalse(out.toString().contains("InterstitialAd.load"))
    }
}
