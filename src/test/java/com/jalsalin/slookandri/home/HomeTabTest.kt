/*
 * Starts MainActivity on a 360 by 800 dp screen and drives the home tab as a user would: the
 * privacy popup, the search box with its engine choice and tips, a favourite site, and the history
 * list. Results are read through opened, which waits on tab 0's nav controller for a route and
 * gives that route's url argument. The server is started once for the class, and ResetAfter is the
 * outer rule around the activity rule. History rows are inserted through the Room DAO taken from
 * Koin, then checked on screen and, after clearing, in the DAO.
 */
package com.jalsalin.slookandri.home

import android.net.Uri
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.*
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.MainActivity
import com.jalsalin.slookandri.TestSupport
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao
import com.jalsalin.slookandri.core.utils.today
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's jobs, each from the app's start against the stand-in server, on a phone-sized screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeTabTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * The trailing slash is trimmed, so $site/book/ has a single slash and the text after the last
     * colon is only the port.
     */
    private val site = TestSupport.baseUrl.trimEnd('/')


    /** The page's end lies under the tab bar until the user scrolls it up. */
    private fun toPageEnd() = composeRule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        .performTouchInput { swipeUp(startY = centerY, endY = top) }

    /**
     * Leaving the home tab and coming back shows it again, which is how the tests see whether the
     * popup returns.
     */
    private fun switchTabsAndBack() {
        composeRule.onNodeWithText("插件").performClick()
        composeRule.onNodeWithText("首页").performClick()
    }

    @Test
    fun privacyPopupLinksOutsideDeclineLastsOneViewAgreeIsStored() {
        composeRule.waitText("同意")
        composeRule.onNodeWithText("欢迎使用示例应用").assertExists()
        composeRule.onNodeWithText("隐私政策").performClick()
        // The link does not navigate inside the app; Robolectric records the activity it starts,
        // whose data is the policy URL.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("https://app.maker.example/privacy.html", started.dataString)

        // Declining closes the popup for this showing only: after a tab switch it appears again.
        composeRule.onNodeWithText("不同意").performClick()
        composeRule.waitText("司素浏览器")
        switchTabsAndBack()
        composeRule.waitText("同意")

        composeRule.onNodeWithText("同意").performClick()
        composeRule.waitText("司素浏览器")
        // Agreeing is written to AppPreferences, so the popup stays away after the next tab
        // switch.
        assertTrue(runBlocking { AppPreferences.privacyAgreed.first() })
        switchTabsAndBack()
        composeRule.waitText("司素浏览器")
        composeRule.onNodeWithText("同意").assertDoesNotExist()
    }

    @Test
    fun configsPlaceholderShowsAndTheChosenEngineIsKeptAndSearchesTheTypedText() {
        composeRule.agree()
        composeRule.waitText("搜索书名、作者或网址")
        composeRule.onNodeWithContentDescription("展开").performClick()
        composeRule.waitText("书站·镜像")
        composeRule.onNodeWithText("书站").assertExists()
        composeRule.onNodeWithText("书站·镜像").performClick()
        // The choice is stored on an IO thread, and outlives the home screen.
        composeRule.waitUntil(10_000) { runBlocking { getSavedSearchChannel() } != 0 }
        switchTabsAndBack()
        composeRule.search("剑影 江湖")
        val port = site.substringAfterLast(':')
        // The mirror engine searches on localhost at the server's port, and URLEncoder encodes the
        // space as +.
        assertEquals("http://localhost:$port/search?q=" + URLEncoder.encode("剑影 江湖", "UTF-8"), composeRule.opened())
    }

    @Test
    fun typingShowsTheKeysTipsAndTappingOneSearchesIt() {
        composeRule.agree()
        composeRule.onNode(hasSetTextAction()).performTextInput("星海")
        composeRule.waitText("星海拾光 番外")
        // Tips follow the typed key, so a tip without 星海 is not offered.
        composeRule.onNodeWithText("剑影江湖 全文阅读").assertDoesNotExist()
        composeRule.onNodeWithText("星海拾光 番外").performClick()
        // A tapped tip is searched with the default engine, and Uri.encode turns the space into
        // %20.
        assertEquals("https://cn.bing.com/search?q=" + Uri.encode("星海拾光 番外"), composeRule.opened())
    }

    @Test
    fun favouriteSiteOpensInTheWebView() {
        composeRule.agree()
        composeRule.waitText("示例书站·镜像")
        composeRule.onNodeWithText("示例书站").performClick()
        // A favourite opens the site's book page in the web view route.
        assertEquals("$site/book/", composeRule.opened())
    }

    @Test
    fun historyShowsByDayOpensBooksAndPagesAndClears() {
        val dao = GlobalContext.get().get<WebHistoryDao>()
        // MM-dd of the time one day (86,400,000 ms) ago, in the same form as the day field of the
        // rows.
        val yesterday = SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000))
        listOf(
            WebHistory(url = "$site/book/1/", title = "剑影江湖目录", bookName = "剑影江湖书", isBook = true, day = today(), time = "09:00"),
            WebHistory(url = "https://a.example/", title = "页面甲", isBook = false, day = today(), time = "09:01"),
            WebHistory(url = "https://b.example/", title = "页面乙", isBook = false, day = yesterday, time = "08:00"),
        ).forEach { dao.insert(it.toEntity()).blockingAwait() }
        composeRule.agree()
        composeRule.waitText("页面乙")
        toPageEnd()
        composeRule.onNodeWithText("今天").assertExists()
        composeRule.onNodeWithText("昨天").assertExists()

        composeRule.onNodeWithText("剑影江湖书").performClick()
        // A book row opens the reader route rather than the web view, carrying the book's URL.
        assertEquals("$site/book/1/", composeRule.opened("reader?url={url}"))
        composeRule.runOnUiThread { TabNavControllerHolder.get(0).popBackStack() }
        composeRule.waitText("页面甲")
        toPageEnd()
        composeRule.onNodeWithText("页面甲").performClick()
        // A page row opens its URL in the web view.
        assertEquals("https://a.example/", composeRule.opened())
        composeRule.runOnUiThread { TabNavControllerHolder.get(0).popBackStack() }

        composeRule.waitText("清空")
        toPageEnd()
        composeRule.onNodeWithText("清空").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("页面乙").fetchSemanticsNodes().isEmpty() }
        // Clearing removes the rows from the database as well as from the list.
        assertTrue(dao.queryAll().blockingGet().isEmpty())
    }
}
