package com.jalsalin.slookandri

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.home.AppRule
import com.jalsalin.slookandri.home.agree
import com.jalsalin.slookandri.home.opened
import com.jalsalin.slookandri.home.search
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()


    @Test
    fun tabBarSwitchesBetweenTheFourTabs() {
        // A first start shows the privacy popup over the home tab.
        composeRule.onNodeWithText("同意").assertExists()
        composeRule.onNodeWithText("插件").performClick()
        composeRule.onNodeWithText("脚本管理器").assertExists()
        composeRule.onNodeWithText("书架").performClick()
        composeRule.onNodeWithText("管理").assertExists()
        composeRule.onNodeWithText("我").performClick()
        composeRule.onNodeWithText("设置").assertExists()
        composeRule.onNodeWithText("首页").performClick()
        composeRule.onNodeWithText("同意").assertExists()
    }

    @Test
    fun recreatedAndRelaunchedActivityStillSwitchesTabsAndOpensAPage() {
        val page = "${TestSupport.baseUrl}/book/1/"
        composeRule.agree()
        composeRule.activityRule.scenario.recreate()
        composeRule.switchTabsAndOpen(page)
        // The home tab keeps its back stack over a recreate.
        composeRule.activityRule.scenario.recreate()
        assertEquals(page, composeRule.opened())
        // Back, then started again from the launcher in the same process.
        composeRule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { composeRule.switchTabsAndOpen(page) }
    }
}

/** Goes through the four tabs and back to 首页, and opens [page] from its search box. */
internal fun AppRule.switchTabsAndOpen(page: String) {
    listOf("插件" to "脚本管理器", "书架" to "管理", "我" to "设置").forEach { (tab, shows) ->
        onNodeWithText(tab).performClick()
        onNodeWithText(shows).assertExists()
    }
    onNodeWithText("首页").performClick()
    agree()
    search(page)
    assertEquals(page, opened())
}
