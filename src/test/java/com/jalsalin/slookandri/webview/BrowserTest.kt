/*
 * Tests the in-app browser opened from the home tab's search box: progress, bar buttons, blocked
 * requests, outside links, script injection, history, the bookshelf and the two readers. open sets
 * model to the WebViewModel held by the browser's back stack entry. page reaches the same WebView
 * through RecordingWebView, which keeps every evaluated script with its callback. answer waits for
 * a script that contains a marker and feeds it a result once, and loadBookPage chains such answers
 * over the start and finish of the book page.
 */
package com.jalsalin.slookandri.webview

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.*
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.MainActivity
import com.jalsalin.slookandri.TestSupport
import com.jalsalin.slookandri.core.singleton.Init
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.singleton.TextReader
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptEntity
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao
import com.jalsalin.slookandri.core.utils.today
import com.jalsalin.slookandri.home.agree
import com.jalsalin.slookandri.home.opened
import com.jalsalin.slookandri.home.search
import com.jalsalin.slookandri.home.waitText
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * The in-app browser's jobs. A Robolectric WebView loads nothing and runs no JavaScript, so each
 * test plays the page: it calls the browser's own WebViewClient/WebChromeClient callbacks and
 * answers the scripts the browser evaluates.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [BrowserTest.RecordingWebView::class])
class BrowserTest {
    /** Robolectric's WebView keeps only the last evaluated script; this one keeps them all. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * The list grows for the whole test, and answer searches it from the end, so a script
         * asked for again later is found as a new entry.
         */
        val evaluated = mutableListOf<Pair<String, ValueCallback<String>?>>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            // Calling super keeps the shadow's own lastEvaluatedJavascript working alongside this
            // list.
            super.evaluateJavascript(script, callback)
            evaluated += script to callback
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * trimEnd makes "$site/book" have a single slash whether or not baseUrl ends with one.
     */
    private val site = TestSupport.baseUrl.trimEnd('/')
    private val bookPage = "$site/book/1/"
    private lateinit var model: WebViewModel
    private val web get() = model.webView
    private val page get() = Shadow.extract<RecordingWebView>(model.webView)
    /**
     * Callbacks that have already been given a result. answer never feeds the same one twice, even
     * though loadBookPage asks for img.cover twice.
     */
    private val answered = mutableSetOf<ValueCallback<String>>()


    /** Types [url] into the home tab's search box and takes the view model of the browser it opens. */
    private fun open(url: String) {
        composeRule.agree()
        composeRule.search(url)
        composeRule.opened()
        // The WebViewModel is scoped to the browser's back stack entry in the first tab's nav
        // controller, so this provider returns the instance the screen uses.
        model = ViewModelProvider(TabNavControllerHolder.get(0).currentBackStackEntry!!)[WebViewModel::class.java]
        // A matching lastLoadedUrl shows the browser called loadUrl with this url; nothing loads
        // beyond that.
        waitFor { page.lastLoadedUrl == url }
    }

