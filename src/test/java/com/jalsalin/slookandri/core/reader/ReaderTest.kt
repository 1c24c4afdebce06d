/*
 * Drives MainActivity through a Compose rule against the test server, opening each reader by
 * navigating the current tab's nav controller and then fetching that screen's view model from the
 * current back-stack entry. Most tests pass the privacy popup with agree and only then navigate,
 * which open does in that order. Checks poll either a view model's state flows or the texts on
 * screen, and waitFor idles the Robolectric main looper on every poll so that results posted there
 * get delivered. Settings are read back from the DataStores through settled, which queues behind
 * any edit a button press has started.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.ui.test.SemanticsNodeInteractionCollection
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.MainActivity
import com.jalsalin.slookandri.TestSupport
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.singleton.TextReader
import com.jalsalin.slookandri.home.agree
import com.jalsalin.slookandri.core.reader_text.readerTextConfigStore
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import com.jalsalin.slookandri.core.reader_text.MainReaderViewModel as TextViewModel
import com.jalsalin.slookandri.core.reader_text.ReaderConfig as TextConfig
import com.jalsalin.slookandri.core.reader_text.getReaderConfig as getTextConfig

/** The book reader, the page-text reader, their settings and the source switch, opened as the program opens them. */
@RunWith(AndroidJUnit4::class)
class ReaderTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    /**
     * Order 0 makes this the outer rule, so it wraps the activity rule below, and its step after a
     * test runs once that rule has finished.
     */
    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()


    /**
     * The book's URL on the test server; bookRoute encodes it because it travels as a query
     * argument of the reader route, slashes and colon included.
     */
    private val book = TestSupport.baseUrl + "/book/1/"
    /**
     * A getter rather than a stored value, because the activity exists only after the compose rule
     * has launched it.
     */
    private val context get() = composeRule.activity

    private fun bookRoute(url: String = book) = "reader?url=" + URLEncoder.encode(url, "UTF-8")
    private fun go(route: String) {
        // Navigation has to run on the UI thread, and waitForIdle lets composition settle before
        // the caller looks for nodes.
        composeRule.runOnUiThread { TabNavControllerHolder.currentNavController().navigate(route) }
        composeRule.waitForIdle()
    }
    private fun open(route: String) = composeRule.agree().also { go(route) }

    /**
     * Scoped to the back-stack entry on top, so this gives the same instance as the screen now
     * showing, and after a navigation it gives the new screen's model.
     */
    private inline fun <reified T : ViewModel> vm(): T =
        ViewModelProvider(TabNavControllerHolder.currentNavController().currentBackStackEntry!!)[T::class.java]

    /**
     * Exact text, and true for one or more nodes, so unlike onNodeWithText it never fails on zero
     * or several matches.
     */
    private fun shows(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /** Waits running what is posted to the main thread (the readers' Rx results arrive that way). */
    private fun waitFor(condition: () -> Boolean) = composeRule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); condition() }
    /**
     * A tap in the middle of the screen, which brings up the reader's sheets and settings panel.
     */
    private fun tap() = composeRule.onRoot().performTouchInput { click(center) }

    /** The settings panel's icon-only buttons: font −/+, line height −/+, then the five themes. */
    private fun panelButtons(): SemanticsNodeInteractionCollection =
        composeRule.onAllNodes(hasContentDescription("") and hasClickAction())

    /** The stored config, read after every edit already queued on the store (an edit runs its change on the caller's thread). */
    private fun <T> settled(store: DataStore<Preferences>, read: Flow<T>): T {
        // The empty edit joins the store's queue behind any edit a press started, so read.first()
        // runs only after those are written, and it runs on IO to keep the main thread free.
        val queued = CoroutineScope(Dispatchers.IO).async { store.edit { }; read.first() }
        // Polling through waitFor keeps idling the main looper while the job runs, rather than
        // blocking the main thread straight away.
        waitFor { queued.isCompleted }
        // The job has completed by now, so await returns its value at once or rethrows its
        // failure.
        return runBlocking { queued.await() }
    }
    /** Presses a panel button and gives the stored config once the reader has it again (a step adds to what it shows). */
    private fun <T> press(button: Int, read: () -> T): T {
        // Buttons are picked by index: 0 and 1 step the font, 2 and 3 the line height, and 4 to 8
        // are the themes.
        panelButtons()[button].performClick()
        // The config is read first, then the looper and composition are idled so that a following
        // press acts on a panel showing the new values.
        return read().also { ShadowLooper.idleMainLooper(); composeRule.waitForIdle() }
    }
    /**
     * Each reader has its own store and reader flow, so the book reader and the page-text reader
     * are read back separately.
     */
    private fun stored() = settled(context.readerConfigStore, getReaderConfig(context))
    private fun storedText() = settled(context.readerTextConfigStore, getTextConfig(context))

    private fun waitLoaded(): MainReaderViewModel {
        val model = vm<MainReaderViewModel>()
        // Both conditions are needed: loading alone can be off with no text, so a load that ends
        // without text fails this wait after 10 seconds.
        waitFor { !model.uiState.value.loading && model.uiState.value.text != null }
        return model
    }

    @Test
    fun bookReaderShowsTheFirstChapterLoadsTheNextPastTheLastPageAndOpensAChapterFromTheSheet() {
        open(bookRoute())
        val model = waitLoaded()
        assertEquals("剑影江湖", model.book.value!!.title)
        // The text is both pages of chapter 1 joined: the first starts with 青石镇的清晨, and 山路弯弯 comes
        // from the page reached through the next-page link.
        val text = model.uiState.value.text!!
        // Both pages of chapter 1 (the second through the next-page link), without the site's tip.
        assertTrue(text.startsWith("　　青石镇的清晨") && "　　山路弯弯" in text)
        assertFalse("本章未完" in text)
        assertTrue(shows("第一章青石镇"))

        // Paging past the last page loads chapter 2.
        repeat(6) { if (!shows("第二章渡口")) composeRule.onRoot().performTouchInput { swipeLeft() } }
        // Each of the six swipes is skipped once the title shows, so the reader is never paged
        // past chapter 2, and the wait covers loading after the last swipe.
        waitFor { shows("第二章渡口") }

        // A tap shows the sheets; the chapter sheet lists the groups, a group its chapters, a chapter opens.
        tap()
        composeRule.onNodeWithText("章节").performClick()
        composeRule.onNodeWithText("第二卷风起长安").performClick()
        waitFor { shows("第五章旧剑") }
        composeRule.onNodeWithText("第五章旧剑").performClick()
        waitFor { model.uiState.value.text!!.startsWith("　　琴坊的老掌柜") }
        // Group 1, chapter 1 within it, page 0, all counted from zero: 第五章旧剑 is the second chapter
        // of 第二卷, whose first chapter gives PagePosition(1, 0, 0) in the next test.
        assertEquals(PagePosition(1, 1, 0), model.pagePosition.value)
        // The sheet has closed once the group title is gone while the chapter title still shows in
        // the reader.
        waitFor { shows("第五章旧剑") && !shows("第二卷风起长安") }
    }

    @Test
    fun pagingPastAVolumesLastChapterShowsTheNextVolumesFirstChapter() {
        open(bookRoute())
        val model = waitLoaded()
        // Volume 1 holds chapters 1 to 3; volume 2's chapters are loaded only when paged into.
        for (title in listOf("第二章渡口", "第三章夜雨", "第四章长安城")) {
            repeat(6) { if (!shows(title)) composeRule.onRoot().performTouchInput { swipeLeft() } }
            waitFor { shows(title) }
        }
        // 第四章长安城 is the first chapter of the second group, so the position is group 1, chapter 0,
        // page 0.
        assertEquals(PagePosition(1, 0, 0), model.pagePosition.value)
    }

    @Test
    fun aNextVolumeWhoseChaptersCannotBeLoadedGivesNoNextChapter() {
        open(bookRoute())
        val model = waitLoaded()
        val volumes = model.book.value!!.chapterGroups
        // Keeps volume 1 and points volume 2 at a missing path, so its chapter list cannot be
        // fetched.
        model.book.value!!.chapterGroups = listOf(volumes[0], volumes[1].copy(link = TestSupport.baseUrl + "/book/1/missing/"))
        // Places the reader on the third chapter of volume 1, its last, so the next chapter can
        // only come from volume 2.
        model.updatePagePosition(0, 2, 0)
        // The suspending call runs on the model's own scope and is polled through waitFor, so the
        // main looper keeps running while it works.
        val next = model.viewModelScope.async { model.getNextChapterResult() }
        waitFor { next.isCompleted }
        // getCompleted is only valid on a finished Deferred, which the wait above ensures, and
        // null here means there is no next chapter.
        assertNull(next.getCompleted())
    }

    @Test
    fun readerStopsLoadingWithNoBookForASiteWithoutConfigOrAPageTheConfigCannotParse() {
        // Agreed once, since both routes are opened in the same activity.
        composeRule.agree()
        // The first host, under the reserved .invalid domain, has no site config, and the second
        // URL is the server's book index, which the config cannot parse as a book.
        for (url in listOf("http://example.invalid/book/1/", TestSupport.baseUrl + "/book/")) {
            go(bookRoute(url))
            val model = vm<MainReaderViewModel>()
            waitFor { !model.uiState.value.loading }
            assertNull(model.book.value)
            assertFalse(shows(url)) // the loading box with the page's URL is gone
        }
    }

    @Test
    fun switchSourceListsTheSourcesForTheTitleAndReloadsFromTheChosenOne() {
        open(bookRoute())
        val model = waitLoaded()
        tap()
        composeRule.onNodeWithText("菜单").performClick()
        // Two 使用此源 buttons, one for each listed source of the title.
        waitFor { composeRule.onAllNodesWithText("使用此源").fetchSemanticsNodes().size == 2 }
        assertEquals(listOf(book, "http://localhost:" + book.substringAfterLast(":")),
            vm<SourceListViewModel>().sources.value.map { it.url })
        assertTrue(shows("✔")) // the source in use is marked
        // Index 1 is the localhost source, the one not in use.
        composeRule.onAllNodesWithText("使用此源")[1].performClick()
        waitFor { model.book.value?.link == "http://localhost:" + book.substringAfterLast(":") && model.uiState.value.text != null }
        assertTrue(model.uiState.value.text!!.startsWith("　　青石镇的清晨"))
    }

    @Test
    fun settingsStepFontAndLineHeightPickAThemeResetAndAreReadBackOnTheNextOpen() {
        // Starting from ReaderConfig() makes each assertion below show just the one field the
        // press changed.
        runBlocking { saveReaderConfig(context, ReaderConfig()) }
        open(bookRoute())
        waitLoaded()
        tap()
        assertEquals(ReaderConfig(19, 32, 1), press(1, ::stored))
        assertEquals(ReaderConfig(19, 33, 1), press(3, ::stored))
        // 4 + 4 skips the four step buttons and presses the fifth theme, which is stored as theme
        // 4.
        assertEquals(ReaderConfig(19, 33, 4), press(4 + 4, ::stored))

        // Leaving and reopening the book gives a new reader model, which must load the config from
        // the store.
        composeRule.runOnUiThread { TabNavControllerHolder.currentNavController().popBackStack() }
        go(bookRoute())
        waitFor { vm<MainReaderViewModel>().config.value == ReaderConfig(19, 33, 4) }
        tap()
        composeRule.onNodeWithText("默认设置").performClick()
        // 默认设置 writes the default config back to the store.
        assertEquals(ReaderConfig(), stored())
    }

    @Test
    fun fontSizeAndLineHeightStopAtTheirFloorsInBothReaders() {
        runBlocking {
            // Stores both readers' configs at the floors the test expects, font 12 and line height
            // 1, so a − press must leave each unchanged.
            saveReaderConfig(context, ReaderConfig(12, 1, 1))
            // Fully qualified because the page-text reader's saveReaderConfig has the same name as
            // the book reader's.
            com.jalsalin.slookandri.core.reader_text.saveReaderConfig(context, TextConfig(12, 1, 1))
        }
        // The page-text reader shows the text held in TextReader.htmltext, so it is set before
        // navigating there.
        TextReader.htmltext = "　　正文"
        open("reader_text")
        waitFor { vm<TextViewModel>().config.value == TextConfig(12, 1, 1) }
        composeRule.waitForIdle()
        tap()
        assertEquals(TextConfig(12, 1, 1), press(0, ::storedText))
        assertEquals(TextConfig(12, 1, 1), press(2, ::storedText))

        composeRule.runOnUiThread { TabNavControllerHolder.currentNavController().popBackStack() }
        go(bookRoute())
        waitFor { vm<MainReaderViewModel>().config.value == ReaderConfig(12, 1, 1) }
        composeRule.waitForIdle()
        tap()
        assertEquals(ReaderConfig(12, 1, 1), press(0, ::stored))
        assertEquals(ReaderConfig(12, 1, 1), press(2, ::stored))
    }

    @Test
    fun twoSettingChangesInARowBothStayInBothReaders() {
        runBlocking {
            saveReaderConfig(context, ReaderConfig())
            com.jalsalin.slookandri.core.reader_text.saveReaderConfig(context, TextConfig())
        }
        TextReader.htmltext = "　　正文"
        open("reader_text")
        val text = vm<TextViewModel>()
        // Both updates run back to back in one UI-thread block, so the second must not write over
        // the first with the config from before it.
        composeRule.runOnUiThread { text.updateFontSize(20); text.updateTheme(2) }
        // The line height stays at the default 32, while the font and theme come from the two
        // updates.
        waitFor { text.config.value == TextConfig(20, 32, 2) }

        composeRule.runOnUiThread { TabNavControllerHolder.currentNavController().popBackStack() }
        go(bookRoute())
        val model = vm<MainReaderViewModel>()
        composeRule.runOnUiThread { model.updateFontSize(20); model.updateTheme(2) }
        waitFor { model.config.value == ReaderConfig(20, 32, 2) }
    }

    @Test
    fun pageTextReaderShowsTheBrowserTextPagedWithItsOwnTopSheet() {
        val text = (1..60).joinToString("\n") { "　　第${it}段：夜雨落在客栈的瓦上，像无数细小的脚步。" }
        TextReader.htmltext = text
        open("reader_text")
        val model = vm<TextViewModel>()
        waitFor { model.uiState.value.text == text }
        // Swipe page by page until the trailing "加载中" page: the text takes several pages.
        var pages = 1
        // A 加载中.. page follows the last text page, and the cap of 30 swipes makes a reader that
        // never shows it fail instead of looping forever.
        while (!composeRule.onNodeWithText("加载中..").isDisplayed() && pages < 30) {
            composeRule.onRoot().performTouchInput { swipeLeft() }
            pages++
        }
        // pages counts the first page plus each swipe, so a text of n pages gives n + 1, and the
        // range means two or more text pages without hitting the cap.
        assertTrue("pages: $pages", pages in 3..29)
        tap()
        composeRule.onNodeWithContentDescription("返回").performClick()
        composeRule.waitForIdle()
        // 返回 in the page-text reader's top sheet pops back to the home route.
        assertEquals("home", TabNavControllerHolder.currentNavController().currentDestination?.route)
    }
}
