package com.jalsalin.slookandri.core.storage.cachebox

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import com.jalsalin.slookandri.TestSupport
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** Runs in the started app (MainApp's Koin and Room); the "network" is a Single of a JsonObject. */
@RunWith(AndroidJUnit4::class)
class CacheBoxSchedulerTest {
    init {
        TestSupport.startServer()
    }

    @After
    fun tearDown() = TestSupport.reset()

    private fun now() = System.currentTimeMillis() / 1000

    @Test
    fun memoryThenRoomThenNetworkByTtl() {
        val key = "ttl-test"
        val answer = RetrofitClient.api.badUrls().blockingGet() // a real encrypted answer of the stand-in
        var calls = 0
        val network = Single.fromCallable { calls++; answer }
        fun fetch() = CacheBoxScheduler.getDataFromApi(key, network, List::class.java, 60L).blockingGet().data

        // Expired in memory and in Room: the network answers.
        val old = CacheBox(key, listOf("old"), now() - 120)
        CacheBoxMemory.set(key, old)
        GlobalContext.get().get<CacheBoxStore>().upsert(old).blockingAwait()
        val fresh = listOf("ads.example", "tracker.example", "/ad/", "popunder")
        assertEquals(fresh, fetch())
        assertEquals(1, calls)
        // Fresh in memory, then (memory gone, as after a restart) fresh in Room: no network call.
        assertEquals(fresh, fetch())
        CacheBoxMemory.set<Any>(key, null)
        assertEquals(fresh, fetch())
        assertEquals(1, calls)
    }

    @Test
    fun expiryIsStrictlyAfterTheTtlAndNullTtlAlwaysExpires() {
        Thread.sleep(1000 - System.currentTimeMillis() % 1000) // the checks below then fall in one second
        assertFalse(CacheBoxScheduler.isExpired(CacheBox("k", "", now() - 60), 60L))
        assertTrue(CacheBoxScheduler.isExpired(CacheBox("k", "", now() - 61), 60L))
        assertTrue(CacheBoxScheduler.isExpired(CacheBox("k", "", now()), null))
    }

    @Test
    fun answerWithoutDataOrUndecryptableDataFails() {
        fun error(json: JsonObject) =
            CacheBoxScheduler.getDataFromApi("err-" + json, Single.just(json), List::class.java, 60L)
                .map { "no error" }.onErrorReturn { "${it.message}" }.blockingGet()
        assertEquals("data字段不存在", error(JsonObject().apply { addProperty("code", 0) }))
        assertEquals("数据解码失败", error(JsonObject().apply { addProperty("code", 1); addProperty("data", "bm90IGNpcGhlcnRleHQ=") }))
    }
}
