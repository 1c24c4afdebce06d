/*
 * Drives MainActivity's 书架 tab against the local API server and checks list order, 管理 selection
 * and deletion, the read-mode switch, and which route a tap pushes onto the tab's nav controller.
 * Shelf rows are inserted directly through the BookShelfDao that Koin provides. The 使用说明 entry the
 * app adds at startup is present in every test, so it serves as the reference item. The last test
 * also drives BookShelfActivity and then checks that MainActivity still works once it resumes.
 */
package com.jalsalin.slookandri

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.home.agree
import com.jalsalin.slookandri.home.waitText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class BookshelfTabTest {
    companion object {
        /**
         * This runs before any activity is created, so the app's startup requests find the server
         * already listening.
         */
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    /**
     * As the outer rule, its after() runs only once the compose rule at order 1 has closed
     * MainActivity.
     */
    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * This is resolved anew on each use, because reset() stops Koin after every test and the next
     * app start builds a new context.
     */
    private val dao get() = GlobalContext.get().get<BookShelfDao>()
    /**
     * A plain page address; the last check in the tap test shows that it still opens in the web
     * view when read mode is on.
     */
    private val pageUrl = "https://pages.example/article.html"

    /** A page as the browser's 加到书架 stores it. */
    private fun addPage() = dao.insert(
        BookShelf(0, pageUrl, "某网页", null, null, null, false, "2025-01-02", "10:00").toEntity()
    ).blockingAwait()

    /**
     * The shelf rows load asynchronously, so this waits up to 10 s for 使用说明 to appear as a sign
     * that the list is filled.
     */
    private fun openShelf() {
        composeRule.onNodeWithText("书架").performClick()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(hasText("使用说明")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /**
     * Returns the left edge of the clickable item with this text, so a smaller value means the
     * item comes earlier in the row.
     */
    private fun left(text: String) = composeRule.onNode(hasText(text) and hasClickAction())
        .fetchSemanticsNode().boundsInRoot.left

    /**
     * Opens the more menu, flips the read-mode switch, then waits until the stored preference
     * reads true; it only waits for on, so it expects the mode to start off.
     */
    private fun toggleReadModeInShelf() {
        // The more button is the second button beside 管理 (after 添加).
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("管理")))[1].performClick()
        // The switch is found by its Button role and its sibling description, because the switch
        // carries no text of its own.
        composeRule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            hasAnySibling(hasText("开启阅读模式，跳过网页展示直接阅读")))
            .performClick()
        // The switch saves on an IO thread.
        composeRule.waitUntil(10_000) { runBlocking { AppPreferences.readMode.first() } }
    }

    /**
     * Gives the 书架 tab's top entry as (route pattern, url argument), for example
     * "reader?url={url}" to the book URL, or null when the back stack is empty.
     */
    private fun route() = TabNavControllerHolder.get(2).currentBackStackEntry?.let {
        it.destination.route to it.arguments?.getString("url")
    }

    @Test
    fun shelfListsStartupEntryAndAddedPageNewestFirst() {
        addPage()
        openShelf()
        composeRule.onNode(hasText("某网页") and hasText("WEB")).assertExists()
        // The page was stored after the startup entry, so it comes first.
        assertTrue(left("某网页") < left("使用说明"))
    }

    @Test
    fun managerSelectsDeletesAndLeavingClearsSelection() {
        addPage()
        openShelf()
        composeRule.onNodeWithText("管理").performClick()
        composeRule.onNodeWithText("已选择 0 项").assertExists()
        composeRule.onNodeWithText("某网页").performClick()
        composeRule.onNodeWithText("已选择 1 项").assertExists()
        // The leading space is part of the label; onNodeWithText matches the whole text by
        // default.
        composeRule.onNodeWithText(" 删除").performClick()
        composeRule.onNodeWithText("已选择 0 项").assertExists()
        composeRule.onNodeWithText("某网页").assertDoesNotExist()
        // The DAO confirms that the row is gone from storage, not just from the screen.
        assertEquals(listOf("使用说明"), dao.queryAll().blockingGet().map { it.title })

        // Leaving 管理 with 完成 clears what was selected.
        composeRule.onNodeWithText("使用说明").performClick()
        composeRule.onNodeWithText("已选择 1 项").assertExists()
        composeRule.onNodeWithText("完成").performClick()
        // Entering 管理 again must start from zero selected items.
        composeRule.onNodeWithText("管理").performClick()
        composeRule.onNodeWithText("已选择 0 项").assertExists()
    }

    @Test
    fun readModeSwitchIsStoredAndReadBack() {
        openShelf()
        toggleReadModeInShelf()
        // The 我 tab reads the same setting back.
        composeRule.onNodeWithText("我").performClick()
        // The 我 tab's preference arrives asynchronously, so this polls until a toggle shows the on
        // state.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun tapOpensWebViewOrBookReaderByReadMode() {
        addPage()
        openShelf()
        composeRule.onNodeWithText("使用说明").performClick()
        composeRule.waitForIdle()
        // With read mode off, the book entry opens the webview route with its own URL.
        assertEquals("webview?url={url}" to "https://books.example/html/bs.html", route())
        composeRule.onNodeWithContentDescription("更多").assertExists()

        // Going back pops the web view and returns to the shelf before the switch is used.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        toggleReadModeInShelf()
        composeRule.onNodeWithText("使用说明").performClick()
        composeRule.waitForIdle()
        // The same entry now goes to the reader route with the same URL.
        assertEquals("reader?url={url}" to "https://books.example/html/bs.html", route())

        // Read mode opens only books in the reader; a page still opens in the web view.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("某网页").performClick()
        composeRule.waitForIdle()
        assertEquals("webview?url={url}" to pageUrl, route())
    }

    @Test
    fun bookShelfActivityOpensAnEntryAndAddGoesHomeWhileMainActivityKeepsWorking() {
        // The privacy popup is dismissed first, so that MainActivity's tabs can be used later.
        composeRule.agree()
        // As Android does: MainActivity stops under BookShelfActivity and resumes once it is closed.
        val main = composeRule.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        ActivityScenario.launch(BookShelfActivity::class.java).use { shelf ->
            composeRule.waitText("使用说明")
            composeRule.onNodeWithText("使用说明").performClick()
            composeRule.waitForIdle()
            // The tap in BookShelfActivity is checked on the same tab controller that the
            // MainActivity tests read.
            assertEquals("webview?url={url}" to "https://books.example/html/bs.html", route())
            shelf.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Index 0 among the buttons beside 管理 is 添加; the wait for 司素浏览器 afterwards checks that
            // the home screen is showing.
            composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("管理")))[0].performClick()
            composeRule.waitText("司素浏览器")
        }
        // Once MainActivity is back to RESUMED, a full tab round trip and a page open must still
        // work.
        main.moveToState(Lifecycle.State.RESUMED)
        composeRule.switchTabsAndOpen("https://pages.example/other.html")
    }
}
