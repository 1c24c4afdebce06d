/*
 * Drives the scripts tab (插件) of the running app with Compose UI tests under Robolectric and
 * checks each action against the js_script rows read back through JsScriptDao. Every test first
 * waits in openTab until the startup sync has stored two system scripts, then opens the tab.
 * openMenu opens the script manager's menu, and switch picks toggles by their order on screen. The
 * tests cover listing, switching a script off (checked again in a WebView the test attaches),
 * writing and editing in the editor, importing from a link on the test server, failures shown as
 * toasts, and swipe-to-delete.
 */
package com.jalsalin.slookandri.js

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.MainActivity
import com.jalsalin.slookandri.TestSupport
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.webview.WebViewModel
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The scripts tab (插件) of a started app, with the stand-in's two system scripts in js_script. */
@RunWith(AndroidJUnit4::class)
class ScriptsTabTest {
    companion object {
        /** Before the first app start, so its startup sync reaches the stand-in. */
        @BeforeClass @JvmStatic
        fun server() = TestSupport.startServer()
    }

    /**
     * Order 0 makes this the outer rule, so it wraps the activity that the rule below starts.
     */
    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()


    /**
     * The DAO is looked up from Koin each time the property is read, so it is the DAO of the app
     * started for this test.
     */
    private val dao get() = GlobalContext.get().get<JsScriptDao>()
    /**
     * blockingGet waits for the query, so rows gives the table as it stands at the moment of the
     * call.
     */
    private fun rows() = dao.queryAll().blockingGet()
    /**
     * single throws unless exactly one row has the name, so an edit that inserted a second row
     * would also fail the test.
     */
    private fun row(name: String) = rows().single { it.name == name }

    /** Waits for the startup sync to store the system scripts, then opens the tab. */
    private fun openTab(beforeOpen: () -> Unit = {}) {
        // Two rows mean the startup sync has finished. beforeOpen then runs before the tab is
        // shown, so the tab opens on rows it has already changed.
        composeRule.waitUntil(10_000) { rows().size == 2 }
        beforeOpen()
        composeRule.onNodeWithText("插件").performClick()
        // 阅读净化 is one of the two system scripts, so seeing it shows the tab lists the stored rows.
        composeRule.onNodeWithText("阅读净化").assertExists()
    }

