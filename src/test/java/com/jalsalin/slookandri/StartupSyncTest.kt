package com.jalsalin.slookandri

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.events.SplashSettings
import com.jalsalin.slookandri.core.model.ReportInfoBuilder
import com.jalsalin.slookandri.core.singleton.Init
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxMemory
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueDao
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class StartupSyncTest {
    companion object {
        // Robolectric creates MainApp before the test instance, so the stand-in must be up before this class runs.
        @BeforeClass @JvmStatic
        fun serverFirst() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()


    private val keys = listOf("appconfig", "/api/appconfig/badurls", "/api/search/searchhot_v5", "/api/appconfig/useragent",
        "/api/appconfig/systemscripts", "/api/index/webReadablesConf")

    private fun requests(path: String) = TestSupport.serverLog().lines().count { it.contains(" POST $path ") }
    private fun shelfReadmes() = GlobalContext.get().get<BookShelfDao>().queryAll().blockingGet().filter { it.title == "使用说明" }
    private fun scriptNames() = GlobalContext.get().get<JsScriptDao>().queryAll().blockingGet().map { it.name }

    @Test
    fun startFetchesStartupDataFromTheStandInStoresItAndReportsTheDevice() {
        // Every startup answer went through the cache into Room (a fresh database per test).
        val kv = GlobalContext.get().get<KeyValueDao>()
        composeRule.waitUntil(10_000) { keys.all { runCatching { kv.query(it).blockingGet() }.isSuccess } && scriptNames().size == 2 }
        assertEquals("搜索书名、作者或网址", SplashSettings.config.searchPlaceholder)
        assertEquals(listOf("示例书站阅读", "脚本导入"), SplashSettings.config.versionUpdates) // the android overlay
        assertEquals(listOf("ads.example", "tracker.example", "/ad/", "popunder"), Init.badUrls)
        assertTrue("剑影江湖" in SplashSettings.otherUrls)
        assertTrue(SplashSettings.userAgent.startsWith("Mozilla/5.0 (Linux; Android"))
        assertEquals(listOf("阅读净化", "方向键翻页").sorted(), scriptNames().sorted())
        val readme = shelfReadmes().single()

        // The device report arrived with the fields toFieldMap gives (the stand-in prints each report it records).
        val expected = ReportInfoBuilder.build(composeRule.activity, "").toFieldMap()
        composeRule.waitUntil(10_000) { "installId=${expected["installId"]}" in TestSupport.serverLog() }
        val line = TestSupport.serverLog().lines().last { it.startsWith("[report #") && "installId=${expected["installId"]}" in it }
        val sent = line.substringAfter("{").substringBeforeLast("}").split(", ").associate { it.substringBefore("=") to it.substringAfter("=") }
        assertEquals(expected.keys, sent.keys)
        assertEquals(expected.mapValues { it.value.toString() } - "timestamp", sent - "timestamp")

        // A second start in the same process, memory cache cleared as after a restart: what is fresh in Room is
        // served without a request, scripts and the 使用说明 entry are not doubled.
        val scriptRequests = requests("/api/appconfig/systemscripts")
        stopKoin()
        CacheBoxMemory.set<Any>("/api/appconfig/systemscripts", null)
        composeRule.runOnUiThread { composeRule.activity.application.onCreate() }
        // Room answers within onCreate (the network would answer later, on OkHttp threads) and refills memory.
        assertTrue(CacheBoxMemory.get<Any>("/api/appconfig/systemscripts") != null)
        composeRule.waitUntil(10_000) { shelfReadmes().any { it.id != readme.id } }
        assertEquals(1, shelfReadmes().size)
        assertEquals(scriptRequests, requests("/api/appconfig/systemscripts"))
        assertEquals(2, scriptNames().size)
    }
}