    /** Waits for [done], running what the app posts to the main thread (View.post, Rx main) meanwhile. */
    private fun waitFor(done: () -> Boolean) = composeRule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); done() }

    /** Waits for the page script containing [marker] and gives the page's [result] (JSON) to it. */
    private fun answer(marker: String, result: String) {
        // The newest unanswered script that contains the marker and came with a callback; a script
        // evaluated without a callback cannot take a result.
        fun asked() = page.evaluated.lastOrNull { (script, back) -> marker in script && back != null && back !in answered }
        waitFor { asked() != null }
        val callback = asked()!!.second!!
        answered += callback
        // result stands for what evaluateJavascript hands back, which is JSON, so strings arrive
        // quoted, as JSONObject.quote makes them here.
        callback.onReceiveValue(result)
    }

    /**
     * JSON inside a JSON string, so the object is quoted once more. The title has spaces around it
     * and the cover is a relative path; the history test expects them trimmed and made absolute.
     */
    private val bookInfo = JSONObject.quote("""{"cover":"/book/1/cover.png","title":"  剑影江湖 "}""")

    /** The book page of the stand-in's site starts (a readable site: title and cover read) and finishes. */
    private fun loadBookPage(title: String) {
        page.webViewClient.onPageStarted(web, bookPage, null)
        // Answering img.cover at page start is what makes model.readable true (see the read test);
        // the same script is answered again after the page finishes.
        answer("img.cover", bookInfo)
        page.webViewClient.onPageFinished(web, bookPage)
        // On finish the browser asks for the favicon and og:title, and the title given here
        // becomes the saved page title.
        answer("favicon", "\"$site/favicon.ico\"")
        answer("og:title", JSONObject.quote(title))
        answer("img.cover", bookInfo)
    }

    /**
     * Clickable nodes in screen order. The tests use 0 for back, 1 for forward, 2 for the script
     * manager and 3 for read.
     */
    private fun barButton(index: Int) = composeRule.onAllNodes(hasClickAction())[index]

    @Test
    fun openedUrlShowsProgressAndTheBarsButtonsWork() {
        open(bookPage)
        // 首页 must not show while the browser is open; it comes back after the last back press
        // below.
        composeRule.onNodeWithText("首页").assertDoesNotExist()
        page.webViewClient.onPageStarted(web, bookPage, null)
        page.webChromeClient.onProgressChanged(web, 40)
        // Progress 40 is shown as 0.4 in a 0..1 range, and at 100 the bar is removed.
        composeRule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.4f, 0f..1f))).assertExists()
        page.webChromeClient.onProgressChanged(web, 100)
        composeRule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).assertDoesNotExist()

        composeRule.onNodeWithContentDescription("更多").performClick()
        composeRule.onNodeWithText("拷贝链接").performClick()
        val clipboard = composeRule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(bookPage, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Two history entries make the shadow report that it can go back, so button 0 must call
        // goBack on the WebView instead of leaving the page, and button 1 must then call
        // goForward.
        page.pushEntryToHistory(bookPage)
        page.pushEntryToHistory("$site/book/1/2.html")
        barButton(0).performClick()
        assertEquals(1, page.goBackInvocations)
        barButton(1).performClick()
        assertEquals(1, page.goForwardInvocations)
        // With no page history left, button 0 leaves the browser and returns to the home tab.
        page.setCanGoBack(false)
        barButton(0).performClick()
        composeRule.waitText("首页")
        composeRule.waitText("司素浏览器")
    }

    @Test
    fun theScriptManagersXClosesIt() {
        open(bookPage)
        barButton(2).performClick()
        composeRule.waitText("脚本管理器")
        // Index 0 of the clickable nodes beside the 脚本管理器 title closes the manager; ScriptsTabTest
        // opens its menu with index 1.
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("脚本管理器")))[0].performClick()
        composeRule.onNodeWithText("脚本管理器").assertDoesNotExist()
    }

    /**
     * A subresource request where only the url varies: it is not a main-frame load, a redirect or
     * a gesture.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = false; override fun isRedirect() = false; override fun hasGesture() = false
        override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun requestsWhoseUrlHoldsABadUrlAreBlocked() {
        open(bookPage)
        // Init.badUrls is filled after start, and the check below needs the list present.
        composeRule.waitUntil(10_000) { Init.badUrls.isNotEmpty() }
        val blocked = page.webViewClient.shouldInterceptRequest(web, request("https://cdn.ADS.example/banner.js"))
        // A blocked request gets an empty text/plain response in place of the resource, while an
        // allowed one gets null so the WebView loads it as usual.
        assertEquals("text/plain", blocked!!.mimeType)
        assertNull(blocked.data)
        assertNull(page.webViewClient.shouldInterceptRequest(web, request("$site/book/1/cover.png")))
    }

    @Test
    fun aPhoneLinkInThePageOpensOutsideTheBrowser() {
        open(bookPage)
        // true means the browser handled the url itself, here by starting an ACTION_VIEW activity
        // for the tel link; false for a site page lets the WebView load it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web, request("tel:10086")))
        val started = shadowOf(composeRule.activity.application).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, Uri.parse("tel:10086")), listOf(started?.action, started?.data))
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(web, request("$site/book/1/2.html")))
    }

    @Test
    fun onlyEnabledScriptsMatchingThePageAreInjectedAtItsStart() {
        val dao = GlobalContext.get().get<JsScriptDao>()
        // The scripts differ only in status and match pattern, and each one's content is a comment
        // holding its name, so injected scripts can be told apart from the browser's own page
        // scripts.
        fun script(name: String, on: Boolean, match: String) =
            JsScriptEntity(name = name, version = "1", content = "/*$name*/", status = on, match = listOf(match))
        dao.insert(script("on", true, "*://*.other.example/*")).blockingAwait()
        dao.insert(script("off", false, "*://*.other.example/*")).blockingAwait()
        // Three cases: enabled and matching, disabled and matching, and enabled but for another
        // host. Only the first may be injected.
        dao.insert(script("elsewhere", true, "*://nowhere.example/*")).blockingAwait()
        val url = "https://www.other.example/a.html"
        open(url)
        page.webViewClient.onPageStarted(web, url, null)
        fun injected() = page.evaluated.map { it.first }.filter { it.startsWith("/*") }
        waitFor { injected().isNotEmpty() }
        // After the first injection, a short wait and a drained looper give any further injections
        // time to land before the list is compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/*on*/"), injected())
    }

    @Test
    fun finishedPageIsSavedToHistoryWithBookInfoAndShownOnHome() {
        open(bookPage)
        loadBookPage("剑影江湖_书页")
        val dao = GlobalContext.get().get<WebHistoryDao>()
        // The history row is written without the test awaiting it, so the test polls until it
        // appears.
        composeRule.waitUntil(10_000) { dao.queryAll().blockingGet().isNotEmpty() }
        val saved = dao.queryAll().blockingGet().single()
        // The saved title is the og:title answer, bookName is the trimmed title from the cover
        // script, the cover is made absolute against the site, and day is today's date.
        assertEquals(
            listOf(bookPage, "剑影江湖_书页", "剑影江湖", "$site/book/1/cover.png", true, today()),
            listOf(saved.url, saved.title, saved.bookName, saved.cover, saved.isBook, saved.day)
        )
        // With no page history, button 0 returns home, where the saved page's title must be
        // listed.
        barButton(0).performClick()
        composeRule.waitText("剑影江湖_书页")
    }

    @Test
    fun addToBookshelfStoresThePageAndTheShelfTabShowsIt() {
        open(bookPage)
        loadBookPage("剑影江湖_书页")
        composeRule.onNodeWithContentDescription("更多").performClick()
        composeRule.onNodeWithText("加到书架").performClick()
        // The toast is posted to the main looper, and waitFor drains the looper until the
        // confirmation shows.
        waitFor { ShadowToast.getTextOfLatestToast() == "已加到书架" }
        val shelf = GlobalContext.get().get<BookShelfDao>().queryAll().blockingGet()
        assertEquals(listOf("剑影江湖_书页", "剑影江湖", true), shelf.single { it.url == bookPage }.let { listOf(it.title, it.bookName, it.isBook) })
        // Back on the home tab, the 书架 tab must list the stored entry.
        barButton(0).performClick()
        composeRule.waitText("书架")
        composeRule.onNodeWithText("书架").performClick()
        composeRule.waitText("剑影江湖_书页")
    }

    @Test
    fun readOpensTheBookReaderOnReadableSitesElseTheTextReader() {
        open(bookPage)
        page.webViewClient.onPageStarted(web, bookPage, null)
        answer("img.cover", bookInfo)
        // model.readable turns true once the cover answer arrives, and the read button then opens
        // the book reader.
        waitFor { model.readable }
        barButton(3).performClick()
        // opened with the reader route gives the url that the route carries, which must be the
        // book page.
        assertEquals(bookPage, composeRule.opened("reader?url={url}"))

        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        // opened() is the same wait that open uses for the browser route.
        composeRule.opened()
        val other = "https://www.other.example/a.html"
        // No cover script is answered for this host, so the read button asks the page for
        // innerText and opens the text reader with what comes back.
        web.loadUrl(other)
        page.webViewClient.onPageStarted(web, other, null)
        barButton(3).performClick()
        answer("innerText", JSONObject.quote("第一行\n第二行"))
        composeRule.opened("reader_text")
        // The page text reaches TextReader.htmltext unchanged, line break included.
        assertEquals("第一行\n第二行", TextReader.htmltext)
    }
}