    /** Waits for what the main looper delivers (toasts, posted WebView calls). */
    private fun waitOnMain(condition: () -> Boolean) =
        composeRule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openMenu(item: String) {
        // Picks the second clickable node beside the 脚本管理器 title. BrowserTest closes the manager
        // with index 0 of the same set, so index 1 is the menu button.
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("脚本管理器")))[1].performClick()
        composeRule.onNodeWithText(item).performClick()
    }

    /**
     * Switches are counted in screen order, which the first test ties to the rows: 0 is 阅读净化 and 1
     * is 方向键翻页.
     */
    private fun switch(index: Int) = composeRule.onAllNodes(isToggleable())[index]

    private val myScript = """
        // ==UserScript==
        // @name         我的脚本
        // @namespace    http://example.org/me
        // @version      1.0
        // @match        *://*/*
        // ==/UserScript==
        console.log('mine');
    """.trimIndent()

    @Test
    fun tabListsStoredScriptsWithNameVersionAndStatus() {
        // One script is disabled in the database before the tab opens, so the switches must show
        // the stored status.
        openTab { dao.update(row("方向键翻页").copy(status = false)).blockingGet() }
        composeRule.onNodeWithText("方向键翻页").assertExists()
        // Both system scripts are at version 1.0.0, shown with a v prefix, so the text appears
        // twice.
        assertEquals(2, composeRule.onAllNodesWithText("v1.0.0").fetchSemanticsNodes().size)
        switch(0).assertIsOn()
        switch(1).assertIsOff()
    }

    @Test
    fun switchDisablesAScriptAndTheBrowserNoLongerInjectsIt() {
        openTab()
        switch(1).performClick()
        switch(1).assertIsOff()
        // The click must reach the stored row, not only the switch on screen.
        assertEquals(false, row("方向键翻页").status)

        // Both system scripts match this page; only the one still enabled is injected.
        val model = WebViewModel(ApplicationProvider.getApplicationContext())
        val webView = model.webView
        // Attached as the browser screen attaches it, so the posted injections run.
        composeRule.activity.addContentView(webView, ViewGroup.LayoutParams(1, 1))
        // Calling onPageStarted directly plays the start of a load, since a Robolectric WebView
        // loads nothing itself.
        webView.webViewClient.onPageStarted(webView, "http://127.0.0.1:1/book/1/", null)
        waitOnMain { shadowOf(webView).lastEvaluatedJavascript != null }
        // lastEvaluatedJavascript keeps only the newest script, so after the first one arrives the
        // test waits and drains the looper so that any later injection would replace it before the
        // comparison.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(row("阅读净化").content, shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test
    fun editorRefusesAHeaderlessTextThenStoresAndUpdatesAScript() {
        openTab()
        openMenu("编写脚本")
        composeRule.onNode(hasSetTextAction()).performTextInput("console.log('no header');")
        composeRule.onNodeWithText("保存").performClick()
        composeRule.waitForIdle()
        // ShadowToast records the toast, and the row count staying at 2 shows that nothing was
        // stored.
        assertEquals("解析脚本失败", ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows().size)

        // performTextReplacement swaps the whole field, so the headerless text is gone before the
        // valid script is saved.
        composeRule.onNode(hasSetTextAction()).performTextReplacement(myScript)
        composeRule.onNodeWithText("保存").performClick()
        waitForText("我的脚本")
        val stored = row("我的脚本")
        assertEquals(myScript, stored.content)

        // Tapping the row opens its text; saving an edit updates the same row.
        composeRule.onNodeWithText("我的脚本").performClick()
        // Only the version text contains 1.0, so this edit changes just the version.
        composeRule.onNode(hasSetTextAction()).performTextReplacement(myScript.replace("1.0", "2.0"))
        composeRule.onNodeWithText("保存").performClick()
        waitForText("v2.0")
        // Exactly one row is named 我的脚本, and it keeps the first save's id with the new version, so
        // the edit updated that row.
        assertEquals(listOf(stored.id to "2.0"), rows().filter { it.name == "我的脚本" }.map { it.id to it.version })
    }

    @Test
    fun importFromLinkStoresTheServedScript() {
        openTab()
        openMenu("通过下载链接导入")
        // The test server serves scripts under /script/, and this one's header carries an exclude
        // pattern.
        composeRule.onNode(hasSetTextAction()).performTextInput("${TestSupport.baseUrl}/script/big-font.user.js")
        // The confirm button is found by its content description Save, not by its text.
        composeRule.onNodeWithContentDescription("Save").performClick()
        waitForText("大字阅读")
        // exclude is checked here because the editor test never sets it.
        assertEquals(listOf("http://*/book/"), row("大字阅读").exclude)
    }

    @Test
    fun importShowsWhyABadLinkOrScriptIsNotStored() {
        openTab()
        openMenu("通过下载链接导入")
        val field = composeRule.onNode(hasSetTextAction())
        val done = composeRule.onNodeWithContentDescription("Save")
        // Three links fail at different steps: an ftp link, a script path the test server answers
        // with 404, and a book page that downloads as HTML with no userscript header. Each must
        // show its own toast.
        for ((link, toast) in listOf(
            "ftp://127.0.0.1/x.user.js" to "链接无效",
            "${TestSupport.baseUrl}/script/none.user.js" to "下载脚本失败",
            "${TestSupport.baseUrl}/book/" to "解析脚本失败",
        )) {
            field.performTextReplacement(link)
            done.performClick()
            waitOnMain { ShadowToast.getTextOfLatestToast() == toast }
            // Clearing the toasts means each wait sees only the toast for its own link.
            ShadowToast.reset()
        }
        // None of the three failed imports left a row behind.
        assertEquals(2, rows().size)
    }

    @Test
    fun swipingARowLeftAndConfirmingDeletesTheScript() {
        openTab()
        composeRule.onNodeWithText("阅读净化").performTouchInput { swipeLeft() }
        // The left swipe only brings up the confirmation; the script is removed once 删除 is
        // pressed.
        composeRule.onNodeWithText("确认删除").assertExists()
        composeRule.onNodeWithText("删除").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("阅读净化").fetchSemanticsNodes().isEmpty() }
        // Only the other system script is left.
        assertEquals(listOf("方向键翻页"), rows().map { it.name })
    }
}
