package com.jalsalin.slookandri

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.events.SplashSettings
import com.jalsalin.slookandri.core.model.AppConfig
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.Init
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxMemory
import java.io.File
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Starts the API stand-in (stubs/server) once per test JVM on the port of api.base.url, unless
 * one already listens there, and resets what one app start leaves in process-wide objects.
 */
object TestSupport {
    val baseUrl: String = System.getProperty("api.base.url", "http://127.0.0.1:8765")
    private val port = baseUrl.substringAfterLast(":").trimEnd('/').toInt()

    private val server: Process? by lazy {
        if (listening()) return@lazy null
        val process = ProcessBuilder("java", "stubs/server/StubServer.java", port.toString())
            .redirectOutput(File("target/stub-server-$port.log"))
            .redirectErrorStream(true)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 30_000
        while (!listening()) {
            check(System.currentTimeMillis() < deadline) { "stand-in server did not start" }
            Thread.sleep(200)
        }
        process
    }

    private fun listening() = runCatching { Socket("127.0.0.1", port).close() }.isSuccess

    fun startServer() {
        server
    }

    /** What the stand-in printed so far (the codes it "mails", the reports it records). */
    fun serverLog(): String = File("target/stub-server-$port.log").takeIf { it.exists() }?.readText() ?: ""

    /**
     * The outer rule (order 0) of a test with an activity: resets after the activity is closed, so no
     * late recomposition meets the reset objects.
     */
    class ResetAfter : ExternalResource() {
        override fun after() = reset()
    }

    /** Called after each test: Koin and the preferences belong to one app start. */
    fun reset() {
        runBlocking { AppPreferences.dataStore.edit { it.clear() } }
        SplashSettings.config = AppConfig()
        AdManager.initialized = false
        Init.badUrls = emptyList()
        stopKoin()
        // The factory keeps the first Application, whose preferences later tests would write to.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }
            .set(null, null)
        (CacheBoxMemory::class.java.getDeclaredField("cacheMap").apply { isAccessible = true }
            .get(CacheBoxMemory) as ConcurrentHashMap<*, *>).clear()
    }
}
