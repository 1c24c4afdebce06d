/*
 * Checks three rules directly, without opening a screen: how search input becomes a URL, how
 * history rows are grouped by day, and which URLs a user script runs on. Each test calls the
 * function with literal inputs, and the Robolectric application is needed only to build the
 * history view model.
 */
package com.jalsalin.slookandri.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.js.shouldRunScript
import com.jalsalin.slookandri.TestSupport
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The rules the search box, the history list and the browser's script injection rest on. */
@RunWith(AndroidJUnit4::class)
class HomeRulesTest {
    @After
    fun tearDown() = TestSupport.reset()

    @Test
    fun onlySchemedInputCountsAsAUrlAndEmptyInputOpensTheEnginesPage() {
        val engine = "https://s.example/?q="
        // Without a scheme, even a host with a path is searched: the whole text is URL-encoded, /
        // becoming %2F, and added after the engine prefix.
        assertEquals(engine + "www.x.example%2Fa", buildSearchUrl("www.x.example/a", engine))
        // Empty input encodes to nothing, leaving the engine's bare prefix.
        assertEquals(engine, buildSearchUrl("", engine))
    }

    @Test
    fun historyGroupsByDayNewestFirstInRunsOfBooksAndPages() {
        fun h(day: String, at: Long, book: Boolean) =
            WebHistory(url = "u$at", title = "t$at", isBook = book, day = day, time = "", cachedAt = at)
        val model = WebHistoryViewModel(RuntimeEnvironment.getApplication())
        val days = model.groupHistoryData(
            listOf(h("03-01", 1, false), h("03-02", 10, true), h("03-02", 40, true), h("03-02", 30, false), h("03-02", 20, true))
        )!!
        assertEquals(listOf("03-02", "03-01"), days.map { it.day })
        // Within 03-02, rows are sorted by cachedAt from 40 down to 10, and neighbouring rows of
        // one kind share a cell, so 20 and 10 form one book cell while 30 sits alone between the
        // books.
        assertEquals(
            listOf(listOf(40L) to true, listOf(30L) to false, listOf(20L, 10L) to true),
            days[0].data.map { cell -> cell.data.map { it.cachedAt } to cell.isBook }
        )
        // No history gives null, not an empty list.
        assertNull(model.groupHistoryData(emptyList()))
    }

    @Test
    fun scriptRunsWhereAMatchOrIncludeFitsUnlessAnExcludeDoes() {
        fun script(match: String? = null, include: String? = null, exclude: String? = null) = GFScript(
            name = "s", version = "1", content = "", match = listOfNotNull(match), include = listOfNotNull(include),
            exclude = listOfNotNull(exclude)
        )
        // The stand-in's system scripts: a match without a port fits any port.
        val match = script(match = "*://127.0.0.1/book/*")
        assertTrue(shouldRunScript("http://127.0.0.1:8772/book/1/2.html?p=1", match))
        // The path glob does not fit here, even though book appears in the query.
        assertFalse(shouldRunScript("http://127.0.0.1:8772/search?q=book", match))
        val sub = script(match = "https://*.a.example/*")
        assertTrue(shouldRunScript("https://a.example/x", sub))
        assertTrue(shouldRunScript("https://m.a.example/x", sub))
        // *. fits the bare domain and any subdomain, but not a host that merely ends in a.example,
        // and the scheme must be https.
        assertFalse(shouldRunScript("https://bada.example/x", sub))
        assertFalse(shouldRunScript("http://m.a.example/x", sub))
        // An include is a glob over the whole URL.
        val include = script(include = "http://127.0.0.1:*/book/*", exclude = "*/book/9/*")
        assertTrue(shouldRunScript("http://127.0.0.1:8772/book/1/", include))
        assertFalse(shouldRunScript("http://127.0.0.1:8772/book/9/1.html", include))
        // The glob is anchored at the start of the URL, so a URL that only contains a fitting part
        // later does not fit.
        assertFalse(shouldRunScript("https://x.example/?u=http://127.0.0.1:1/book/1", include))
        // A script with no match and no include runs nowhere.
        assertFalse(shouldRunScript("https://x.example/", script()))
    }
}
